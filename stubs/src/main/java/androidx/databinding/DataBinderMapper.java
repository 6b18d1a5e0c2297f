// Stand-in for the data binding DataBinderMapper (the androidx data binding runtime is not served here).
// Each module's generated mapper turns its layouts into binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int localId);

    /** The mappers this one relies on for layouts of other modules. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
