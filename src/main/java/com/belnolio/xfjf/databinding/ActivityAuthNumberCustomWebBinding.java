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
 * Binding for activity_auth_number_custom_web (R.layout.activity_auth_number_custom_web): the status bar spacer d, the back button a, the title e
 * and the web view f.
 */
public abstract class ActivityAuthNumberCustomWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final WebView f;

  protected ActivityAuthNumberCustomWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      View d,
      TextView e,
      WebView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.d = d;
    this.e = e;
    this.f = f;
  }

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

  @NonNull
  public static ActivityAuthNumberCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthNumberCustomWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthNumberCustomWebBinding>inflateInternal(inflater, R.layout.activity_auth_number_custom_web, null, false, component);
  }

  public static ActivityAuthNumberCustomWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthNumberCustomWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthNumberCustomWebBinding)bind(component, view, R.layout.activity_auth_number_custom_web);
  }
}
