/*
 * Starts LaunchActivity against the test server and records what it shows: its window, plus any
 * showing dialog drawn over it, is laid out and painted into one 1080 by 2160 bitmap, saved as
 * target/screen.png. The visible texts of each drawn view are printed in tree order, followed by a
 * line naming the activity and dialog.
 */
package com.belnolio.xfjf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnolio.xfjf.ui.activity.LaunchActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs LaunchActivity against the app-server replacement, prints the texts on the
 * screen it reaches and writes a screenshot of it to target/screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> true);
        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A fixed 1080 by 2160 canvas stands for the screen; both views are drawn onto it in turn.
        Bitmap bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The screen is drawn first and the dialog second, so the dialog appears on top.
        for (View view : dialog != null && dialog.isShowing() ? new View[] {screen, dialog.getWindow().getDecorView()} : new View[] {screen}) {
            int width = view == screen ? 1080 : 900;
            // The screen fills the canvas exactly; a dialog gets a 900-pixel width and at most
            // 2160 in height, taking only the height its content needs.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, view == screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int save = canvas.save();
            // A dialog is centred: one measured 900 by 600 is moved to (90, 780); the screen stays
            // at the origin.
            canvas.translate((1080 - view.getWidth()) / 2f, view == screen ? 0 : (2160 - view.getHeight()) / 2f);
            view.draw(canvas);
            // Restoring to the saved count drops this view's translation before the next view is
            // drawn.
            canvas.restoreToCount(save);
            printTexts(view);
        }
        // The relative path needs a target directory under the working directory, or the stream
        // cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + (dialog != null && dialog.isShowing() ? " + " + dialog.getClass().getSimpleName() : "") + ", screenshot: target/screen.png");
    }

    /**
     * Walks the tree depth first; a view that is not VISIBLE is skipped with all its children.
     * Non-empty text of any TextView is printed, which includes buttons and edit fields.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
