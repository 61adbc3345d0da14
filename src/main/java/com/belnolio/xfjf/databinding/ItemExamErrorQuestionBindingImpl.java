/*
 * Concrete binding for item_exam_error_question that only resolves views, with no variables or
 * binding expressions. The static table gives sixteen view ids slots 1 to 16, slot 0 is the root
 * BackgroundLinearLayout, and the constructor reorders those slots into the parent's parameter
 * order. The dirty-flag methods keep the library's rebind cycle working, while executeBindings has
 * nothing to apply and only clears the flag.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnolio.xfjf.R;

public class ItemExamErrorQuestionBindingImpl extends ItemExamErrorQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_type, 1);
        sViewsWithIds.put(R.id.tv_question, 2);
        sViewsWithIds.put(R.id.img_question_img_url, 3);
        // Each option row takes three consecutive slots, container then icon then text; for
        // example, option 2 uses slots 7, 8 and 9.
        sViewsWithIds.put(R.id.ll_option1, 4);
        sViewsWithIds.put(R.id.iv_option1, 5);
        sViewsWithIds.put(R.id.tv_option1, 6);
        sViewsWithIds.put(R.id.ll_option2, 7);
        sViewsWithIds.put(R.id.iv_option2, 8);
        sViewsWithIds.put(R.id.tv_option2, 9);
        sViewsWithIds.put(R.id.ll_option3, 10);
        sViewsWithIds.put(R.id.iv_option3, 11);
        sViewsWithIds.put(R.id.tv_option3, 12);
        sViewsWithIds.put(R.id.ll_option4, 13);
        sViewsWithIds.put(R.id.iv_option4, 14);
        sViewsWithIds.put(R.id.tv_option4, 15);
        sViewsWithIds.put(R.id.tv_answer, 16);
    }
    // views
    @NonNull
    public final com.android.baselib.ui.widget.conner.BackgroundLinearLayout mboundView0;

    public ItemExamErrorQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemExamErrorQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first view parameter is the question image, so it gets bindings[3], the
        // slot of img_question_img_url, while tvQuestionType comes last with bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.android.baselib.ui.widget.conner.BackgroundLinearLayout) bindings[0];
        // Removes the inflater's layout marker from the root so that setRootTag can tag the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole binding dirty, and requestRebind then schedules a
                // pass.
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
        // With no variables declared, any id returns true and is ignored.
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
            // Resetting to zero is all there is to do; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
