/*
 * Connects four clickable views of the password layout to a PswActions object. The constructor
 * maps views into slots, builds dispatchers numbered 1 to 4 and invalidates; executeBindings
 * attaches them on the first pass, and _internalCallbackOnClick forwards each click to the actions
 * current at that moment. setActions only records the value and raises flag 0, which no view
 * update depends on.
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
 * Routes the clicks of four views to the actions, by source id.
 */
public class FragmentPswBindingImpl extends FragmentPswBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 are the views found by id; the root and the four clickable views take slots
        // 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.etPassword, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.etRePassword, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.etAgent, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.cbPact, 8);
        sViewsWithIds.put(com.tellerel.core.R.id.tvPact, 9);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the views bound by tag and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds ivShowPassword and slot 3 ivShowRePassword, the views that later get
        // dispatchers 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivShowPassword.setTag(null);
        this.ivShowRePassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        // Schedules the pass that attaches the listeners; until it runs, clicks on these views
        // reach no dispatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, the only flag executeBindings needs to attach the listeners.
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
        // The actions are accepted under the presenter variable id and no other; any other id
        // returns false.
        if (BindingVariables.presenter == variableId) {
            setActions((com.tellerel.core.pager.login.PswFragment.PswActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable com.tellerel.core.pager.login.PswFragment.PswActions Actions) {
        this.actions = Actions;
        synchronized(this) {
            // The listeners read actions on each click, so this flag leads to no view change; the
            // rebind still runs and finds nothing to do.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The variable is read at click time; with none set, the click is ignored.
        com.tellerel.core.pager.login.PswFragment.PswActions current = actions;
        if (current == null) {
            return;
        }
        // 1 is mboundView1 (goBack), 2 ivShowPassword, 3 ivShowRePassword and 4 mboundView4
        // (submit); any other id does nothing.
        switch(sourceId) {
            case 1:
                current.goBack();
                break;
            case 2:
                current.togglePasswordVisibility();
                break;
            case 3:
                current.toggleConfirmVisibility();
                break;
            case 4:
                current.submit();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, and any set after this point cause a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.ivShowPassword.setOnClickListener(mCallback2);
            this.ivShowRePassword.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actions
        flag 1 (0x2L): null
    flag mapping end*/
}
