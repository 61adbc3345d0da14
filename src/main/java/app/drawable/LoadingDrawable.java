/*
 * Draws a spinner of twelve capsule-shaped spokes around the center of the bounds and animates it
 * by turning the whole set. A repeating linear ValueAnimator drives onAnimationUpdate, which snaps
 * the value to a 30-degree step in rotationAngle and invalidates. draw rebuilds the cached spoke
 * Path only when the bounds size changes.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * 加载中图标
 */
public class LoadingDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * width 缓存
     */
    public int cachedWidth = 0;

    /**
     * height 缓存
     */
    public int cachedHeight = 0;

    /**
     * 旋转角度
     */
    public int rotationAngle = 0;

    /**
     * 单条形状 Path
     */
    public Path path = new Path();

    public ValueAnimator valueAnimator;

    public LoadingDrawable() {
        valueAnimator = ValueAnimator.ofInt(30, 3600);
        valueAnimator.setDuration(10000);
        valueAnimator.setInterpolator(null);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = this.getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // hs is half the spoke thickness, at least 1 px. For a 44 px wide box hs is 2, so the
        // spoke spans x=32 to 44 at mid-height.
        float hs = Math.max(1f, width / 22f);
        if (cachedWidth != width || cachedHeight != height) {
            path.reset();
            path.addCircle(width - hs, height / 2f, hs, Path.Direction.CW);
            path.addRect(width - 5f * hs, height / 2f - hs, width - hs, height / 2f + hs, Path.Direction.CW);
            path.addCircle(width - 5f * hs, height / 2f, hs, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2f, height / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha ramps 85, 102, and so on, and is capped at 255 for the last two spokes, which
            // gives the fading tail.
            paint.setAlpha(Math.min(255, 17 * (5 + i)));
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return valueAnimator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the angle down to a multiple of 30, so 47 becomes 30 and each
        // frame lines up with a spoke position.
        this.rotationAngle = (int) animation.getAnimatedValue() / 30 * 30;
        this.invalidateSelf();
    }

    @Override
    public void start() {
        if (!valueAnimator.isRunning()) {
            // The listener is added only when the animator is idle, so repeated start calls do not
            // register it twice; stop removes it again.
            valueAnimator.addUpdateListener(this);
            valueAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (valueAnimator.isRunning()) {
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }
}
