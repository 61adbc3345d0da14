/*
 * Turns an inflated activity_change_name tree into a binding. mapBindings fills a three-slot array
 * by the ids registered in the static block. The second constructor hands slots 1 and 2 to the
 * base class, tags the root and schedules one rebind.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

/**
 * Binding of layout activity_change_name, with no variables and no expressions, so executeBindings only clears
 * the dirty flag.
 */
public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // view ids mapped to their index in the bindings array; index 0 is the root
    static {
        sViewsWithIds.put(R.id.et_nickname, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
    }

    public ActivityChangeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, et_nickname at 1 and btn_save at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityChangeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings later zeroes it without
        // touching any view.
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
            // True from construction until the first executeBindings, since both the initializer
            // and invalidateAll leave a non-zero value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is ignored yet reported as set.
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
