/*
 * Concrete tab item binding that shows the TabInfo title in the title TextView. setTabInfo stores
 * the value, sets dirty bit 0x1, notifies property 1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, and if bit 0x1 or 0x2 is set it writes the title.
 * invalidateAll sets 0x2, so a full refresh runs even when TabInfo has not changed.
 */
package com.belnolio.xfjf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnolio.xfjf.R;
import com.belnolio.xfjf.model.bo.TabInfo;

public class ItemTablayoutBindingImpl extends ItemTablayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id entry, in slot 2. The root in slot 0 and the title in slot 1 are
        // found by mapBindings from their binding tags rather than from this map.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // root view
    @NonNull
    public final LinearLayout mboundView0;


    public ItemTablayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, the title and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTablayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title is a bound view, so its binding tag is cleared just like the root's.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and is separate from 0x1, which is the TabInfo
                // bit. executeBindings tests the mask 0x3, so either bit triggers the text update.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the TabInfo variable, the same id passed to notifyPropertyChanged in setTabInfo.
        if (1 == variableId) {
            setTabInfo((TabInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabInfo(@Nullable TabInfo TabInfo) {
        this.mTabInfo = TabInfo;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that property 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setTabInfo that arrives
            // during binding therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabInfo tabInfo = mTabInfo;
        String tabInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null TabInfo leaves tabInfoTitle null, so the title text is cleared.
                if (tabInfo != null) {
                    // read tabInfo.title
                    tabInfoTitle = tabInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after only setTabInfo, the flags are 0x1, and 0x1 & 0x3 = 0x1, which is
            // nonzero, so the text is written.
            TextViewBindingAdapter.setText(this.title, tabInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
