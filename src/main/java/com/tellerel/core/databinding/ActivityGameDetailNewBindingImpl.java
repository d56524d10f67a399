/*
 * Wires the game detail screen's four clickable views to the Click handler held in mC. The
 * constructor fills nine slots, makes four ClickDispatcher listeners numbered 1 to 4, and calls
 * invalidateAll to mark flag 0x2, so the first binding pass attaches those listeners once. Clicks
 * come back through _internalCallbackOnClick with the listener's number, so setC can swap the
 * handler without reattaching anything.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.generated.callback.ClickDispatcher;

/**
 * Implementing ClickDispatcher.ClickCallback is what lets the four listeners, each built with this
 * binding, report back to it.
 */
public class ActivityGameDetailNewBindingImpl extends ActivityGameDetailNewBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 8. Slot 0 is the root and slot 1 is a TextView found by its binding
        // tag rather than by id, which is why no id here maps to slot 1.
        sViewsWithIds.put(com.tellerel.core.R.id.closeImg, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.collectImg, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.conTitle, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.download, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.shequ, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.tab, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.viewPager, 8);
    }
    /**
     * Each listener is final and made once in the constructor, so the same four objects serve for
     * the binding's whole lifetime.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View mboundView0;
    /**
     * mboundView1 is the tagged TextView from slot 1; the third listener goes on it and leads to
     * onShareClick.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGameDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the tagged TextView and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.tellerel.core.uis.AnimDownloadProgressButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Both tagged views have their tags cleared once they are bound, and setRootTag then ties
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The numbers 1 to 4 must match the cases in _internalCallbackOnClick, which decide which
        // handler method each listener reaches.
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        // Sets 0x2, the flag that makes the first binding pass attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the clickHandler variable is accepted; any other id returns false so the caller
        // knows it was not set.
        if (BindingVariables.clickHandler == variableId) {
            setC((com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity.Click) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setC(@Nullable com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity.Click c) {
        this.mC = c;
        // setC adds flag 0x1, but executeBindings acts only on 0x2, so a new handler attaches no
        // listeners and is reached through the existing callbacks instead.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The variable is read at click time; with none set, the click is ignored.
        com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity.Click current = mC;
        if (current == null) {
            return;
        }
        // For example, the download button carries listener 4, so a click there calls
        // onDownloadClick on the current handler; a number outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1:
                current.onCommunityClick();
                break;
            case 2:
                current.onCollectClick();
                break;
            case 3:
                current.onShareClick();
                break;
            case 4:
                current.onDownloadClick();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setC during the pass stays
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity.Click c = mC;
        // Listeners are set only when 0x2 is present, which is after invalidateAll; a pass caused
        // only by setC, with flag 0x1, leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shequ.setOnClickListener(mCallback1);
            this.collectImg.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
            this.download.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): c
        flag 1 (0x2L): null
    flag mapping end*/
}
