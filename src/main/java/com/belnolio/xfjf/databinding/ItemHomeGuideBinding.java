/*
 * Typed holder for the four views of item_home_guide, one of which, brlGuide, is the layout's root
 * view. Instances are created by the inflate overloads from R.layout.item_home_guide or by bind
 * from a view already inflated from that layout. Overloads without a component fill in
 * DataBindingUtil's default component before delegating to the deprecated overloads that call the
 * library. The fields are set once in the constructor and never reassigned.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundRelativeLayout;
import com.belnolio.xfjf.R;

public abstract class ItemHomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundRelativeLayout brlGuide;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * brlGuide receives the root view itself, so no separate root field is needed.
   */
  public ItemHomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundRelativeLayout brlGuide, ImageView ivIcon, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brlGuide = brlGuide;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true also adds the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for it.
    return ViewDataBinding.<ItemHomeGuideBinding>inflateInternal(inflater, R.layout.item_home_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGuideBinding>inflateInternal(inflater, R.layout.item_home_guide, null, false, component);
  }

  public static ItemHomeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast.
    return (ItemHomeGuideBinding)bind(component, view, R.layout.item_home_guide);
  }
}
