/*
 * Gives typed, final references to the views of R.layout.activity_photo, which include a CameraX
 * PreviewView alongside base-library Background widgets. All static factories route to the
 * deprecated component-taking forms, which pass the layout id to ViewDataBinding. The library
 * creates the subclass registered for that id, and that subclass looks up the nine views and
 * passes them to the constructor. The fields are then ready for use as soon as inflation returns.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundFrameLayout;
import com.android.baselib.ui.widget.conner.BackgroundLinearLayout;
import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

/**
 * Holds the views of layout R.layout.activity_photo. This layout has no field named view, and every field is
 * assigned once in the constructor.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  /**
   * bflBack, bllBottom and btvGetNumber use the base library's Background widget types, and each
   * cast in the subclass must name the same type.
   */
  @NonNull
  public final BackgroundFrameLayout bflBack;

  @NonNull
  public final BackgroundLinearLayout bllBottom;

  @NonNull
  public final BackgroundTextView btvGetNumber;

  @NonNull
  public final ImageView ivPz;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llPzsf;

  /**
   * PreviewView comes from the CameraX view library, which must be on the classpath for this
   * binding to load.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvTitle;

  public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundFrameLayout bflBack, BackgroundLinearLayout bllBottom,
      BackgroundTextView btvGetNumber, ImageView ivPz, LinearLayout llAlbum, LinearLayout llPzsf,
      PreviewView previewView, TextView tvRemainTimes, TextView tvTitle) {
    // Parent state is set first; the final fields are then assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.bflBack = bflBack;
    this.bllBottom = bllBottom;
    this.btvGetNumber = btvGetNumber;
    this.ivPz = ivPz;
    this.llAlbum = llAlbum;
    this.llPzsf = llPzsf;
    this.previewView = previewView;
    this.tvRemainTimes = tvRemainTimes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPhotoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Detached inflation using DataBindingUtil's default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree joins root only when attachToRoot is true; otherwise a non-null root only lends
    // layout params.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from R.layout.activity_photo, because bind maps it with that layout id.
   */
  public static ActivityPhotoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields an unattached tree.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards root and attachToRoot unchanged.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  /**
   * Uses the component given, whereas bindView always passes the default one.
   */
  @Deprecated
  public static ActivityPhotoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on bind creating the binding class registered for R.layout.activity_photo.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
