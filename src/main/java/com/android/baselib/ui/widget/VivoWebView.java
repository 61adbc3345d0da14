/*
 * A thin WebView subclass with the two standard constructors, one for code and one for layout XML;
 * it adds no behaviour.
 */
package com.android.baselib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view (WebActivity's page).
 */
public class VivoWebView extends WebView {

    public VivoWebView(Context context) {
        super(context);
    }

    public VivoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
