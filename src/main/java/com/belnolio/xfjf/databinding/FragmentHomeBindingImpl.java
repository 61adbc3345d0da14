/*
 * Builds the home screen binding from an inflated view tree and runs the rebind cycle for a layout
 * that binds no data. The static table gives each listed view id a slot in the array that
 * mapBindings fills. The second constructor casts those slots into the superclass fields and keeps
 * slot 0 as the root layout. dirtyFlags holds the rebind state and is guarded by the object's
 * monitor: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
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

/**
 * Concrete binding for fragment_home with no variables and no expressions, so a rebind only clears the
 * dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * This layout has no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // maps the layout's view ids to their indices in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so ids start at 1. For example, tv_top_title goes to slot
        // 5, the constructor passes bindings[5] as tvTitle, and that view becomes titleText.
        sViewsWithIds.put(R.id.w3, 1);
        sViewsWithIds.put(R.id.L1, 2);
        sViewsWithIds.put(R.id.Y0, 3);
        sViewsWithIds.put(R.id.Z0, 4);
        sViewsWithIds.put(R.id.tv_top_title, 5);
        sViewsWithIds.put(R.id.s, 6);
        sViewsWithIds.put(R.id.a3, 7);
        sViewsWithIds.put(R.id.b3, 8);
        sViewsWithIds.put(R.id.l, 9);
        sViewsWithIds.put(R.id.F2, 10);
        sViewsWithIds.put(R.id.G2, 11);
        sViewsWithIds.put(R.id.r, 12);
        sViewsWithIds.put(R.id.c, 13);
        sViewsWithIds.put(R.id.t, 14);
        sViewsWithIds.put(R.id.d, 15);
        sViewsWithIds.put(R.id.k, 16);
        sViewsWithIds.put(R.id.b, 17);
        sViewsWithIds.put(R.id.g, 18);
        sViewsWithIds.put(R.id.W, 19);
        sViewsWithIds.put(R.id.x2, 20);
        sViewsWithIds.put(R.id.J0, 21);
        sViewsWithIds.put(R.id.X0, 22);
        sViewsWithIds.put(R.id.v0, 23);
        sViewsWithIds.put(R.id.k1, 24);
        sViewsWithIds.put(R.id.I1, 25);
    }

    /**
     * The outermost view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Any nonzero value means a rebind is pending. The initial -1 is nonzero, so a new binding
     * counts as dirty from the start.
     */
    public long dirtyFlags = -1L;

    /**
     * Sizes the array at 26: slot 0 for the root plus the 25 ids listed in sViewsWithIds.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout at that id, or construction
        // fails with ClassCastException. Slot order differs from parameter order: for example,
        // bindings[17] is the first view argument and becomes czlcFrame.
        super(bindingComponent, root, 0, (com.android.baselib.ui.widget.conner.BackgroundFrameLayout) bindings[17], (com.android.baselib.ui.widget.conner.BackgroundFrameLayout) bindings[13], (com.android.baselib.ui.widget.conner.BackgroundFrameLayout) bindings[15], (com.android.baselib.ui.widget.conner.BackgroundLinearLayout) bindings[18], (com.android.baselib.ui.widget.conner.BackgroundRelativeLayout) bindings[16], (com.android.baselib.ui.widget.conner.BackgroundRelativeLayout) bindings[9], (com.android.baselib.ui.widget.conner.BackgroundRelativeLayout) bindings[12], (com.android.baselib.ui.widget.conner.BackgroundRelativeLayout) bindings[6], (com.android.baselib.ui.widget.conner.BackgroundRelativeLayout) bindings[14], (android.widget.ImageView) bindings[19], (LinearLayout) bindings[23], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (com.android.baselib.ui.widget.conner.BackgroundRelativeLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[25], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of dirtyFlags in this class.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId; the value passed in is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass got a count of 0, so this
        // never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 ends the pending state, and hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
