/*
 * Gives typed access to the views of the fragment_learn layout: a button, an image, a
 * RecyclerView, several text views and containers, and two plain views. Callers either inflate the
 * layout through a static inflate method or wrap an existing view with bind. When no component is
 * given, each entry point uses DataBindingUtil's default one. Inflation ends in
 * ViewDataBinding.inflateInternal and wrapping ends in ViewDataBinding.bind, and both return the
 * concrete binding for the layout. The class only holds the references, and the subclass decides
 * which view fills each one.
 */
package com.belnolio.xfjf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.ui.widget.conner.BackgroundTextView;
import com.belnolio.xfjf.R;

/**
 * Holds typed references to the views of fragment_learn. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class FragmentLearnBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final LinearLayout knackLayout;

  @NonNull
  public final LinearLayout knackTextExplainLayout;

  @NonNull
  public final LinearLayout knackTextExplainTitleLayout;

  @NonNull
  public final LinearLayout wrongPromptLayout;

  @NonNull
  public final LinearLayout youChooseAnswerLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView daanText;

  @NonNull
  public final TextView knackTextExplainText;

  @NonNull
  public final TextView knackTextExplainTitleText;

  @NonNull
  public final TextView nixuanzeText;

  /**
   * Typed as BackgroundTextView rather than a plain TextView, so it offers the members of that
   * widget class.
   */
  @NonNull
  public final BackgroundTextView typeText;

  @NonNull
  public final TextView youChooseAnswerText;

  /**
   * Both dividers are typed only as View, so they offer no widget-specific members.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The 18 views arrive in a fixed order that the subclass fills from its bindings array. Ten
   * parameters are LinearLayout or TextView, so a swap among them would compile and silently bind
   * the wrong view.
   */
  public FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView imgQuestionImgUrl, LinearLayout llKnack,
      LinearLayout llKnackTextExplain, LinearLayout llKnackTextExplainTitle,
      LinearLayout llyWrongPrompt, LinearLayout llyYouChooseAnswer,
      RecyclerView mRecyclerView, TextView tevAnswer, TextView tevContent, TextView tevDaan,
      TextView tevKnackTextExplain, TextView tevKnackTextExplainTitle, TextView tevNixuanze,
      BackgroundTextView tevType, TextView tevYouChooseAnswer, View view0,
      View view1) {
    // Must run first; it records the root view, the component and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is a one-to-one copy; only the pairing of parameter and field matters.
    this.confirmButton = btnConfirm;
    this.questionImage = imgQuestionImgUrl;
    this.knackLayout = llKnack;
    this.knackTextExplainLayout = llKnackTextExplain;
    this.knackTextExplainTitleLayout = llKnackTextExplainTitle;
    this.wrongPromptLayout = llyWrongPrompt;
    this.youChooseAnswerLayout = llyYouChooseAnswer;
    this.recycler = mRecyclerView;
    this.answerText = tevAnswer;
    this.contentText = tevContent;
    this.daanText = tevDaan;
    this.knackTextExplainText = tevKnackTextExplain;
    this.knackTextExplainTitleText = tevKnackTextExplainTitle;
    this.nixuanzeText = tevNixuanze;
    this.typeText = tevType;
    this.youChooseAnswerText = tevYouChooseAnswer;
    this.topDivider = view0;
    this.bottomDivider = view1;
  }

  /**
   * Goes through the two-argument overload with the default component, so the view gets no parent
   * and is not attached.
   */
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, in the other inflate and in bind must all name fragment_learn.
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree has no parent and gets no layout params from
    // one.
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast below only holds for a view inflated from
   * fragment_learn.
   */
  public static FragmentLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding type, which is why the result is cast here.
   */
  @Deprecated
  public static FragmentLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLearnBinding)bind(component, view, R.layout.fragment_learn);
  }
}
