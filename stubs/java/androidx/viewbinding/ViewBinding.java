// Stand-in for androidx.viewbinding (the viewbinding artifact is not served here): the one interface the
// binding classes and the app's base screens use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
