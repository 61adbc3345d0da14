/*
 * Abstract binding for the activity_auth_number_custom_web layout, plus its static entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, using
 * either DataBindingUtil's default component or one the caller supplies. bind goes through
 * ViewDataBinding.bind to the data binding mapper, where DataBinderMapperImpl.getDataBinder checks
 * the root tag and returns an ActivityAuthNumberCustomWebBindingImpl.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

/**
 * Binding for activity_auth_number_custom_web: the status bar spacer, the back button, the title
 * and the web view.
 */
public abstract class ActivityAuthNumberCustomWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot numbers:
   * ivBack comes from slot 2 and viewStatusBar from slot 1.
   */
  protected ActivityAuthNumberCustomWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      View viewStatusBar,
      TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewStatusBar = viewStatusBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it, per LayoutInflater's contract.
   */
  @NonNull
  public static ActivityAuthNumberCustomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthNumberCustomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthNumberCustomWebBinding>inflateInternal(inflater, R.layout.activity_auth_number_custom_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityAuthNumberCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthNumberCustomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthNumberCustomWebBinding>inflateInternal(inflater, R.layout.activity_auth_number_custom_web, null, false, component);
  }

  /**
   * Fails with IllegalArgumentException from the mapper when the view's tag names a different
   * layout than this one.
   */
  public static ActivityAuthNumberCustomWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthNumberCustomWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthNumberCustomWebBinding)bind(component, view, R.layout.activity_auth_number_custom_web);
  }
}
