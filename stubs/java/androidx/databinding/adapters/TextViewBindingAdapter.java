// Stand-in for androidx.databinding.adapters (databinding-adapters is not served here): the text setter the
// binding classes call from executeBindings.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Binding adapters for TextView. */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs from what the view shows, so an unchanged value does not reset
     * the cursor or trigger text watchers. Null shows as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        if (TextUtils.equals(text == null ? "" : text, view.getText())) {
            return;
        }
        view.setText(text);
    }
}
