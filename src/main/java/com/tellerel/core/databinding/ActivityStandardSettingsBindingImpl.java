/*
 * Implements the settings binding: it maps the layout's views into an array, fills the fields of
 * the parent class from that array, and tracks pending work in mDirtyFlags. Layout variables are
 * not bound, so the only work it has is the included clearCache binding. invalidateAll,
 * executeBindings and onFieldChange all read or write mDirtyFlags under synchronized(this). Calls
 * for a rebind, pending bindings and the lifecycle owner are passed on to clearCache.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;

public class ActivityStandardSettingsBindingImpl extends ActivityStandardSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the bindings array. Slot 0 is the root LinearLayout, and it contains the
        // item_settings_text include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_settings_text"},
            new int[] {1},
            new int[] {com.tellerel.core.R.layout.item_settings_text});
        // Maps the id of each directly referenced view to its slot, 2 to 9. The constructor reads
        // these slots and casts each one to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStart, 2);
        sViewsWithIds.put(R.id.spLanguage, 3);
        sViewsWithIds.put(R.id.tvGeXing, 4);
        sViewsWithIds.put(R.id.swGeXing, 5);
        sViewsWithIds.put(R.id.tvVoice, 6);
        sViewsWithIds.put(R.id.swVoice, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.select_download_dir, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStandardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled array of 10 entries
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStandardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange uses for
        // clearCache.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.tellerel.core.databinding.ItemSettingsTextBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child of this binding, so its changes and rebinds go through
        // this binding.
        setContainedBinding(this.clearCache);
        // Records this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the first executeBindings pass also runs
        // the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which has no variable mapped to it. It is enough to make
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        clearCache.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clearCache.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every call reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onClearCacheFieldChange((com.tellerel.core.databinding.ItemSettingsTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onClearCacheFieldChange(com.tellerel.core.databinding.ItemSettingsTextBinding VClearCache, int fieldId) {
        // Only a change to the whole included binding (_all) marks bit 0. Any other field id
        // returns false, and nothing is rebound.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clearCache.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag before running the child's bindings, so a change flagged after
            // this point schedules a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clearCache);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clearCache
        flag 1 (0x2L): null
    flag mapping end*/
}
