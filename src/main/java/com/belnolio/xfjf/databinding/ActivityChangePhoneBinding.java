/*
 * Abstract base for the activity_change_phone binding, exposing the current-phone text, the phone
 * and code inputs, the get-code text and the confirm button. ActivityChangePhoneBindingImpl passes
 * these from slots 1 to 5 of its bindings array in exactly this constructor's parameter order.
 * Reordering the parameters here requires the same change in its super call.
 */
package com.belnolio.xfjf.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout activity_change_phone. Each field is set once in the constructor.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final Button btnConfirm;

  public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCurrentPhone, EditText etPhone, EditText etCode, TextView tvGetCode, Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentPhone = tvCurrentPhone;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.btnConfirm = btnConfirm;
  }
}
