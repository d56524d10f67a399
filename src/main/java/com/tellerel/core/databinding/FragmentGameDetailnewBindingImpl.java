/*
 * Connects the views of fragment_game_detailnew to a click handler. Nine views get fixed
 * listeners, each a ClickDispatcher built with this binding and a source id, and
 * _internalCallbackOnClick switches on that id to call one handler method. The constructor
 * collects every view from the layout scan, builds the dispatchers and calls invalidateAll, whose
 * flag 0x2 makes the first executeBindings attach the listeners. Later setClick calls only raise
 * flag 0x1, because the handler is read at tap time. After construction, every change to
 * mDirtyFlags happens under this object's lock.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.generated.callback.ClickDispatcher;

public class FragmentGameDetailnewBindingImpl extends FragmentGameDetailnewBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.conGL, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.conQun, 8);
        sViewsWithIds.put(com.tellerel.core.R.id.icon, 9);
        sViewsWithIds.put(com.tellerel.core.R.id.ivAndroid, 10);
        sViewsWithIds.put(com.tellerel.core.R.id.ivGameMore, 11);
        sViewsWithIds.put(com.tellerel.core.R.id.iviOS, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.kaifu, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.like, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.linZhekou, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.name, 16);
        sViewsWithIds.put(com.tellerel.core.R.id.name2, 17);
        sViewsWithIds.put(com.tellerel.core.R.id.pinglun, 18);
        sViewsWithIds.put(com.tellerel.core.R.id.plAll, 19);
        sViewsWithIds.put(com.tellerel.core.R.id.rela, 20);
        sViewsWithIds.put(com.tellerel.core.R.id.relaPL, 21);
        sViewsWithIds.put(com.tellerel.core.R.id.rev, 22);
        sViewsWithIds.put(com.tellerel.core.R.id.revImg, 23);
        sViewsWithIds.put(com.tellerel.core.R.id.tvContent, 24);
        sViewsWithIds.put(com.tellerel.core.R.id.tvCoupon, 25);
        sViewsWithIds.put(com.tellerel.core.R.id.tvFL, 26);
        sViewsWithIds.put(com.tellerel.core.R.id.tvFanLiL, 27);
        sViewsWithIds.put(com.tellerel.core.R.id.tvFuLI, 28);
        sViewsWithIds.put(com.tellerel.core.R.id.tvKaifu, 29);
        sViewsWithIds.put(com.tellerel.core.R.id.tvNumber, 30);
        sViewsWithIds.put(com.tellerel.core.R.id.tvPoint, 31);
        sViewsWithIds.put(com.tellerel.core.R.id.tvQunJoin, 32);
        sViewsWithIds.put(com.tellerel.core.R.id.tvQunMsg, 33);
        sViewsWithIds.put(com.tellerel.core.R.id.tvQunName, 34);
        sViewsWithIds.put(com.tellerel.core.R.id.tvQunNum, 35);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTuiJian, 36);
        sViewsWithIds.put(com.tellerel.core.R.id.tvZhekou, 37);
        sViewsWithIds.put(com.tellerel.core.R.id.tvlbL, 38);
    }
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
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback8;
    @NonNull
    private final View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentGameDetailnewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array: one more than the highest slot, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters. A view of another type
        // at a slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.tellerel.core.uis.ExpandableTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag the layout scan used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // Source ids 1 to 9 here match the cases in _internalCallbackOnClick. Changing one side
        // without the other routes taps to the wrong handler method.
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback9 = new ClickDispatcher(this, 9);
        // Field initializers run before this constructor body, so this call replaces the all-ones
        // start value of mDirtyFlags with 0x2 and schedules the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it in. A pending 0x1 from setClick is
                // dropped, which changes nothing, since executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and again after each
            // setClick or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler variable is known here. For any other id nothing changes and false
        // is returned. A value of the wrong type makes the cast throw ClassCastException.
        if (BindingVariables.clickHandler == variableId) {
            setClick((com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ActionHandler click) {
        // Stored before the flag is raised, so a pass triggered by this call already sees the new
        // handler.
        this.mClick = click;
        synchronized(this) {
            // Flag 0x1 marks the handler as changed; executeBindings clears it without acting on
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the clickHandler property that it changed.
        notifyPropertyChanged(BindingVariables.clickHandler);
        // Schedules a binding pass rather than running one at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The variable is read at click time; with none set, the click is ignored.
        com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ActionHandler current = mClick;
        // The handler was copied to a local first, so a concurrent setClick cannot turn it null
        // between this check and the call below.
        if (current == null) {
            return;
        }
        // Example: a tap on plAll arrives with sourceId 8 and calls onBackClick. Ids outside 1 to
        // 9 match no case and do nothing.
        switch(sourceId) {
            case 1:
                current.onCouponClick();
                break;
            case 2:
                current.onGiftRecordClick();
                break;
            case 3:
                current.onCommentClick();
                break;
            case 4:
                current.onRebateApply();
                break;
            case 5:
                current.onShareClick();
                break;
            case 6:
                current.onLikeGamesClick();
                break;
            case 7:
                current.onWebClick();
                break;
            case 8:
                current.onBackClick();
                break;
            case 9:
                current.onAlertClick();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setClick made during this pass
            // raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ActionHandler click = mClick;
        // Only flag 0x2, set by invalidateAll, attaches the listeners. A pass caused by setClick
        // alone (0x1) leaves them in place, since the dispatchers read the handler at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            // These three views come from the id-mapped slots and use dispatchers 7, 8 and 9.
            this.conQun.setOnClickListener(mCallback7);
            this.plAll.setOnClickListener(mCallback8);
            this.ivGameMore.setOnClickListener(mCallback9);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
