/*
 * Base for drawables that fill with one shared, anti-aliased Paint. Subclasses draw with paint,
 * and the color, alpha and color-filter setters all write straight into it. Opacity is always
 * reported as translucent.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public abstract class BasePaintDrawable extends Drawable {

    /**
     * 填充画笔
     */
    public Paint paint;

    public BasePaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The fill is gray until setColor is called.
        paint.setColor(0xffaaaaaa);
    }

    /**
     * 设置颜色
     */
    public void setColor(@ColorInt int color) {
        this.paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
