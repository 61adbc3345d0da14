/*
 * Builds the dialog's views in code: a vertical panel holding a 40 dp spinner and a hidden message
 * below it, on a window whose own background is cleared so only the rounded panel shows. show and
 * dismiss are overridden to start and stop the LoadingDrawable, so it animates only while the
 * dialog is up. create is the only way to get an instance.
 */
package loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drawable.LoadingDrawable;

/**
 * The loading dialog: a turning LoadingDrawable spinner on a dark rounded panel, with an optional
 * message below it. The spinner turns while the dialog shows.
 */
public class LoadingDialog extends Dialog {

    private final LoadingDrawable spinner = new LoadingDrawable();
    private final TextView messageView;

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    private LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are written in dp and multiplied by density. For example, 20 dp of padding is 40
        // px at density 2.0, and the int cast drops any fraction.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // 0xCC000000 is black with alpha 0xCC, which is 204 of 255, so the panel is mostly opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        ImageView spinnerView = new ImageView(context);
        spinner.setColor(Color.WHITE);
        spinnerView.setImageDrawable(spinner);
        int size = (int) (40 * density);
        panel.addView(spinnerView, new LinearLayout.LayoutParams(size, size));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        // setTextSize with one argument is in sp, so the message follows the user's font size
        // setting.
        messageView.setTextSize(14);
        messageView.setVisibility(View.GONE);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = (int) (10 * density);
        panel.addView(messageView, messageParams);

        setContentView(panel);
        // Touching outside the panel does not close it, but the back key still cancels it, as
        // Dialog does by default.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the dialog with the message; an empty message shows the spinner alone.
     */
    public void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        show();
    }

    @Override
    public void show() {
        super.show();
        spinner.start();
    }

    @Override
    public void dismiss() {
        // The spinner is stopped before super.dismiss, so the drawable does not keep animating
        // once the window is gone.
        spinner.stop();
        super.dismiss();
    }
}
