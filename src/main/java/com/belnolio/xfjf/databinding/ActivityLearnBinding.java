/*
 * Holds the fifteen views of activity_learn in typed fields and creates the binding through the
 * usual inflate and bind helpers for R.layout.activity_learn. Every view is stored twice, once
 * under a field named after its layout id and once under a second, descriptive name. The
 * constructor assigns both from the same argument, so each pair holds one object, and a change
 * made through either name, such as a click listener or visibility, affects the same view. No data
 * is bound; callers read the fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnolio.xfjf.R;

/**
 * Binding for activity_learn, shared by LearnActivity and ErrorLearnActivity. Each view is held under LearnActivity's
 * name and again under the name ErrorLearnActivity reads; both fields hold the same view.
 */
public abstract class ActivityLearnBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetCollapseMask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView kandaanIcon;

  @NonNull
  public final LinearLayout llKandaan;

  @NonNull
  public final LinearLayout llPrevOrNext;

  @NonNull
  public final LinearLayout llPrevOrNext2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvQuestionStatus;

  @NonNull
  public final View topLayoutBg;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvKandaan;

  @NonNull
  public final TextView tvQuestionErrorCount;

  @NonNull
  public final TextView tvQuestionRightCount;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewSpace;

  // The same views under the names ErrorLearnActivity reads.
  @NonNull
  public final LinearLayout answerSheetButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View maskView;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final LinearLayout previousButton;

  @NonNull
  public final RecyclerView rvAnswerSheet;

  @NonNull
  public final LinearLayout showAnswerButton;

  @NonNull
  public final ImageView showAnswerIcon;

  @NonNull
  public final TextView showAnswerText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the fifteen layout views are parameters, in alphabetical order of their first names; the
   * second set of fields takes no parameters of its own.
   */
  protected ActivityLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetCollapseMask,
      ImageView ivBack,
      ImageView kandaanIcon,
      LinearLayout llKandaan,
      LinearLayout llPrevOrNext,
      LinearLayout llPrevOrNext2,
      LinearLayout llTime,
      RecyclerView rvQuestionStatus,
      View topLayoutBg,
      TextView tvCurrentPosition,
      TextView tvKandaan,
      TextView tvQuestionErrorCount,
      TextView tvQuestionRightCount,
      ViewPager2 viewPager2,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first-name fields are set first, straight from the parameters of the same name.
    this.bottomSheetCollapseMask = bottomSheetCollapseMask;
    this.ivBack = ivBack;
    this.kandaanIcon = kandaanIcon;
    this.llKandaan = llKandaan;
    this.llPrevOrNext = llPrevOrNext;
    this.llPrevOrNext2 = llPrevOrNext2;
    this.llTime = llTime;
    this.rvQuestionStatus = rvQuestionStatus;
    this.topLayoutBg = topLayoutBg;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvKandaan = tvKandaan;
    this.tvQuestionErrorCount = tvQuestionErrorCount;
    this.tvQuestionRightCount = tvQuestionRightCount;
    this.viewPager2 = viewPager2;
    this.viewSpace = viewSpace;
    // Each second name reuses a parameter already stored above, and the pairs do not follow
    // similar wording. For example, answerSheetButton is llTime, bottomSpace is topLayoutBg and
    // statusBarView is viewSpace, so adding a view means adding both fields and both assignments.
    this.answerSheetButton = llTime;
    this.backButton = ivBack;
    this.bottomSpace = topLayoutBg;
    this.maskView = bottomSheetCollapseMask;
    this.nextButton = llPrevOrNext2;
    this.previousButton = llPrevOrNext;
    this.rvAnswerSheet = rvQuestionStatus;
    this.showAnswerButton = llKandaan;
    this.showAnswerIcon = kandaanIcon;
    this.showAnswerText = tvKandaan;
    this.statusBarView = viewSpace;
    this.tvCorrectCount = tvQuestionRightCount;
    this.tvProgress = tvCurrentPosition;
    this.tvWrongCount = tvQuestionErrorCount;
    this.viewPager = viewPager2;
  }

  /**
   * attachToRoot decides whether the inflated tree joins the parent or the parent only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnBinding>inflateInternal(inflater, R.layout.activity_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the same layout with no parent, so the root is not attached.
   */
  @NonNull
  @Deprecated
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnBinding>inflateInternal(inflater, R.layout.activity_learn, null, false, component);
  }

  /**
   * Binds an already inflated activity_learn view using the default component.
   */
  public static ActivityLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that the library returns for the view and layout id to this type.
   */
  @Deprecated
  public static ActivityLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearnBinding)bind(component, view, R.layout.activity_learn);
  }
}
