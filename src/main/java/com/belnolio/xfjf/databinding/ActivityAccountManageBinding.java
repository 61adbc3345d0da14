/*
 * Abstract base for the activity_account_manage binding that exposes the account-state text view;
 * ActivityAccountManageBindingImpl finds that view in slot 1 of its bindings array and hands it to
 * this constructor.
 */
package com.belnolio.xfjf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout activity_account_manage. Each field is set once in the constructor.
 */
public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountState;

  public ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAccountState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountState = tvAccountState;
  }
}
