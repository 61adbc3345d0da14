/*
 * Abstract binding for a tab item, holding an icon ImageView, a title TextView and a bindable
 * TabInfo in mTabInfo. The subclass implements setTabInfo, which stores the value and requests a
 * rebind. getTabInfo only reads the field back. The static bind and inflate overloads route to
 * ViewDataBinding with R.layout.item_tablayout and supply the default component when none is
 * passed.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;
import com.belnolio.xfjf.model.bo.TabInfo;

public abstract class ItemTablayoutBinding extends ViewDataBinding {
  @Bindable
  public TabInfo mTabInfo;

  /**
   * Called by the subclass with the icon and title views it found through mapBindings.
   */
  public ItemTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static ItemTablayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static ItemTablayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing tree. The cast relies on the binding for R.layout.item_tablayout being
    // this type.
    return (ItemTablayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_tablayout);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   */
  @NonNull
  public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the default binding component.
   */
  @NonNull
  public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attaching choice and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemTablayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tablayout, parent, attachToParent,
        bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false for attaching, the root comes back detached from any parent.
    return (ItemTablayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tablayout, null, false,
        bindingComponent);
  }

  /**
   * The subclass implementation stores the value, marks it dirty and schedules a rebind, so the
   * title follows it.
   */
  public abstract void setTabInfo(@Nullable TabInfo tabInfo);

  @Nullable
  public TabInfo getTabInfo() {
    // Returns null until setTabInfo is given a value, or after it is given null.
    return mTabInfo;
  }
}
