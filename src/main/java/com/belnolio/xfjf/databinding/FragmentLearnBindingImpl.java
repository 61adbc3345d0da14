/*
 * Builds the learning screen binding from an inflated view tree and runs an empty rebind cycle.
 * The static table sends each listed view id to a slot in the array that mapBindings fills. The
 * array constructor casts slots 1 to 18 into the superclass fields and keeps slot 0 as the root
 * scroll view. dirtyFlags is the only binding state. It is always accessed under the object's
 * monitor: set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

/**
 * Concrete binding for fragment_learn with no variables, so a rebind only clears the dirty flag.
 */
public class FragmentLearnBindingImpl extends FragmentLearnBinding {

    /**
     * This layout has no included layouts, so null is passed on.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // maps the layout's view ids to their indices in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root. For example, tev_content goes to slot 2, the constructor
        // passes bindings[2] as tevContent, and that view becomes contentText.
        sViewsWithIds.put(R.id.g2, 1);
        sViewsWithIds.put(R.id.tev_content, 2);
        sViewsWithIds.put(R.id.R, 3);
        sViewsWithIds.put(R.id.t1, 4);
        sViewsWithIds.put(R.id.u, 5);
        sViewsWithIds.put(R.id.r1, 6);
        sViewsWithIds.put(R.id.x3, 7);
        sViewsWithIds.put(R.id.T1, 8);
        sViewsWithIds.put(R.id.O1, 9);
        sViewsWithIds.put(R.id.s1, 10);
        sViewsWithIds.put(R.id.Z1, 11);
        sViewsWithIds.put(R.id.i2, 12);
        sViewsWithIds.put(R.id.y3, 13);
        sViewsWithIds.put(R.id.B0, 14);
        sViewsWithIds.put(R.id.C0, 15);
        sViewsWithIds.put(R.id.D0, 16);
        sViewsWithIds.put(R.id.W1, 17);
        sViewsWithIds.put(R.id.V1, 18);
    }

    /**
     * The root view of the layout, taken from slot 0 and typed as a NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootScrollView;

    /**
     * The initial -1 is nonzero, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    public FragmentLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 19: the root plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view declared at that id, or construction throws
        // ClassCastException. For example, bindings[5] is cast to Button and becomes
        // confirmButton.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[11], (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[1], (android.widget.TextView) bindings[12], (View) bindings[7], (View) bindings[13]);
        this.rootScrollView = (NestedScrollView) bindings[0];
        // The root's tag has already been read by mapBindings and is cleared here. setRootTag then
        // attaches this binding to the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the rebind runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while dirtyFlags is nonzero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and does not keep the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the superclass was given 0 fields, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
