// Hand-written binding for res/layout/console_flags.xml (the data-binding build plugin that would generate it is not available).
package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.console.R;

/** Views of console_flags.xml (the console's debug and verbose flags). */
public class ConsoleFlagsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox debugFlag;
    @NonNull
    public final CheckBox verboseFlag;

    /**
     * Both check boxes are found by id anywhere under the root, so the layout may nest them.
     */
    public ConsoleFlagsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.debugFlag = root.findViewById(R.id.console_flag_debug);
        this.verboseFlag = root.findViewById(R.id.console_flag_verbose);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @NonNull
    public static ConsoleFlagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view itself only when attachToParent is true and parent
        // is not null.
        View view = inflater.inflate(R.layout.console_flags, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new ConsoleFlagsBinding(null, view);
    }

    /**
     * The flags are plain view fields, not bound variables, so nothing is ever pending.
     */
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

    /**
     * Returning false tells the base class no observed field changed, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
