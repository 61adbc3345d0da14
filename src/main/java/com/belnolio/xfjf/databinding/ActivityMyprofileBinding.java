/*
 * Gives typed, final references to the views of R.layout.activity_myprofile. The public
 * inflateView and bindView overloads supply DataBindingUtil's default component and delegate to
 * the deprecated variants. Those variants pass the layout id to ViewDataBinding, which creates the
 * subclass registered for it. That subclass locates the ten views and hands them to the
 * constructor, so the fields are ready the moment inflation or binding returns.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

/**
 * Holds the views of layout R.layout.activity_myprofile. Each field is assigned once in the constructor, and the
 * names are kept exactly as the layout ids produce them.
 */
public abstract class ActivityMyprofileBinding extends ViewDataBinding {
  /**
   * A base-library BackgroundTextView; the subclass casts its slot to exactly this type.
   */
  @NonNull
  public final BackgroundTextView btvLogout;

  /**
   * ImageFilterView comes from ConstraintLayout's utils widgets, so that library must be on the
   * classpath for the cast that fills this field.
   */
  @NonNull
  public final ImageFilterView imgHaed;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout llAccountManage;

  @NonNull
  public final LinearLayout llHeadImg;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tevName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Set from contentView, the last constructor parameter.
   */
  @NonNull
  public final View view;

  public ActivityMyprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundTextView btvLogout, ImageFilterView imgHaed, ImageView ivTopBack,
      LinearLayout llAccountManage, LinearLayout llHeadImg, LinearLayout llNickname,
      LinearLayout llPhone, TextView tevName, TextView tvPhone, View contentView) {
    // Parent state is initialised before any field; each final field below is assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btvLogout = btvLogout;
    this.imgHaed = imgHaed;
    this.ivTopBack = ivTopBack;
    this.llAccountManage = llAccountManage;
    this.llHeadImg = llHeadImg;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.tevName = tevName;
    this.tvPhone = tvPhone;
    this.view = contentView;
  }

  @NonNull
  public static ActivityMyprofileBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyprofileBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root; a non-null root still supplies
    // layout params when attachToRoot is false.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.activity_myprofile, because bind maps its children using that layout id.
   */
  public static ActivityMyprofileBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyprofileBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: no parent and no attachment.
    return ViewDataBinding.<ActivityMyprofileBinding>inflateInternal(inflater, R.layout.activity_myprofile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyprofileBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal with this layout id.
    return ViewDataBinding.<ActivityMyprofileBinding>inflateInternal(inflater, R.layout.activity_myprofile, root, attachToRoot, component);
  }

  /**
   * Uses the component given, unlike bindView, which always passes the default one.
   */
  @Deprecated
  public static ActivityMyprofileBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind creating the binding class registered for R.layout.activity_myprofile.
    return (ActivityMyprofileBinding)bind(component, view, R.layout.activity_myprofile);
  }
}
