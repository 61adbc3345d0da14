/*
 * Gives typed access to the two views of the dialog_photo_example layout, a BackgroundTextView and
 * an ImageView, plus the static ways to create or attach the binding. The inflate overloads funnel
 * into inflateInternal with R.layout.dialog_photo_example, and bind does the same for a view
 * already inflated; both use the default component when none is passed.
 * DialogPhotoExampleBindingImpl finds the two views and passes them to the constructor.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

public abstract class DialogPhotoExampleBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundTextView iKnowButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Stored by position: btvIknow becomes iKnowButton and ivClose becomes closeImage, so the Impl
   * must pass slot 2 first and slot 1 second to keep that match.
   */
  public DialogPhotoExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundTextView btvIknow, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iKnowButton = btvIknow;
    this.closeImage = ivClose;
  }

  @NonNull
  public static DialogPhotoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogPhotoExampleBinding>inflateInternal(inflater, R.layout.dialog_photo_example, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPhotoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller must place the returned root view itself.
    return androidx.databinding.ViewDataBinding.<DialogPhotoExampleBinding>inflateInternal(inflater, R.layout.dialog_photo_example, null, false, component);
  }

  public static DialogPhotoExampleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoExampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhotoExampleBinding)bind(component, view, R.layout.dialog_photo_example);
  }
}
