/*
 * Typed holder for the sixteen views of the item_exam_error_question layout: a question text and
 * type label, a question image, four numbered option rows each made of a LinearLayout, an
 * ImageView and a TextView, and an answer text. Instances come either from the inflate overloads,
 * which inflate R.layout.item_exam_error_question, or from bind, which wraps a view already
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that call the library. Each view field is final and
 * assigned once in the constructor.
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

import com.belnolio.xfjf.R;

public abstract class ItemExamErrorQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * The numbered parameters must line up, so that ivOption2, llOption2 and tvOption2 all belong to
   * the same option row.
   */
  public ItemExamErrorQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestionImgUrl, ImageView ivOption1, ImageView ivOption2, ImageView ivOption3,
      ImageView ivOption4, LinearLayout llOption1, LinearLayout llOption2, LinearLayout llOption3,
      LinearLayout llOption4, TextView tvAnswer, TextView tvOption1, TextView tvOption2,
      TextView tvOption3, TextView tvOption4, TextView tvQuestion, TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter imgQuestionImgUrl is stored under the shorter field name imgQuestion.
    this.imgQuestion = imgQuestionImgUrl;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.tvAnswer = tvAnswer;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvQuestion = tvQuestion;
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static ItemExamErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false through the component overload, so the returned root
    // stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil; with attachToRoot true the new
    // root is also added to root.
    return ViewDataBinding.<ItemExamErrorQuestionBinding>inflateInternal(inflater, R.layout.item_exam_error_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExamErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamErrorQuestionBinding>inflateInternal(inflater, R.layout.item_exam_error_question, null, false, component);
  }

  public static ItemExamErrorQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamErrorQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the inherited bind returns.
    return (ItemExamErrorQuestionBinding)bind(component, view, R.layout.item_exam_error_question);
  }
}
