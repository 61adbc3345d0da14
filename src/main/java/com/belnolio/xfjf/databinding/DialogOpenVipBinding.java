package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundLinearLayout;
import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

/**
 * Typed view holder for R.layout.dialog_open_vip. Every field is final and set once in the
 * constructor, so a view cannot be swapped out after binding.
 */
public abstract class DialogOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLinearLayout payContainer;

  @NonNull
  public final FrameLayout benefitsDescFrame;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final ImageView zfbIcon;

  @NonNull
  public final BackgroundLinearLayout limit20Container;

  @NonNull
  public final BackgroundLinearLayout limit50Container;

  @NonNull
  public final BackgroundLinearLayout unLimitContainer;

  @NonNull
  public final LinearLayout vipGoodsContainer;

  @NonNull
  public final LinearLayout wxContainer;

  @NonNull
  public final LinearLayout zfbContainer;

  @NonNull
  public final RelativeLayout unLimitRelativeContainer;

  @NonNull
  public final TextView benefitsDescText;

  @NonNull
  public final BackgroundTextView bgButton;

  @NonNull
  public final TextView day30PriceDescText;

  @NonNull
  public final TextView limit20OriginalPriceText;

  @NonNull
  public final TextView limit20RealPriceText;

  @NonNull
  public final TextView limit20TitleText;

  @NonNull
  public final TextView limit50OriginalPriceText;

  @NonNull
  public final TextView limit50PriceDescText;

  @NonNull
  public final TextView limit50RealPriceText;

  @NonNull
  public final TextView limit50TitleText;

  @NonNull
  public final TextView submitPriceText;

  @NonNull
  public final TextView unLimitOriginalPriceText;

  @NonNull
  public final TextView unLimitPriceDescText;

  @NonNull
  public final TextView unLimitRealPriceText;

  @NonNull
  public final TextView unLimitTitleText;

  @NonNull
  public final TextView vipXyText;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  /**
   * Views arrive by position, not by name. Each parameter is stored in the field at the same
   * position below, so reordering parameters here or at the caller puts a view into the wrong
   * field without any error.
   */
  public DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLinearLayout bllPay, FrameLayout flBenefitsDesc, ImageView ivWx, ImageView ivZfb,
      BackgroundLinearLayout llLimit20, BackgroundLinearLayout llLimit50,
      BackgroundLinearLayout llUnLimit, LinearLayout llVipGoods, LinearLayout llWx,
      LinearLayout llZfb, RelativeLayout rlUnLimit, TextView tvBenefitsDesc, BackgroundTextView tvBgbt,
      TextView tvDay30PriceDesc, TextView tvLimit20OriginalPrice, TextView tvLimit20RealPrice,
      TextView tvLimit20Title, TextView tvLimit50OriginalPrice, TextView tvLimit50PriceDesc,
      TextView tvLimit50RealPrice, TextView tvLimit50Title, TextView tvSubmitPrice,
      TextView tvUnLimitOriginalPrice, TextView tvUnLimitPriceDesc, TextView tvUnLimitRealPrice,
      TextView tvUnLimitTitle, TextView tvVipXy, View viewSpace1, View viewSpace2) {
    // The count is passed on unchanged. The subclass passes 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.payContainer = bllPay;
    this.benefitsDescFrame = flBenefitsDesc;
    this.wxIcon = ivWx;
    this.zfbIcon = ivZfb;
    this.limit20Container = llLimit20;
    this.limit50Container = llLimit50;
    this.unLimitContainer = llUnLimit;
    this.vipGoodsContainer = llVipGoods;
    this.wxContainer = llWx;
    this.zfbContainer = llZfb;
    this.unLimitRelativeContainer = rlUnLimit;
    this.benefitsDescText = tvBenefitsDesc;
    this.bgButton = tvBgbt;
    this.day30PriceDescText = tvDay30PriceDesc;
    this.limit20OriginalPriceText = tvLimit20OriginalPrice;
    this.limit20RealPriceText = tvLimit20RealPrice;
    this.limit20TitleText = tvLimit20Title;
    this.limit50OriginalPriceText = tvLimit50OriginalPrice;
    this.limit50PriceDescText = tvLimit50PriceDesc;
    this.limit50RealPriceText = tvLimit50RealPrice;
    this.limit50TitleText = tvLimit50Title;
    this.submitPriceText = tvSubmitPrice;
    this.unLimitOriginalPriceText = tvUnLimitOriginalPrice;
    this.unLimitPriceDescText = tvUnLimitPriceDesc;
    this.unLimitRealPriceText = tvUnLimitRealPrice;
    this.unLimitTitleText = tvUnLimitTitle;
    this.vipXyText = tvVipXy;
    this.space1 = viewSpace1;
    this.space2 = viewSpace2;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component and inflates with no parent, so the result is not
    // attached to anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params. With true the inflated view
    // is also added to it.
    return androidx.databinding.ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the root in the layout file are not resolved against
    // any container.
    return androidx.databinding.ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
  }

  public static DialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from R.layout.dialog_open_vip. The cast
    // relies on the library returning this type for that layout id.
    return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
  }
}
