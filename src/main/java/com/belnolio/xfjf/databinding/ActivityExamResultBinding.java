/*
 * Gives typed access to the six views of activity_exam_result and the static ways to create or
 * attach a binding for that layout. The inflate overloads without a component argument delegate,
 * with DataBindingUtil's default component, to the overloads marked deprecated, which call
 * inflateInternal with R.layout.activity_exam_result. bind does the same for a view that already
 * exists. A concrete subclass supplies the views to the constructor, which stores each one once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnolio.xfjf.R;

/**
 * Binding for activity_exam_result: the pass or fail image and title, the detail line, the wrong questions and the
 * retry button.
 */
public abstract class ActivityExamResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RecyclerView rvErrorQuestion;

  @NonNull
  public final TextView tvResultDetail;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Each parameter is stored in the field of the same name. The order is alphabetical by field, so
   * callers must match it position by position.
   */
  protected ActivityExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry,
      ImageView ivResult,
      RecyclerView rvErrorQuestion,
      TextView tvResultDetail,
      TextView tvResultTitle,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivResult = ivResult;
    this.rvErrorQuestion = rvErrorQuestion;
    this.tvResultDetail = tvResultDetail;
    this.tvResultTitle = tvResultTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shorter overload passes the default component here, so both paths inflate the same layout
   * the same way.
   */
  @NonNull
  @Deprecated
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamResultBinding>inflateInternal(inflater, R.layout.activity_exam_result, null, false, component);
  }

  /**
   * Maps a view already inflated from activity_exam_result to its binding, using the default
   * component.
   */
  public static ActivityExamResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamResultBinding)bind(component, view, R.layout.activity_exam_result);
  }
}
