/*
 * Gives typed, final references to the five views of R.layout.activity_preview, one of them a
 * FrameLayout named fragmentContainer. Each static factory ends in a deprecated component-taking
 * variant that passes the layout id to ViewDataBinding, which creates the registered subclass.
 * That subclass finds the views and passes them to the constructor, so callers read the fields
 * directly after inflation.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

/**
 * Holds the views of layout R.layout.activity_preview. Each field is assigned once in the constructor and is
 * never reassigned.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundTextView btvSearch;

  /**
   * Only a typed reference is kept; whatever fills this container is added by code outside this
   * class.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final TextView tvBack;

  /**
   * Holds contentView, the last constructor argument.
   */
  @NonNull
  public final View view;

  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundTextView btvSearch, FrameLayout fragmentContainer, ImageView ivTopBack,
      TextView tvBack, View contentView) {
    // Parent state is set before the final fields are assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.btvSearch = btvSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivTopBack = ivTopBack;
    this.tvBack = tvBack;
    this.view = contentView;
  }

  @NonNull
  public static ActivityPreviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params when non-null; the tree is added to root only when attachToRoot
    // is true.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.activity_preview, because bind maps it using that id.
   */
  public static ActivityPreviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same as the detached form, except that root and attachToRoot are forwarded.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  /**
   * Takes the component explicitly, while bindView always passes the default one.
   */
  @Deprecated
  public static ActivityPreviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind creating the binding class registered for R.layout.activity_preview.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
