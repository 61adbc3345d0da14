/*
 * Declares the typed view fields of activity_exam and the static ways to obtain them. Each inflate
 * overload inflates the layout through ViewDataBinding.inflateInternal, and each bind overload
 * wraps a view that is already inflated; both use the default DataBindingComponent unless one is
 * given. A concrete subclass fills the eight fields once in its constructor from the views found
 * in the layout. Callers read the fields directly, and no values are bound through the binding.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnolio.xfjf.R;

/**
 * Binding for activity_exam: the attention button, the countdown text and bar, the error chances, the question pager,
 * the question number grid and the next button.
 */
public abstract class ActivityExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAttention;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ProgressBar progressCountdown;

  @NonNull
  public final RecyclerView rvSerialNumber;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvErrorChance;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager2 vpQuestion;

  /**
   * Arguments arrive in alphabetical order of the field names, not in layout order, so a subclass
   * must pass each view in the matching position. Swapping two TextViews would still compile and
   * wire the wrong view.
   */
  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAttention,
      TextView btnNext,
      ProgressBar progressCountdown,
      RecyclerView rvSerialNumber,
      TextView tvCountdown,
      TextView tvErrorChance,
      View viewStatusBar,
      ViewPager2 vpQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttention = btnAttention;
    this.btnNext = btnNext;
    this.progressCountdown = progressCountdown;
    this.rvSerialNumber = rvSerialNumber;
    this.tvCountdown = tvCountdown;
    this.tvErrorChance = tvErrorChance;
    this.viewStatusBar = viewStatusBar;
    this.vpQuestion = vpQuestion;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the root; with true,
   * the inflated tree is added to it.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and layout parameters that depend on a
   * parent are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, null, false, component);
  }

  /**
   * Expects a view inflated from activity_exam and returns that view's binding instead of
   * inflating anything.
   */
  public static ActivityExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamBinding)bind(component, view, R.layout.activity_exam);
  }
}
