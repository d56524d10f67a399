/*
 * Binds the register screen's layout to a RegisterActions presenter, turning clicks on five views
 * into presenter calls. The public constructor collects the layout's views into a 16-slot array,
 * hands the typed views to the superclass, clears their tags and builds five ClickDispatcher
 * listeners with ids 1 to 5. Each dispatcher calls back into _internalCallbackOnClick, which
 * switches on the id and calls the matching presenter method. Pending work is kept as bits in
 * mDirtyFlags: invalidateAll sets 0x2, which makes executeBindings attach the listeners, while
 * setPresenter sets 0x1, which only stores the presenter because clicks read it when they happen.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.generated.callback.ClickDispatcher;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; it covers slots 6 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener is a ClickDispatcher holding a fixed id that _internalCallbackOnClick switches
     * on; this one carries id 5 and ends in submit().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Built once when the class loads and shared by every instance; every slot number must
        // stay below the array size 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.iv, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.guide1, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.lin, 8);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTitle, 9);
        sViewsWithIds.put(com.tellerel.core.R.id.editName, 10);
        sViewsWithIds.put(com.tellerel.core.R.id.editPsw, 11);
        sViewsWithIds.put(com.tellerel.core.R.id.editPsw2, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.share, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.cblogin, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.tvPact, 15);
    }

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the highest slot, 15 for tvPact, plus one; a slot at 16 or above would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.view.ShapeEditText) bindings[10]
            , (com.hjq.shape.view.ShapeEditText) bindings[11]
            , (com.hjq.shape.view.ShapeEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.view.ShapeEditText) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free for other
        // use.
        this.back.setTag(null);
        this.close.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivShowPassword.setTag(null);
        this.ivShowRePassword.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // Comes after the listeners are built because the rebind it schedules is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped along with the all-ones
                // starting value; executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setPresenter alone this reports true even though the
            // next pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted; any other id returns false so the caller knows it was
        // not consumed. A value of another type fails the cast.
        if (BindingVariables.presenter == variableId) {
            setPresenter((com.tellerel.core.pager.login.RegisterFragment.RegisterActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.tellerel.core.pager.login.RegisterFragment.RegisterActions Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        // No listener needs re-attaching here: the dispatchers read the presenter field at click
        // time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field once, so a setPresenter on another thread between the null check and the
        // call cannot make the call hit null.
        com.tellerel.core.pager.login.RegisterFragment.RegisterActions currentPresenter = presenter;
        switch(sourceId) {
            // Example: a click on the view holding mCallback1 arrives as sourceId 1 and calls
            // goBack(). With no presenter set every case does nothing, and an id outside 1 to 5
            // matches no case.
            case 1: {
                boolean hasPresenter = false;
                // presenter != null
                hasPresenter = (currentPresenter) != (null);
                if (hasPresenter) {
                    currentPresenter.goBack();
                }
                break;
            }
            case 2: {
                boolean hasPresenter = false;
                // presenter != null
                hasPresenter = (currentPresenter) != (null);
                if (hasPresenter) {
                    currentPresenter.clearInput();
                }
                break;
            }
            case 3: {
                boolean hasPresenter = false;
                // presenter != null
                hasPresenter = (currentPresenter) != (null);
                if (hasPresenter) {
                    currentPresenter.togglePasswordVisibility();
                }
                break;
            }
            case 4: {
                boolean hasPresenter = false;
                // presenter != null
                hasPresenter = (currentPresenter) != (null);
                if (hasPresenter) {
                    currentPresenter.toggleConfirmVisibility();
                }
                break;
            }
            case 5: {
                boolean hasPresenter = false;
                // presenter != null
                hasPresenter = (currentPresenter) != (null);
                if (hasPresenter) {
                    currentPresenter.submit();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2, so all five listeners are set;
        // after only setPresenter it is 0x1 and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.close.setOnClickListener(mCallback2);
            this.ivShowPassword.setOnClickListener(mCallback3);
            this.ivShowRePassword.setOnClickListener(mCallback4);
            this.submit.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
