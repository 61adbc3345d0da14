/*
 * Collects the eight views of activity_login_code as typed fields and offers inflate and bind
 * helpers for that layout. Inflate calls go through ViewDataBinding.inflateInternal with
 * R.layout.activity_login_code and the default or a given component, while bind calls map a view
 * that is already inflated. A subclass constructor supplies each view once, and nothing is bound
 * from data.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

/**
 * Binding for activity_login_code: the back bar, phone and code inputs, the send-code and login buttons,
 * the agreement check and the two agreement links.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blankBar;

  @NonNull
  public final BackgroundTextView btvCommit;

  @NonNull
  public final BackgroundTextView btvGetCode;

  @NonNull
  public final BackgroundTextView btvPolicy;

  @NonNull
  public final BackgroundTextView btvServer;

  @NonNull
  public final EditText etv1;

  @NonNull
  public final EditText etv2;

  @NonNull
  public final ImageView ivAgree;

  /**
   * Parameters are in alphabetical order of field names, so etv1 and etv2, both EditTexts, or any
   * two of the four BackgroundTextViews could be swapped without a compile error.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blankBar,
      BackgroundTextView btvCommit,
      BackgroundTextView btvGetCode,
      BackgroundTextView btvPolicy,
      BackgroundTextView btvServer,
      EditText etv1,
      EditText etv2,
      ImageView ivAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankBar = blankBar;
    this.btvCommit = btvCommit;
    this.btvGetCode = btvGetCode;
    this.btvPolicy = btvPolicy;
    this.btvServer = btvServer;
    this.etv1 = etv1;
    this.etv2 = etv2;
    this.ivAgree = ivAgree;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is unattached.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library returns for the view and layout id to this type.
   */
  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
