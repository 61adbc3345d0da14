/*
 * Typed holder for the single BackgroundTextView in the item_exam_serial_number layout. The
 * inflate overloads create the views from R.layout.item_exam_serial_number, and bind wraps a view
 * that was inflated from that layout earlier. Overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

public abstract class ItemExamSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundTextView tvSerialNumber;

  /**
   * The text view arrives already found in the inflated tree; the remaining values go straight to
   * ViewDataBinding.
   */
  public ItemExamSerialNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundTextView tvSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSerialNumber = tvSerialNumber;
  }

  @NonNull
  public static ItemExamSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<ItemExamSerialNumberBinding>inflateInternal(inflater, R.layout.item_exam_serial_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExamSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamSerialNumberBinding>inflateInternal(inflater, R.layout.item_exam_serial_number, null, false, component);
  }

  public static ItemExamSerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamSerialNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of the inherited bind.
    return (ItemExamSerialNumberBinding)bind(component, view, R.layout.item_exam_serial_number);
  }
}
