/*
 * Gives typed access to the views of the fragment_home layout, and is the way callers either
 * inflate that layout or wrap a view that is already inflated. Every static entry point fills in
 * DataBindingUtil's default component when the caller gives none. Each one then ends in
 * ViewDataBinding, which creates or maps the views and returns the concrete binding for the
 * layout. This abstract class only holds the view references; dirty tracking and rebinding belong
 * to the subclass.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.ui.widget.conner.BackgroundFrameLayout;
import com.android.baselib.ui.widget.conner.BackgroundLinearLayout;
import com.android.baselib.ui.widget.conner.BackgroundRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belnolio.xfjf.R;

/**
 * Holds typed references to the views of fragment_home. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundFrameLayout czlcFrame;

  @NonNull
  public final BackgroundFrameLayout stbzFrame;

  @NonNull
  public final BackgroundFrameLayout syjcFrame;

  @NonNull
  public final BackgroundLinearLayout carTypeLayout;

  @NonNull
  public final BackgroundRelativeLayout czlcRelative;

  @NonNull
  public final BackgroundRelativeLayout getNumberRelative;

  @NonNull
  public final BackgroundRelativeLayout pzstbzRelative;

  @NonNull
  public final BackgroundRelativeLayout searchRelative;

  @NonNull
  public final BackgroundRelativeLayout syjcRelative;

  @NonNull
  public final ImageView carTypeImage;

  @NonNull
  public final LinearLayout ctfxLayout;

  @NonNull
  public final LinearLayout mnksLayout;

  @NonNull
  public final LinearLayout tklxLayout;

  @NonNull
  public final BackgroundRelativeLayout topPhotoSearchRelative;

  @NonNull
  public final LinearLayout topTitleLayout;

  @NonNull
  public final LinearLayout zxlxLayout;

  @NonNull
  public final RecyclerView guideRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView getNumberText;

  @NonNull
  public final TextView getNumberDescText;

  @NonNull
  public final TextView pzstText;

  @NonNull
  public final TextView pzstDescText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Takes the views in a fixed parameter order, and the subclass fills that order from its
   * bindings array. Many parameters share a type, so swapping two of them would still compile but
   * would bind the wrong view. _localFieldCount is the number of observable fields the superclass
   * tracks; the subclass for this layout passes 0.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundFrameLayout bflCzlc, BackgroundFrameLayout bflStbz, BackgroundFrameLayout bflSyjc,
      BackgroundLinearLayout bllCarType, BackgroundRelativeLayout brlCzlc,
      BackgroundRelativeLayout brlGetNumber, BackgroundRelativeLayout brlPzstbz,
      BackgroundRelativeLayout brlSearch, BackgroundRelativeLayout brlSyjc, ImageView ivCarType,
      LinearLayout llCtfx, LinearLayout llMnks, LinearLayout llTklx,
      BackgroundRelativeLayout llTopPhotoSearch, LinearLayout llTopTitle, LinearLayout llZxlx,
      RecyclerView rvGuide, SmartRefreshLayout smartRefreshLayout, TextView tvCarType,
      TextView tvGetNumber, TextView tvGetNumberDesc, TextView tvPzst, TextView tvPzstDesc,
      TextView tvTitle, View view) {
    // Java requires super to run before the field assignments. It records the root view, the
    // component and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is a one-to-one copy. Their order does not matter; only the pairing of
    // parameter and field does.
    this.czlcFrame = bflCzlc;
    this.stbzFrame = bflStbz;
    this.syjcFrame = bflSyjc;
    this.carTypeLayout = bllCarType;
    this.czlcRelative = brlCzlc;
    this.getNumberRelative = brlGetNumber;
    this.pzstbzRelative = brlPzstbz;
    this.searchRelative = brlSearch;
    this.syjcRelative = brlSyjc;
    this.carTypeImage = ivCarType;
    this.ctfxLayout = llCtfx;
    this.mnksLayout = llMnks;
    this.tklxLayout = llTklx;
    this.topPhotoSearchRelative = llTopPhotoSearch;
    this.topTitleLayout = llTopTitle;
    this.zxlxLayout = llZxlx;
    this.guideRecycler = rvGuide;
    this.refreshLayout = smartRefreshLayout;
    this.carTypeText = tvCarType;
    this.getNumberText = tvGetNumber;
    this.getNumberDescText = tvGetNumberDesc;
    this.pzstText = tvPzst;
    this.pzstDescText = tvPzstDesc;
    this.titleText = tvTitle;
    this.divider = view;
  }

  /**
   * Goes through the two-argument overload with the default component, so the view is inflated
   * with no parent and is not attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params and the view is
   * not added to it. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. The layout id here, in the other inflate and in bind must all
    // name fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the inflated tree has no parent and gets no layout params from one.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an inflated view using the default component. The cast rule in the overload below
   * applies to this call as well.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
