/*
 * Gives typed access to the views of the fragment_mine layout: an ImageFilterView, an image, a
 * BackgroundTextView, several containers and text views, and a divider. Every inflate or bind
 * entry point fills in DataBindingUtil's default component when none is given. Each then hands off
 * to ViewDataBinding, which inflates or maps the views and returns the concrete binding. The class
 * only keeps the references the subclass passes to its constructor.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

/**
 * Holds typed references to the views of fragment_mine. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundTextView nowGetButton;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package rather than android.widget.
   */
  @NonNull
  public final ImageFilterView ifvHeadImg;

  @NonNull
  public final ImageView unlimitVipImage;

  @NonNull
  public final LinearLayout gwdzLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout lxkfLayout;

  @NonNull
  public final LinearLayout mySetLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final LinearLayout mydataLayout;

  @NonNull
  public final RelativeLayout vipBenefitLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remainTimesText;

  @NonNull
  public final TextView versionCodeText;

  /**
   * Typed only as View, so it offers no widget-specific members.
   */
  @NonNull
  public final View divider;

  /**
   * The 19 views come in a fixed order that the subclass reads from its bindings array. Nine of
   * them are LinearLayout or TextView, where a swapped argument would compile unnoticed.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundTextView btvNowGet, ImageFilterView ifvHeadImg, ImageView ivUnlimitVip,
      LinearLayout llGwdz, LinearLayout llLogin, LinearLayout llLxkf, LinearLayout llMySet,
      LinearLayout llShare, LinearLayout llUpdate, LinearLayout llUser,
      LinearLayout llyMydata, RelativeLayout rlVipBenefit,
      TextView tvDescription, TextView tvLogin, TextView tvNickname, TextView tvPhone,
      TextView tvRemainTimes, TextView tvVersionCode, View view) {
    // Must come first; it records the root, the component and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.nowGetButton = btvNowGet;
    // The parameter has the same name as the field, so this. is needed. Without it the assignment
    // would change only the parameter, and the final field would stay unassigned, which does not
    // compile.
    this.ifvHeadImg = ifvHeadImg;
    this.unlimitVipImage = ivUnlimitVip;
    this.gwdzLayout = llGwdz;
    this.loginLayout = llLogin;
    this.lxkfLayout = llLxkf;
    this.mySetLayout = llMySet;
    this.shareLayout = llShare;
    this.updateLayout = llUpdate;
    this.userLayout = llUser;
    this.mydataLayout = llyMydata;
    this.vipBenefitLayout = rlVipBenefit;
    this.descriptionText = tvDescription;
    this.loginText = tvLogin;
    this.nicknameText = tvNickname;
    this.phoneText = tvPhone;
    this.remainTimesText = tvRemainTimes;
    this.versionCodeText = tvVersionCode;
    this.divider = view;
  }

  /**
   * Goes through the two-argument overload with the default component, leaving the view without a
   * parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, in the other inflate and in bind must all name fragment_mine.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree has no parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast below only holds for a view inflated from
   * fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
