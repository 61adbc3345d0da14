/*
 * Abstract base for the activity_change_name binding, holding the nickname field and save button;
 * ActivityChangeNameBindingImpl supplies them from slots 1 and 2 of its bindings array, in that
 * parameter order.
 */
package com.belnolio.xfjf.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout activity_change_name. Each field is set once in the constructor.
 */
public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final Button btnSave;

  public ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNickname, Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.btnSave = btnSave;
  }
}
