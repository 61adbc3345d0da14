/*
 * Builds the account-manage binding from an inflated view. The two-argument constructor maps the
 * tree into a two-slot array. The three-argument one stores slot 1, records the binding on the
 * root and marks it dirty.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

/**
 * Binding of layout activity_account_manage, with no variables and no expressions, so executeBindings only clears
 * the dirty flag.
 */
public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding {

    /**
     * No included layouts, so mapBindings has no nested layout to descend into.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // view ids mapped to their index in the bindings array; index 0 is the root
    static {
        sViewsWithIds.put(R.id.tv_account_state, 1);
    }

    public ActivityAccountManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root at 0 plus tv_account_state at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityAccountManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are registered for this
        // layout.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Sets mDirtyFlags to 1, replacing the -1 initializer, and schedules a rebind whose
        // executeBindings just zeroes the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
