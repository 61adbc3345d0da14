/*
 * Concrete binding for R.layout.activity_web. Eight ids are mapped to slots 1 to 8, mapBindings
 * fills a 9-slot array with the root at slot 0, and the constructor casts each slot to its type
 * and passes them up in order. The single bit in mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings. executeBindings writes nothing to the views.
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

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    /**
     * Null means this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the bindings[n] casts below. For example, the view with id
        // iv_top_back lands in slot 3, which becomes topBackImage.
        sViewsWithIds.put(R.id.m2, 1);
        sViewsWithIds.put(R.id.F1, 2);
        sViewsWithIds.put(R.id.iv_top_back, 3);
        sViewsWithIds.put(R.id.t3, 4);
        sViewsWithIds.put(R.id.Y, 5);
        sViewsWithIds.put(R.id.l2, 6);
        sViewsWithIds.put(R.id.E3, 7);
        sViewsWithIds.put(R.id.w1, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root plus the largest mapped index, which is 8; a smaller count would
        // overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the count of observed fields, which is zero. As examples, slot 5
        // fills contactKfImage and slot 8 fills progressBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.android.baselib.ui.widget.VivoWebView) bindings[7]
            );
        // Slot 0 is the root and must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag used for binding lookup during mapping.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later; nothing runs inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still pending.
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
        // No observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
