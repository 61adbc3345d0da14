/*
 * Routes ClickableSpan's click to onTextClick. updateDrawState is overridden without calling
 * super, so the default link colour is never applied, the text keeps its own colour and the
 * underline is turned off.
 */
package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable stretch of text that keeps the text's own colour and has no underline; the click
 * goes to onTextClick.
 */
public abstract class TextClickSpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {
        onTextClick(widget);
    }

    public abstract void onTextClick(@NonNull View widget);

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
