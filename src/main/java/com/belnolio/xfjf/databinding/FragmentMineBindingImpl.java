/*
 * Builds the profile screen binding from an inflated view tree and runs an empty rebind cycle. The
 * static table gives each listed view id a slot in the array that mapBindings fills. The array
 * constructor casts slots 1 to 19 into the superclass fields and keeps slot 0 as the root
 * RelativeLayout. The only state is dirtyFlags, guarded by the object's monitor. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

/**
 * Concrete binding for fragment_mine with no variables, so a rebind only clears the dirty flag.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // maps the layout's view ids to their indices in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. For example, tv_remain_times goes to slot 11, the constructor passes
        // bindings[11] as tvRemainTimes, and that view becomes remainTimesText.
        sViewsWithIds.put(R.id.w3, 1);
        sViewsWithIds.put(R.id.q1, 2);
        sViewsWithIds.put(R.id.N, 3);
        sViewsWithIds.put(R.id.G0, 4);
        sViewsWithIds.put(R.id.P2, 5);
        sViewsWithIds.put(R.id.E2, 6);
        sViewsWithIds.put(R.id.e1, 7);
        sViewsWithIds.put(R.id.R2, 8);
        sViewsWithIds.put(R.id.Y2, 9);
        sViewsWithIds.put(R.id.E1, 10);
        sViewsWithIds.put(R.id.tv_remain_times, 11);
        sViewsWithIds.put(R.id.C, 12);
        sViewsWithIds.put(R.id.m0, 13);
        sViewsWithIds.put(R.id.I0, 14);
        sViewsWithIds.put(R.id.y0, 15);
        sViewsWithIds.put(R.id.W0, 16);
        sViewsWithIds.put(R.id.d1, 17);
        sViewsWithIds.put(R.id.r3, 18);
        sViewsWithIds.put(R.id.M0, 19);
    }

    /**
     * The outermost view, taken from slot 0 and typed as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1, which is nonzero, so a new binding counts as pending.
     */
    public long dirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 20: the root plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the declared view type at that id, or construction fails. For
        // example, bindings[12] is the first view argument and becomes nowGetButton.
        super(bindingComponent, root, 0, (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[12], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3], (android.widget.ImageView) bindings[13], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[2], (android.widget.RelativeLayout) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[18], (View) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released and only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while dirtyFlags is nonzero, that is, from invalidateAll until the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the superclass was given a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag is all a rebind does.
            this.dirtyFlags = 0;
        }
    }
}
