/*
 * Creates the fragment_exam_question binding from a NestedScrollView root. mapBindings walks the
 * tree with sViewsWithIds to fill 16 slots, the constructor casts those slots into the parent's
 * parameter order, and invalidateAll marks the binding dirty and requests a rebind. The layout
 * binds no variables or observed fields, so mDirtyFlags only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.belnolio.xfjf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnolio.xfjf.R;

public class FragmentExamQuestionBindingImpl extends FragmentExamQuestionBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps ids to slots. For example, R.id.e3 goes to slot 1, which becomes tvQuestionType, and
    // R.id.R goes to slot 3, which becomes imgQuestionImgUrl. Each option uses three consecutive
    // slots: 4–6, 7–9, 10–12 and 13–15.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.e3, 1);
    sViewsWithIds.put(R.id.c3, 2);
    sViewsWithIds.put(R.id.R, 3);
    sViewsWithIds.put(R.id.Q0, 4);
    sViewsWithIds.put(R.id.a0, 5);
    sViewsWithIds.put(R.id.S2, 6);
    sViewsWithIds.put(R.id.R0, 7);
    sViewsWithIds.put(R.id.c0, 8);
    sViewsWithIds.put(R.id.T2, 9);
    sViewsWithIds.put(R.id.S0, 10);
    sViewsWithIds.put(R.id.e0, 11);
    sViewsWithIds.put(R.id.U2, 12);
    sViewsWithIds.put(R.id.T0, 13);
    sViewsWithIds.put(R.id.g0, 14);
    sViewsWithIds.put(R.id.V2, 15);
  }
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentExamQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root in slot 0 and the 15 mapped ids in slots 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public FragmentExamQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order groups views by kind: the four status images (slots 5, 8, 11, 14), then
    // the four rows (4, 7, 10, 13), then the four descriptions (6, 9, 12, 15), so each option's
    // three views come from its own three-slot block.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Same lock as hasPendingBindings and executeBindings; bit 0 is the only flag set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flags are cleared; there are no values to write to the views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
