/*
 * Concrete binding for dialog_open_vip: it finds the layout's views once, hands them to the parent
 * constructor and keeps a dirty-flag word that only reports and clears pending work. mapBindings
 * walks the root with the sViewsWithIds table to fill a 30-slot array, and the casts pick slots in
 * the parent's parameter order. invalidateAll then marks the binding dirty and asks for a rebind.
 * The layout has no variables or observed fields, so setVariable stores nothing, onFieldChange
 * never marks anything dirty and executeBindings only resets mDirtyFlags.
 */
package com.belnolio.xfjf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnolio.xfjf.R;

public class DialogOpenVipBindingImpl extends DialogOpenVipBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. For example, R.id.h goes to slot 27,
    // which is bindings[27], which becomes btnOpenVip. Slot 0 is the root and has no entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.f1, 1);
    sViewsWithIds.put(R.id.D1, 2);
    sViewsWithIds.put(R.id.b1, 3);
    sViewsWithIds.put(R.id.q3, 4);
    sViewsWithIds.put(R.id.p3, 5);
    sViewsWithIds.put(R.id.n3, 6);
    sViewsWithIds.put(R.id.o3, 7);
    sViewsWithIds.put(R.id.u2, 8);
    sViewsWithIds.put(R.id.B3, 9);
    sViewsWithIds.put(R.id.F0, 10);
    sViewsWithIds.put(R.id.O2, 11);
    sViewsWithIds.put(R.id.N2, 12);
    sViewsWithIds.put(R.id.L2, 13);
    sViewsWithIds.put(R.id.M2, 14);
    sViewsWithIds.put(R.id.C3, 15);
    sViewsWithIds.put(R.id.E0, 16);
    sViewsWithIds.put(R.id.K2, 17);
    sViewsWithIds.put(R.id.J2, 18);
    sViewsWithIds.put(R.id.I2, 19);
    sViewsWithIds.put(R.id.D2, 20);
    sViewsWithIds.put(R.id.L, 21);
    sViewsWithIds.put(R.id.t2, 22);
    sViewsWithIds.put(R.id.g1, 23);
    sViewsWithIds.put(R.id.o0, 24);
    sViewsWithIds.put(R.id.j1, 25);
    sViewsWithIds.put(R.id.p0, 26);
    sViewsWithIds.put(R.id.h, 27);
    sViewsWithIds.put(R.id.k3, 28);
    sViewsWithIds.put(R.id.s3, 29);
  }
  /**
   * The root LinearLayout, taken from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public DialogOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the slot count: the root in slot 0 plus the 29 ids numbered 1 to 29, so it must stay
    // one above the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  public DialogOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; the 0 tells the
    // base class there are no observable fields to track.
    super(bindingComponent, root, 0
        , (com.android.baselib.ui.widget.conner.BackgroundLinearLayout) bindings[27]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[26]
        , (com.android.baselib.ui.widget.conner.BackgroundLinearLayout) bindings[16]
        , (com.android.baselib.ui.widget.conner.BackgroundLinearLayout) bindings[10]
        , (com.android.baselib.ui.widget.conner.BackgroundLinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[22]
        , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root view so the
    // binding can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, leaving it at 1 and
    // requesting the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock on this, the same lock hasPendingBindings and executeBindings
        // take; bit 0 is the only flag this class sets.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; asks ViewDataBinding to schedule a pass that reaches
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored; the result is true for any id and
    // value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so no change ever
    // marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no variables there is nothing to write to the views; clearing the flags makes
    // hasPendingBindings return false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
