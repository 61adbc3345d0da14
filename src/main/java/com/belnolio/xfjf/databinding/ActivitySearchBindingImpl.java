/*
 * Concrete binding for R.layout.activity_search. A static table maps fourteen view ids to slots 1
 * to 14. The constructor has mapBindings fill a 15-slot array from the tree, with slot 0 as the
 * root, casts every slot to its declared type and hands the views to the superclass. Rebinding is
 * tracked by mDirtyFlags: invalidateAll sets a bit and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether any bit is still set. executeBindings writes nothing
 * to the views.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Null means there are no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is an index the constructor reads back as bindings[n]. If one value is
        // changed without changing the matching cast, a view is misrouted or a ClassCastException
        // is thrown.
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.w3, 2);
        sViewsWithIds.put(R.id.a, 3);
        sViewsWithIds.put(R.id.w0, 4);
        sViewsWithIds.put(R.id.z0, 5);
        sViewsWithIds.put(R.id.C2, 6);
        sViewsWithIds.put(R.id.K1, 7);
        sViewsWithIds.put(R.id.O0, 8);
        sViewsWithIds.put(R.id.n1, 9);
        sViewsWithIds.put(R.id.D, 10);
        sViewsWithIds.put(R.id.w, 11);
        sViewsWithIds.put(R.id.P0, 12);
        sViewsWithIds.put(R.id.g3, 13);
        sViewsWithIds.put(R.id.F, 14);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped ids. It must exceed the largest slot in
        // sViewsWithIds, which is 14, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields fits onFieldChange always returning false. As an example, slot 3
        // becomes backLayout and slot 2 becomes searchSpaceView.
        super(bindingComponent, root, 0
            , (com.android.baselib.ui.widget.conner.BackgroundFrameLayout) bindings[3]
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[11]
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[10]
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root, so the cast requires the layout root to be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the layout carried for binding lookup, so it is not later mistaken
        // for caller data.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the dirty bit so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value down to the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this is read under the same lock the writers
            // use.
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
        // False tells the library that no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
