/*
 * Concrete binding for R.layout.activity_photo, whose root is a RelativeLayout. The two-argument
 * constructor asks mapBindings for a ten-slot array built from sViewsWithIds. The array
 * constructor casts slots 1 to 9 into the parent's fields and keeps slot 0 as rootLayout. Nothing
 * is bound, so executeBindings only clears mDirtyFlags, which invalidateAll sets to request a
 * rebind.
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

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * The root of this layout is a RelativeLayout, held from slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        // Mapped ids start at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.x1, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.f, 3);
        // tv_top_title fills slot 4, which the constructor casts to tvTitle; the field name and
        // the id name need not match.
        sViewsWithIds.put(R.id.tv_top_title, 4);
        sViewsWithIds.put(R.id.tv_remain_times, 5);
        sViewsWithIds.put(R.id.x, 6);
        sViewsWithIds.put(R.id.V0, 7);
        sViewsWithIds.put(R.id.j0, 8);
        // Nine ids, so mapBindings gets an array size of 10.
        sViewsWithIds.put(R.id.r0, 9);
    }

    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes previewView and bindings[5] becomes tvRemainTimes; the slot numbers
        // here must track the static block.
        super(bindingComponent, root, 0
            , (com.android.baselib.ui.widget.conner.BackgroundFrameLayout) bindings[2]
            , (com.android.baselib.ui.widget.conner.BackgroundLinearLayout) bindings[3]
            , (com.android.baselib.ui.widget.conner.BackgroundTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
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
