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

/**
 * Typed view holder for R.layout.fragment_exam_question: one question image and text, a type
 * label, and four option rows each made of a container, an image and a text.
 */
public abstract class FragmentExamQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView option1Image;

  @NonNull
  public final ImageView option2Image;

  @NonNull
  public final ImageView option3Image;

  @NonNull
  public final ImageView option4Image;

  @NonNull
  public final LinearLayout option1Container;

  @NonNull
  public final LinearLayout option2Container;

  @NonNull
  public final LinearLayout option3Container;

  @NonNull
  public final LinearLayout option4Container;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final TextView option3Text;

  @NonNull
  public final TextView option4Text;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionTypeText;

  /**
   * Fields are assigned by parameter position. The four option groups must keep matching indices,
   * or option 2's text could land in option3Text with no error.
   */
  public FragmentExamQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestionImgUrl, ImageView ivOption1, ImageView ivOption2, ImageView ivOption3,
      ImageView ivOption4, LinearLayout llOption1, LinearLayout llOption2, LinearLayout llOption3,
      LinearLayout llOption4, TextView tvOption1, TextView tvOption2, TextView tvOption3,
      TextView tvOption4, TextView tvQuestion, TextView tvQuestionType) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.questionImage = imgQuestionImgUrl;
    this.option1Image = ivOption1;
    this.option2Image = ivOption2;
    this.option3Image = ivOption3;
    this.option4Image = ivOption4;
    this.option1Container = llOption1;
    this.option2Container = llOption2;
    this.option3Container = llOption3;
    this.option4Container = llOption4;
    this.option1Text = tvOption1;
    this.option2Text = tvOption2;
    this.option3Text = tvOption3;
    this.option4Text = tvOption4;
    this.questionText = tvQuestion;
    this.questionTypeText = tvQuestionType;
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params. With true the inflated view
    // is also added to it.
    return androidx.databinding.ViewDataBinding.<FragmentExamQuestionBinding>inflateInternal(inflater, R.layout.fragment_exam_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the layout file are not resolved.
    return androidx.databinding.ViewDataBinding.<FragmentExamQuestionBinding>inflateInternal(inflater, R.layout.fragment_exam_question, null, false, component);
  }

  public static FragmentExamQuestionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from R.layout.fragment_exam_question. The
    // cast relies on that layout id.
    return (FragmentExamQuestionBinding)bind(component, view, R.layout.fragment_exam_question);
  }
}
