/*
 * Exposes the content input and submit button of the feedback layout. Unlike ActivityExamBinding
 * it has no static inflate or bind helpers, so instances come only through its public constructor
 * or a subclass.
 */
package com.belnolio.xfjf.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout activity_feedback. Each field is set once in the constructor.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final Button btnSubmit;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.btnSubmit = btnSubmit;
  }
}
