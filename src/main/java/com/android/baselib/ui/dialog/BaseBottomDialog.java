/*
 * A generic bottom-sheet base. In onCreate it inflates its data-binding layout, sets that layout
 * as content, then adjusts the material sheet container and behaviour before the init hooks run.
 * binding is therefore non-null inside every hook, and null before onCreate.
 */
package com.android.baselib.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet showing layoutId with its binding T, fully expanded on a transparent sheet so the
 * layout's own background shows. In onCreate it calls initView, initListener and initData, in that
 * order.
 */
public abstract class BaseBottomDialog<T extends ViewBinding> extends BottomSheetDialog {

    private final int layoutId;

    protected T binding;

    public BaseBottomDialog(Activity activity, @LayoutRes int layoutId) {
        super(activity);
        this.layoutId = layoutId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, because setContentView places the root inside the sheet
        // container.
        binding = (T) DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        setContentView(binding.getRoot());
        // The material container that wraps the content. Clearing its colour lets the layout's own
        // shape, such as rounded top corners, show; the step is skipped when the container is not
        // found.
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
        // With the collapsed state skipped, dragging the sheet down from expanded hides it instead
        // of stopping at the peek height.
        getBehavior().setSkipCollapsed(true);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        initView();
        initListener();
        initData();
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }
}
