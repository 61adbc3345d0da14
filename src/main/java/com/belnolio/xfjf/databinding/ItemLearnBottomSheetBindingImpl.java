/*
 * Concrete binding for the learn bottom-sheet item layout. mapBindings resolves the layout's views
 * into an array, and the constructor hands the RelativeLayout in slot 0 and the TextView in slot 1
 * to the parent class. A LearnBottomSheetItem can be supplied through setVariable or its setter.
 * Refreshing is driven by mDirtyFlags: invalidateAll sets a bit and schedules a rebind, and
 * executeBindings clears the flags. No view content is written from the item, so a rebind only
 * resets the pending state.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;
import com.belnolio.xfjf.model.bo.LearnBottomSheetItem;

public class ItemLearnBottomSheetBindingImpl extends ItemLearnBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id R.id.a2 to binding slot 1. Slot 0 is always the root, which is why
        // mapBindings is told to expect 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a2, 1);
    }

    public ItemLearnBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must cover the root plus every id in sViewsWithIds, or mapBindings would
        // have no slot for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLearnBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the tag on the bound layout and then calling setRootTag ties this binding
        // object to the root view.
        this.layoutBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, so any earlier pending bits are replaced
                // by 0x2, which marks the whole layout for rebinding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (1 == variableId) {
            setLearnBottomSheetItem((LearnBottomSheetItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearnBottomSheetItem(@Nullable LearnBottomSheetItem LearnBottomSheetItem) {
        // Only stores the reference. No dirty flag is set and no rebind is requested here.
        this.mLearnBottomSheetItem = LearnBottomSheetItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields and no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending state. Nothing is copied to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
