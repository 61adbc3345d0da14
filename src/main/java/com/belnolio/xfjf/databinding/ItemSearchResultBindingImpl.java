/*
 * Concrete binding for the search result item. mapBindings walks the root and fills an 18-slot
 * array: the root BackgroundLinearLayout goes in slot 0 and the seventeen ids in sViewsWithIds
 * fill slots 1 to 17. The constructor casts each slot, hands the views to the parent constructor
 * in its parameter order and keeps the root as mboundView0, then marks the binding dirty. Nothing
 * is bound from data: executeBindings only clears the flag, and setVariable stores nothing.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.baselib.ui.widget.conner.BackgroundLinearLayout;
import com.android.baselib.ui.widget.conner.BackgroundRelativeLayout;
import com.belnolio.xfjf.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads. Changing one means changing
        // the matching cast as well, and the count passed to mapBindings must stay one above the
        // highest slot.
        sViewsWithIds.put(R.id.Z2, 1);
        sViewsWithIds.put(R.id.e3, 2);
        sViewsWithIds.put(R.id.Q2, 3);
        sViewsWithIds.put(R.id.c3, 4);
        sViewsWithIds.put(R.id.R, 5);
        sViewsWithIds.put(R.id.n, 6);
        sViewsWithIds.put(R.id.S2, 7);
        sViewsWithIds.put(R.id.b0, 8);
        sViewsWithIds.put(R.id.o, 9);
        sViewsWithIds.put(R.id.T2, 10);
        sViewsWithIds.put(R.id.d0, 11);
        sViewsWithIds.put(R.id.p, 12);
        sViewsWithIds.put(R.id.U2, 13);
        sViewsWithIds.put(R.id.f0, 14);
        sViewsWithIds.put(R.id.q, 15);
        sViewsWithIds.put(R.id.V2, 16);
        sViewsWithIds.put(R.id.h0, 17);
    }
    // root view
    @NonNull
    public final BackgroundLinearLayout mboundView0;


    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 id slots. A smaller count would leave no room for the
        // higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the parent constructor's parameters. For
        // example, slot 6 becomes option1Layout and slot 5 becomes the question image.
        super(bindingComponent, root, 0
            , (BackgroundRelativeLayout) bindings[6]
            , (BackgroundRelativeLayout) bindings[9]
            , (BackgroundRelativeLayout) bindings[12]
            , (BackgroundRelativeLayout) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The root is kept here because the parent class has no field for it.
        this.mboundView0 = (BackgroundLinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit covers the whole layout, since it has no variables.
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
            // Accepts any id and ignores the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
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
