/*
 * A LinearLayout that builds a CornerBackground from its XML attributes right after the superclass
 * constructor, so any bg_* value replaces the layout's android:background.
 */
package com.android.baselib.ui.widget.conner;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A LinearLayout with a rounded background (see CornerBackground), set by the layout's bg_*
 * attributes or in code through getBackgroundView().
 */
public class BackgroundLinearLayout extends LinearLayout {

    private final CornerBackground backgroundView;

    public BackgroundLinearLayout(Context context) {
        // Null attrs means a view made in code keeps its plain background until
        // getBackgroundView().applyTo(this) is called.
        this(context, null);
    }

    public BackgroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundView = new CornerBackground(this, attrs);
    }

    public CornerBackground getBackgroundView() {
        return backgroundView;
    }
}
