// Hand-written binding for res/layout/console.xml (the data-binding build plugin that would generate it is not available).
package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.R;
import app.console.props.ConsoleFlagViewModel;

/** Views of console.xml (the console's info page: the log switch above the rows' list), with its `viewModel` variable. */
public class ConsoleBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox logSwitch;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ConsoleFlagViewModel viewModel;

    public ConsoleBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.logSwitch = root.findViewById(R.id.console_log_switch);
        this.recyclerView = root.findViewById(R.id.console_recycler_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Binds the log switch to the view model's flag, both ways, while the binding's lifecycle owner lives. */
    public void setViewModel(@NonNull ConsoleFlagViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.getResultLiveData().observe(getLifecycleOwner(), value -> logSwitch.setChecked(Boolean.TRUE.equals(value)));
        logSwitch.setOnCheckedChangeListener((button, checked) -> viewModel.getResultLiveData().setValue(checked));
    }

    @Nullable
    public ConsoleFlagViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.console, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ConsoleBinding(null, view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
