/*
 * Wires six views of the phone login layout to one handler. The constructor maps the inflated
 * views into a bindings array, creates one dispatcher per clickable view and invalidates;
 * executeBindings then attaches the dispatchers. Each click reaches _internalCallbackOnClick,
 * which calls the method picked by the dispatcher's number on whatever handler is current.
 * mDirtyFlags is shared by the setters and the rebind pass, always under the binding's lock.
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
 * Routes the clicks of six views to the click handler, by source id.
 */
public class FragmentPhoneloginBindingImpl extends FragmentPhoneloginBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are slots in the bindings array: these five views are found by id, while
        // slots 0 to 6 go to the root and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.editName, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.editCode, 8);
        sViewsWithIds.put(com.tellerel.core.R.id.otherLogin, 9);
        sViewsWithIds.put(com.tellerel.core.R.id.cbAgree, 10);
        sViewsWithIds.put(com.tellerel.core.R.id.tvPact, 11);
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
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback6;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPhoneloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the views bound by tag and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, as nothing here is observed. Slots pick views for the
        // base fields, e.g. slot 1 is ivClear and slot 2 is tvGetCode.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivClear.setTag(null);
        this.tvGetCode.setTag(null);
        this.qq.setTag(null);
        this.vx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        // Starts the first pass, so the listeners are attached even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 1 is the one executeBindings tests to attach
                // listeners, and dropping a pending flag 0 loses nothing because flag 0 triggers
                // no work.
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
        // Only the clickHandler id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariables.clickHandler == variableId) {
            setClick((com.tellerel.core.pager.login.PhoneLoginFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tellerel.core.pager.login.PhoneLoginFragment.ClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            // Flag 0 leads to no work in executeBindings, so the rebind requested below finds
            // nothing to do; a new handler reaches the views through the dispatchers, not through
            // a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The variable is read at click time; with none set, the click is ignored.
        com.tellerel.core.pager.login.PhoneLoginFragment.ClickHandler current = click;
        if (current == null) {
            return;
        }
        // 1 is ivClear, 2 tvGetCode, 3 mboundView3, 4 mboundView4, 5 qq and 6 vx, as paired in
        // executeBindings; any other id does nothing.
        switch(sourceId) {
            case 1:
                current.clearPhone();
                break;
            case 2:
                current.onLoginClick();
                break;
            case 3:
                current.onSubmitClick();
                break;
            case 4:
                current.openLoginPage();
                break;
            case 5:
                current.onQqLoginClick();
                break;
            case 6:
                current.onWechatLoginClick();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, then the copy is used, so a flag set
        // while views are updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners; e.g. after setClick alone the copy is
        // 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClear.setOnClickListener(mCallback1);
            this.tvGetCode.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.qq.setOnClickListener(mCallback5);
            this.vx.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
