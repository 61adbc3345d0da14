/*
 * Typed holder for the three views of the item_classify layout, built on the data binding
 * library's ViewDataBinding. Callers get one either by inflating the layout through an inflate
 * overload or by wrapping an already inflated view through bind. Overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which hand
 * R.layout.item_classify to the library. The view fields are set once in the constructor, so a
 * holder stays tied to the views it was built with.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

public abstract class ItemClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final BackgroundTextView tvPosition;

  @NonNull
  public final TextView tvQuestionCount;

  /**
   * The view arguments arrive already looked up from the inflated tree; the first three values go
   * unchanged to ViewDataBinding.
   */
  public ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClassify, BackgroundTextView tvPosition, TextView tvQuestionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassify = tvClassify;
    this.tvPosition = tvPosition;
    this.tvQuestionCount = tvQuestionCount;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the returned root is not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyBinding>inflateInternal(inflater, R.layout.item_classify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyBinding>inflateInternal(inflater, R.layout.item_classify, null, false, component);
  }

  public static ItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ItemClassifyBinding)bind(component, view, R.layout.item_classify);
  }
}
