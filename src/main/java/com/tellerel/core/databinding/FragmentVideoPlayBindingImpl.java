/*
 * Binds a Video to three views. setItem stores it and marks flag 0, invalidateAll marks flag 1,
 * and executeBindings, run later by the rebind, redraws all three views from the item whenever
 * either flag is set.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.Video;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/** Shows the video's name, its like count (liked or not) and whether its publisher is followed. */
public class FragmentVideoPlayBindingImpl extends FragmentVideoPlayBinding {
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three views, all found by tag, since no views are looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.item != variableId) return false;
        setItem((Video) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable Video item) {
        this.mItem = item;
        synchronized (this) {
            // The rebind requested below applies the item, because executeBindings tests both
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video item = mItem;
        // Either flag redraws everything; e.g. a setItem after the first pass leaves 0x1, which
        // passes this test.
        if ((dirtyFlags & 0x3L) == 0) return;
        // A null item counts as is_zan and is_guanzhu both false, so the icons fall back to
        // ic_nozan and ic_video_follow and both texts become null.
        boolean zan = item != null && item.is_zan();
        boolean guanzhu = item != null && item.is_guanzhu();
        mboundView1.setImageResource(guanzhu ? R.drawable.ic_video_followed : R.drawable.ic_video_follow);
        TextViewBindingAdapter.setText(mboundView2, item == null ? null : item.getZan());
        // Only the top drawable is set; the zeros leave the left, right and bottom ones empty.
        mboundView2.setCompoundDrawablesWithIntrinsicBounds(0, zan ? R.drawable.ic_zan1 : R.drawable.ic_nozan, 0, 0);
        TextViewBindingAdapter.setText(mboundView3, item == null ? null : item.getName());
    }

    /**
     * All bits stay set until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
