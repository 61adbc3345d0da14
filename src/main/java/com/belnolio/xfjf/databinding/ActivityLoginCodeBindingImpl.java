/*
 * Wires the login-by-code layout to its binding: mapBindings walks the inflated tree once and
 * fills a nine-slot array. Slot 0 is the root LinearLayout, and slots 1 to 8 are the views listed
 * in sViewsWithIds. The second constructor casts those slots to their widget types and hands them
 * to the parent constructor, and keeps the root itself in mboundView0. With no expressions to
 * evaluate, the dirty flag only records that a pass is due, and executeBindings clears it.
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

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its tag "layout/activity_login_code_0"; the views below are found by id.
        sViewsWithIds.put(R.id.blank_bar, 1);
        sViewsWithIds.put(R.id.etv1, 2);
        sViewsWithIds.put(R.id.etv2, 3);
        sViewsWithIds.put(R.id.btv_get_code, 4);
        sViewsWithIds.put(R.id.btv_commit, 5);
        sViewsWithIds.put(R.id.iv_agree, 6);
        sViewsWithIds.put(R.id.btv_server, 7);
        sViewsWithIds.put(R.id.btv_policy, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters. The 0 is the count of
        // observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[5]
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[4]
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[8]
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be fetched from the
        // view.
        setRootTag(root);
        // Makes the first pass due at once, without a caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings answers true because the
        // flag is 1.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
