// Stand-in for androidx.databinding (databinding-runtime is not served here): the type of the app's mapper,
// which knows the binding class of each of its layouts.
package androidx.databinding;

import android.view.View;

/** Maps the app's layouts to their binding classes. */
public abstract class DataBinderMapper {

    /**
     * Makes the binding of an inflated layout, or returns null when layoutId has no binding class.
     * Throws when the root's tag does not name that layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag such as "layout/item_tablayout_0", or 0 when the tag is unknown. */
    public abstract int getLayoutId(String tag);
}
