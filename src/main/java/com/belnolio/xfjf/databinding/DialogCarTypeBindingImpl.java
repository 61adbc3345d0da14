/*
 * Concrete binding for R.layout.dialog_car_type. Four ids map to slots 1 to 4, and mapBindings
 * fills a 5-slot array with the root at slot 0. The constructor passes the slots up in an order
 * that differs from the slot order. The one-bit mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, which does nothing else.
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

public class DialogCarTypeBindingImpl extends DialogCarTypeBinding  {

    /**
     * Null means this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot values are read back by the casts below. Since every slot is cast to
        // LinearLayout, a mismatch would not throw; it would attach the wrong row.
        sViewsWithIds.put(R.id.t0, 1);
        sViewsWithIds.put(R.id.s0, 2);
        sViewsWithIds.put(R.id.a1, 3);
        sViewsWithIds.put(R.id.K0, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogCarTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root plus indices up to 4; a smaller count would write past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogCarTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 2 becomes busLayout, slot 1 carLayout, slot 4
        // motoLayout and slot 3 truckLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 is the root and must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the plain lookup tag that the layout carried.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Leaves the single dirty bit set and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it directly.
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
        // Always false, so no observed field can force a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After clearing, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
