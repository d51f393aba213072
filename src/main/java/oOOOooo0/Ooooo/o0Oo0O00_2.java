package oOOOooo0.Ooooo;

import androidx.databinding.DataBindingComponent;

/**
 * The binding component as the layout mappers take it; the bindings they build accept it as a
 * {@link DataBindingComponent}.
 */
public interface o0Oo0O00_2 extends DataBindingComponent {
}
