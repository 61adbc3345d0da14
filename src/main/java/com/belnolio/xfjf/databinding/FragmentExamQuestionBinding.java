/*
 * Exposes the views of the fragment_exam_question layout as final fields: a question type and
 * title, a question image, and four option rows, each made of a LinearLayout, a status ImageView
 * and a description TextView. The static inflate overloads all end in inflateInternal with
 * R.layout.fragment_exam_question, and bind wraps a view already inflated; both use the default
 * component unless one is passed. FragmentExamQuestionBindingImpl finds the views and passes them
 * in, and the constructor only stores them.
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
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

public abstract class FragmentExamQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestionImgUrl;

  @NonNull
  public final ImageView imgOption1Status;

  @NonNull
  public final ImageView imgOption2Status;

  @NonNull
  public final ImageView imgOption3Status;

  @NonNull
  public final ImageView imgOption4Status;

  @NonNull
  public final LinearLayout layOption1;

  @NonNull
  public final LinearLayout layOption2;

  @NonNull
  public final LinearLayout layOption3;

  @NonNull
  public final LinearLayout layOption4;

  @NonNull
  public final TextView tvOption1Desc;

  @NonNull
  public final TextView tvOption2Desc;

  @NonNull
  public final TextView tvOption3Desc;

  @NonNull
  public final TextView tvOption4Desc;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * Fields are assigned by parameter position. The four option groups must keep matching indices,
   * or option 2's text could land in tvOption3Desc with no error.
   */
  public FragmentExamQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestionImgUrl, ImageView ivOption1, ImageView ivOption2, ImageView ivOption3,
      ImageView ivOption4, LinearLayout llOption1, LinearLayout llOption2, LinearLayout llOption3,
      LinearLayout llOption4, TextView tvOption1, TextView tvOption2, TextView tvOption3,
      TextView tvOption4, TextView tvQuestion, TextView tvQuestionType) {
    // The Impl passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter and field names differ (ivOption1 goes to imgOption1Status, llOption1 to
    // layOption1, tvOption1 to tvOption1Desc, tvQuestion to tvQuestionTitle), so callers must use
    // the field names.
    this.imgQuestionImgUrl = imgQuestionImgUrl;
    this.imgOption1Status = ivOption1;
    this.imgOption2Status = ivOption2;
    this.imgOption3Status = ivOption3;
    this.imgOption4Status = ivOption4;
    this.layOption1 = llOption1;
    this.layOption2 = llOption2;
    this.layOption3 = llOption3;
    this.layOption4 = llOption4;
    this.tvOption1Desc = tvOption1;
    this.tvOption2Desc = tvOption2;
    this.tvOption3Desc = tvOption3;
    this.tvOption4Desc = tvOption4;
    this.tvQuestionTitle = tvQuestion;
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated root view; attachToRoot decides whether the
    // view is also added to root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentExamQuestionBinding>inflateInternal(inflater, R.layout.fragment_exam_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout params until the
    // caller adds it somewhere.
    return androidx.databinding.ViewDataBinding.<FragmentExamQuestionBinding>inflateInternal(inflater, R.layout.fragment_exam_question, null, false, component);
  }

  public static FragmentExamQuestionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast assumes the view is the root
    // of fragment_exam_question.
    return (FragmentExamQuestionBinding)bind(component, view, R.layout.fragment_exam_question);
  }
}
