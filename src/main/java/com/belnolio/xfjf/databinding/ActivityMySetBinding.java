/*
 * Gives typed, final references to the views of R.layout.activity_my_set. Every static factory
 * here ends in one of the deprecated component-taking variants, which hand the layout id to
 * ViewDataBinding. The library then builds the concrete subclass registered for that id, and that
 * subclass finds each view and passes it to the constructor below. Callers can therefore read the
 * fields as soon as inflation returns, with no findViewById calls.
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

import com.android.baselib.ui.widget.conner.BackgroundLinearLayout;
import com.belnolio.xfjf.R;

/**
 * Holds the views of layout R.layout.activity_my_set. Each field is set once in the constructor and is never
 * reassigned afterwards.
 */
public abstract class ActivityMySetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMyProfile;

  /**
   * Typed as the base library's BackgroundLinearLayout rather than a platform LinearLayout, so the
   * cast that fills it must use the same type.
   */
  @NonNull
  public final BackgroundLinearLayout llYhxy;

  @NonNull
  public final LinearLayout llYszc;

  @NonNull
  public final TextView tvAppBeian;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Holds the contentView constructor argument; the parameter and the field have different names
   * but refer to the same view.
   */
  @NonNull
  public final View view;

  public ActivityMySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBack, LinearLayout llCleanCache, LinearLayout llFeedback,
      LinearLayout llMyProfile, BackgroundLinearLayout llYhxy, LinearLayout llYszc,
      TextView tvAppBeian, TextView tvVersionCode, View contentView) {
    // _localFieldCount is the number of observable fields ViewDataBinding will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBack = ivTopBack;
    this.llCleanCache = llCleanCache;
    this.llFeedback = llFeedback;
    this.llMyProfile = llMyProfile;
    this.llYhxy = llYhxy;
    this.llYszc = llYszc;
    this.tvAppBeian = tvAppBeian;
    this.tvVersionCode = tvVersionCode;
    this.view = contentView;
  }

  @NonNull
  public static ActivityMySetBinding inflateView(@NonNull LayoutInflater inflater) {
    // Detached inflation with DataBindingUtil's default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySetBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated root even when attachToRoot is false; the tree
    // is added to root only when attachToRoot is true.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from R.layout.activity_my_set, because bind maps the view tree using that layout id.
   */
  public static ActivityMySetBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySetBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree with no parent and no parent layout params.
    return ViewDataBinding.<ActivityMySetBinding>inflateInternal(inflater, R.layout.activity_my_set, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMySetBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySetBinding>inflateInternal(inflater, R.layout.activity_my_set, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMySetBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because bind looks up the binding class registered for R.layout.activity_my_set.
    return (ActivityMySetBinding)bind(component, view, R.layout.activity_my_set);
  }
}
