/*
 * Holds the mutable style of one view's background, and each applyTo rebuilds a GradientDrawable
 * from it; changing a field redraws nothing by itself. The package-private constructor runs inside
 * the Background* views' constructors, after their superclass constructor, so XML values override
 * the defaults one by one.
 */
package com.android.baselib.ui.widget.conner;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.android.baselib.R;

/**
 * The rounded background of a Background* view: a rectangle with corner radius, solid colour and
 * stroke. Change the fields and call applyTo(view) to show them.
 */
public class CornerBackground {

    public float radius;

    public int solidColor = Color.TRANSPARENT;

    public int strokeColor = Color.TRANSPARENT;

    /** In pixels; 1dp unless the layout gives bg_strokeWidth. */
    public int strokeWidth;

    /**
     * Reads the view's bg_* attributes and, when the layout gives any, applies them.
     */
    CornerBackground(View view, AttributeSet attrs) {
        // One dp rounded to whole pixels; for example, density 2.75 gives 3.
        strokeWidth = Math.round(view.getResources().getDisplayMetrics().density);
        if (attrs == null) {
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.CornerBackground);
        // Counts the bg_* attributes present and must be read before recycle. When none are
        // present, the view keeps whatever background its superclass constructor set.
        boolean given = a.getIndexCount() > 0;
        // Each getter falls back to the current field, so an attribute that is left out keeps its
        // default.
        radius = a.getDimension(R.styleable.CornerBackground_bg_radius, radius);
        solidColor = a.getColor(R.styleable.CornerBackground_bg_solidColor, solidColor);
        strokeColor = a.getColor(R.styleable.CornerBackground_bg_strokeColor, strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.CornerBackground_bg_strokeWidth, strokeWidth);
        a.recycle();
        if (given) {
            applyTo(view);
        }
    }

    public void applyTo(View view) {
        // A new drawable on every call, so two views never share one and a drawable set earlier is
        // left untouched.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
