/*
 * Holds typed references to the views of the dialog_open_vip layout and offers the static ways to
 * build or attach that binding. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_open_vip and a binding component, using the library's default component when
 * none is passed. bind does the same for a view that is already inflated. The concrete subclass,
 * DialogOpenVipBindingImpl, finds the views and passes them to the constructor, which only stores
 * them in final fields for callers to read.
 */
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

public abstract class DialogOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLinearLayout btnOpenVip;

  @NonNull
  public final FrameLayout flBenefitsDesc;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivZfbPay;

  @NonNull
  public final BackgroundLinearLayout llLimit20;

  @NonNull
  public final BackgroundLinearLayout llLimit50;

  @NonNull
  public final BackgroundLinearLayout llUnLimit;

  @NonNull
  public final LinearLayout llVipGoods;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final LinearLayout llZfbPay;

  @NonNull
  public final RelativeLayout rlUnLimit;

  @NonNull
  public final TextView tvBenefitsDesc;

  @NonNull
  public final BackgroundTextView bgButton;

  @NonNull
  public final TextView tvLimit20PriceDesc;

  @NonNull
  public final TextView tvLimit20OriginalPrice;

  @NonNull
  public final TextView tvLimit20Price;

  @NonNull
  public final TextView tvLimit20Title;

  @NonNull
  public final TextView tvLimit50OriginalPrice;

  @NonNull
  public final TextView tvLimit50PriceDesc;

  @NonNull
  public final TextView tvLimit50Price;

  @NonNull
  public final TextView tvLimit50Title;

  @NonNull
  public final TextView tvSubmitPrice;

  @NonNull
  public final TextView tvUnLimitOriginalPrice;

  @NonNull
  public final TextView tvUnLimitPriceDesc;

  @NonNull
  public final TextView tvUnLimitPrice;

  @NonNull
  public final TextView tvUnLimitTitle;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  /**
   * Each argument is stored in one field by position, not by name: for example the parameter
   * tvDay30PriceDesc ends up in tvLimit20PriceDesc, bllPay in btnOpenVip and tvVipXy in
   * tvVipAgreement, so the assignments below, not the names, say which view a field holds.
   * Swapping two parameters of the same type here without swapping the casts in
   * DialogOpenVipBindingImpl still compiles but puts the wrong views in those fields.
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
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = bllPay;
    this.flBenefitsDesc = flBenefitsDesc;
    this.ivWxPay = ivWx;
    this.ivZfbPay = ivZfb;
    this.llLimit20 = llLimit20;
    this.llLimit50 = llLimit50;
    this.llUnLimit = llUnLimit;
    this.llVipGoods = llVipGoods;
    this.llWxPay = llWx;
    this.llZfbPay = llZfb;
    this.rlUnLimit = rlUnLimit;
    this.tvBenefitsDesc = tvBenefitsDesc;
    this.bgButton = tvBgbt;
    this.tvLimit20PriceDesc = tvDay30PriceDesc;
    this.tvLimit20OriginalPrice = tvLimit20OriginalPrice;
    this.tvLimit20Price = tvLimit20RealPrice;
    this.tvLimit20Title = tvLimit20Title;
    this.tvLimit50OriginalPrice = tvLimit50OriginalPrice;
    this.tvLimit50PriceDesc = tvLimit50PriceDesc;
    this.tvLimit50Price = tvLimit50RealPrice;
    this.tvLimit50Title = tvLimit50Title;
    this.tvSubmitPrice = tvSubmitPrice;
    this.tvUnLimitOriginalPrice = tvUnLimitOriginalPrice;
    this.tvUnLimitPriceDesc = tvUnLimitPriceDesc;
    this.tvUnLimitPrice = tvUnLimitRealPrice;
    this.tvUnLimitTitle = tvUnLimitTitle;
    this.tvVipAgreement = tvVipXy;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  /**
   * Shortest form: forwards with the default component to the overload that inflates with no
   * parent and does not attach.
   */
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated root view; attachToRoot decides whether the
   * view is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_open_vip through the data binding library and
    // returns the binding built for it; the explicit type argument fixes the returned type.
    return androidx.databinding.ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout params and is not attached
    // anywhere, so the caller must add it.
    return androidx.databinding.ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
  }

  /**
   * For a view already inflated from dialog_open_vip, using the default component.
   */
  public static DialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout; the cast assumes the
    // view is the root of dialog_open_vip.
    return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
  }
}
