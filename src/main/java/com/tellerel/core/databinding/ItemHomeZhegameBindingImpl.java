/*
 * Writes a GameNew into item_home_zhegame. The constructor resolves eighteen views by id, setData
 * stores the object and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies the
 * name, name2 and icon whenever either bit is set and the data is non-null. Flags are taken and
 * reset under the instance lock, and the views are written outside it.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Writes the data into the bound views. */
public class ItemHomeZhegameBindingImpl extends ItemHomeZhegameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and eighteen ids, mapBindings needs 19 slots: the root at 0 and
        // each id at the number given here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.icon, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.name, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.name2, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.tvType, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.fragView, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.linZhe, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.zhekou, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.conZhe, 8);
        sViewsWithIds.put(com.tellerel.core.R.id.zhekou2, 9);
        sViewsWithIds.put(com.tellerel.core.R.id.linDiscount, 10);
        sViewsWithIds.put(com.tellerel.core.R.id.tvDiscount, 11);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTuiJian, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.rev, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.tvRank, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.linRight, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.tvContent, 16);
        sViewsWithIds.put(com.tellerel.core.R.id.linTag, 17);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTag, 18);
    }

    public ItemHomeZhegameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.rev maps to 13, so the RecyclerView ends up in bindings[13] and is cast to
        // RecyclerView in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemHomeZhegameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]);
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root so it can be looked up from that view;
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh uses bit 0x2 and setData uses 0x1; keeping them apart does not change
            // the result, because executeBindings tests both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted here; the object must be passed through setData.
        return false;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.GameNew data) {
        this.data = data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons stay recorded until
            // the next pass clears them together.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a setData racing with this pass sets its bit afresh and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GameNew data = this.data;
        // Only icon, name and name2 get values. A null data skips all three, and they keep what
        // they showed before.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, data.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name2, data.getName2());
            com.tellerel.core.utils.ImageLoader.INSTANCE.load(this.icon, data.getIcon(), 0);
        }
    }

    /**
     * Field initialisers run once the superclass constructor returns, so this all-ones value is
     * replaced by 0x2 when the constructor body calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
