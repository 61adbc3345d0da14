/*
 * Concrete binding for R.layout.activity_my_set. The two-argument constructor has mapBindings walk
 * the inflated tree and place each view whose id is in sViewsWithIds into a ten-slot array, then
 * the array constructor casts the slots into the parent's fields. No observable fields are tracked
 * and setVariable keeps nothing. mDirtyFlags therefore only moves between pending, after
 * construction or invalidateAll, and clear, after executeBindings, which touches no views.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

public class ActivityMySetBindingImpl extends ActivityMySetBinding {

    /**
     * Null, so mapBindings gets no table of included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the inflated root itself.
     */
    @NonNull
    public final LinearLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 is reserved for the root layout, so ids start at 1. Each index must match a
        // bindings[n] cast in the constructor. For example, R.id.iv_top_back at index 2 becomes ivTopBack.
        sViewsWithIds.put(R.id.w3, 1);
        sViewsWithIds.put(R.id.iv_top_back, 2);
        sViewsWithIds.put(R.id.r3, 3);
        sViewsWithIds.put(R.id.L0, 4);
        sViewsWithIds.put(R.id.u0, 5);
        sViewsWithIds.put(R.id.x0, 6);
        sViewsWithIds.put(R.id.i1, 7);
        sViewsWithIds.put(R.id.h1, 8);
        // Nine ids fill slots 1 to 9; with slot 0 that makes the array size 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.r2, 9);
    }

    public ActivityMySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers, not argument order, decide each field: bindings[9] becomes tvAppBeian and
        // bindings[3] becomes tvVersionCode.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.android.baselib.ui.widget.conner.BackgroundLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can be found
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value reads as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll uses, so hasPendingBindings sees a
            // consistent value across threads.
            mDirtyFlags = 0;
        }
    }
}
