/*
 * Typed holder for the item_learn_bottom_sheet layout, exposing its two views and one bindable
 * LearnBottomSheetItem variable. The inflate overloads create the views from
 * R.layout.item_learn_bottom_sheet, and bind wraps a view already inflated from that layout;
 * overloads without a component supply DataBindingUtil's default one. The variable lives in
 * mLearnBottomSheetItem. Writes go through the abstract setter, which a concrete subclass
 * implements, while the getter only reads the field.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;
import com.belnolio.xfjf.model.bo.LearnBottomSheetItem;

public abstract class ItemLearnBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView tevPosition;

  /**
   * Starts as null, and the getter returns whatever value it currently holds.
   */
  @Bindable
  public LearnBottomSheetItem mLearnBottomSheetItem;

  /**
   * The RelativeLayout parameter llyBg is stored as layoutBg.
   */
  public ItemLearnBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llyBg, TextView tevPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = llyBg;
    this.tevPosition = tevPosition;
  }

  /**
   * Left to the concrete subclass that holds the layout's binding logic; assigning
   * mLearnBottomSheetItem directly bypasses whatever that setter does.
   */
  public abstract void setLearnBottomSheetItem(@Nullable LearnBottomSheetItem learnBottomSheetItem);

  @Nullable
  public LearnBottomSheetItem getLearnBottomSheetItem() {
    return mLearnBottomSheetItem;
  }

  @NonNull
  public static ItemLearnBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLearnBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is also added to root.
    return ViewDataBinding.<ItemLearnBottomSheetBinding>inflateInternal(inflater, R.layout.item_learn_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLearnBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLearnBottomSheetBinding>inflateInternal(inflater, R.layout.item_learn_bottom_sheet, null, false, component);
  }

  public static ItemLearnBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the inherited bind returns.
    return (ItemLearnBottomSheetBinding)bind(component, view, R.layout.item_learn_bottom_sheet);
  }
}
