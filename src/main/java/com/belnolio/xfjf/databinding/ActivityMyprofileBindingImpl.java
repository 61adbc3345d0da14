/*
 * Concrete binding for R.layout.activity_myprofile. mapBindings fills an eleven-slot array from
 * the inflated tree, using sViewsWithIds to place each known id. The array constructor then casts
 * each slot to the type of the matching parent field. With nothing to bind, executeBindings only
 * clears mDirtyFlags, so hasPendingBindings is true from construction or invalidateAll until the
 * next rebind runs.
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

public class ActivityMyprofileBindingImpl extends ActivityMyprofileBinding {

    /**
     * No included layouts are described to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is the root, so mapped ids begin at 1.
        sViewsWithIds.put(R.id.w3, 1);
        sViewsWithIds.put(R.id.iv_top_back, 2);
        sViewsWithIds.put(R.id.A0, 3);
        sViewsWithIds.put(R.id.P, 4);
        sViewsWithIds.put(R.id.N0, 5);
        sViewsWithIds.put(R.id.X1, 6);
        sViewsWithIds.put(R.id.U0, 7);
        sViewsWithIds.put(R.id.Y2, 8);
        sViewsWithIds.put(R.id.q0, 9);
        // Ten ids occupy slots 1 to 10, hence the 11 given to mapBindings.
        sViewsWithIds.put(R.id.A, 10);
    }

    public ActivityMyprofileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityMyprofileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: bindings[10] becomes btvLogout and bindings[4] becomes
        // imgHaed, so moving an id in the static block means moving its cast here too.
        super(bindingComponent, root, 0
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // binding's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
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
}
