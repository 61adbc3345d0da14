/*
 * Abstract binding for the question option layout, holding its background LinearLayout, selection
 * ImageView and option TextView as final public fields. All the static bind and inflate overloads
 * end in ViewDataBinding.bind or inflateInternal with R.layout.item_question_option. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() first. The result is cast
 * to this type, so the binding produced for that layout must be a subclass of this one.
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

public abstract class ItemQuestionOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyBg;

  /**
   * Called by the concrete subclass with views already located by mapBindings. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  public ItemQuestionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, LinearLayout llyBg,
      TextView tevAoption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.llyBg = llyBg;
    this.tevAoption = tevAoption;
  }

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tevAoption;

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static ItemQuestionOptionBinding bind(@NonNull View view) {
    // Passes the process-wide default component and otherwise behaves exactly like the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static ItemQuestionOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree without inflating anything. The cast relies on the binding for
    // R.layout.item_question_option being this type.
    return (ItemQuestionOptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_question_option);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   */
  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the default binding component.
   */
  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent. When it is false,
    // parent still supplies the layout params, following LayoutInflater's rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so every inflate overload produces the same view tree.
    return (ItemQuestionOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_option, parent, attachToParent,
        bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false for attaching, the root comes back detached and its layout
    // params are not resolved against any parent.
    return (ItemQuestionOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_option, null, false,
        bindingComponent);
  }
}
