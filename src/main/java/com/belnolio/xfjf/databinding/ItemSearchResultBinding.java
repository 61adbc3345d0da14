/*
 * Abstract binding for a search result item. It exposes the question text, its type, a match
 * degree, a position label and a question image. It also exposes four options, each made of a
 * BackgroundRelativeLayout container, a check ImageView and a TextView. The concrete subclass
 * locates these views and passes them through the constructor. The static bind and inflate
 * overloads route to ViewDataBinding with R.layout.item_search_result and substitute the default
 * component when none is given. No variables are declared, so the public view fields are all this
 * class offers for reaching the layout.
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

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  /**
   * Seventeen views arrive in a fixed parameter order: the four option layouts, the question
   * image, the four check images, then the eight TextViews. A subclass must pass them in exactly
   * this order, because same-typed views cannot be told apart by type.
   */
  public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundRelativeLayout option1Layout,
      BackgroundRelativeLayout option2Layout,
      BackgroundRelativeLayout option3Layout,
      BackgroundRelativeLayout option4Layout, ImageView questionImage,
      ImageView option1Check, ImageView option2Check,
      ImageView option3Check, ImageView option4Check,
      TextView matchDegree, TextView option1Text,
      TextView option2Text, TextView option3Text,
      TextView option4Text, TextView position, TextView question,
      TextView questionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1Layout = option1Layout;
    this.option2Layout = option2Layout;
    this.option3Layout = option3Layout;
    this.option4Layout = option4Layout;
    // The questionImage parameter is stored under the name imgQuestionImgUrl.
    this.imgQuestionImgUrl = questionImage;
    this.option1Check = option1Check;
    this.option2Check = option2Check;
    this.option3Check = option3Check;
    this.option4Check = option4Check;
    this.matchDegree = matchDegree;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.option3Text = option3Text;
    this.option4Text = option4Text;
    this.position = position;
    this.question = question;
    this.questionType = questionType;
  }

  @NonNull
  public final BackgroundRelativeLayout option1Layout;

  @NonNull
  public final BackgroundRelativeLayout option2Layout;

  @NonNull
  public final BackgroundRelativeLayout option3Layout;

  @NonNull
  public final BackgroundRelativeLayout option4Layout;

  @NonNull
  public final ImageView imgQuestionImgUrl;

  @NonNull
  public final ImageView option1Check;

  @NonNull
  public final ImageView option2Check;

  @NonNull
  public final ImageView option3Check;

  @NonNull
  public final ImageView option4Check;

  @NonNull
  public final TextView matchDegree;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final TextView option3Text;

  @NonNull
  public final TextView option4Text;

  /**
   * Despite its name, this field holds a TextView reference, not a numeric index.
   */
  @NonNull
  public final TextView position;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionType;

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static ItemSearchResultBinding bind(@NonNull View view) {
    // Uses the default component and otherwise behaves exactly like the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated tree. The cast assumes the binding for R.layout.item_search_result
    // is this type.
    return (ItemSearchResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_search_result);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the default binding component.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component along and keeps the caller's choice of parent and attaching.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, the new root is added to parent. Either way, the returned binding
    // describes the inflated layout.
    return (ItemSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, parent, attachToParent,
        bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false for attaching, the root is returned detached.
    return (ItemSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, null, false,
        bindingComponent);
  }
}
