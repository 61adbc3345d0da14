/*
 * Turns an inflated activity_learn tree into ActivityLearnBinding. mapBindings collects a
 * sixteen-slot array, with the CoordinatorLayout root in slot 0 and the views listed by id in
 * slots 1 to 15. The second constructor casts each slot into the parent's parameter order, which
 * then also fills the second set of names. With no variables, the rest of the class only tracks
 * whether a rebind is pending.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

public class ActivityLearnBindingImpl extends ActivityLearnBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its tag "layout/activity_learn_0"; the views below are found by id.
        sViewsWithIds.put(R.id.view_space, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.view_pager2, 3);
        sViewsWithIds.put(R.id.top_layout_bg, 4);
        sViewsWithIds.put(R.id.bottom_sheet_collapse_mask, 5);
        sViewsWithIds.put(R.id.ll_prev_or_next, 6);
        sViewsWithIds.put(R.id.ll_prev_or_next2, 7);
        sViewsWithIds.put(R.id.ll_kandaan, 8);
        sViewsWithIds.put(R.id.kandaan_icon, 9);
        sViewsWithIds.put(R.id.tv_kandaan, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.tv_question_right_count, 12);
        sViewsWithIds.put(R.id.tv_question_error_count, 13);
        sViewsWithIds.put(R.id.tv_current_position, 14);
        sViewsWithIds.put(R.id.rv_question_status, 15);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public ActivityLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the fifteen id slots plus the root; the length must stay above the largest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the parent's, so slots are taken out of order:
        // bottom_sheet_collapse_mask in slot 5 goes first, view_pager2 in slot 3 second to last,
        // and view_space in slot 1 last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with 1, and the rebind that follows
                // only clears it again.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
