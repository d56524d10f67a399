/*
 * Binds the weal screen layout by mapping nineteen views from an inflated root into the fields of
 * FragmentWealV3Binding, and tracks whether a rebind is pending. The public constructor calls
 * mapBindings with the id table built in the static block. The private constructor then casts each
 * slot to its view type and passes the views to the superclass. No layout variables are bound, so
 * a rebind only clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.GameWelfareCardView;
import com.tellerel.core.uis.SignInCardView;
import com.tellerel.core.uis.WealBalanceView;

public class FragmentWealV3BindingImpl extends FragmentWealV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, starting at 1 because slot 0 is the
        // root CoordinatorLayout; slots 0 to 18 give the array size of 19 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.rlBg, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.topbg, 5);
        sViewsWithIds.put(R.id.balanceView, 6);
        sViewsWithIds.put(R.id.llSignInGame, 7);
        sViewsWithIds.put(R.id.signInCardView, 8);
        sViewsWithIds.put(R.id.gameWelfareCardView, 9);
        sViewsWithIds.put(R.id.revTop, 10);
        sViewsWithIds.put(R.id.revContent, 11);
        sViewsWithIds.put(R.id.welfareTasksWrapper, 12);
        sViewsWithIds.put(R.id.blockMoreWelfare, 13);
        sViewsWithIds.put(R.id.tvMoreWelfareTitle, 14);
        sViewsWithIds.put(R.id.rvMoreWelfare, 15);
        sViewsWithIds.put(R.id.blockGrowthTasks, 16);
        sViewsWithIds.put(R.id.tvGrowthTasksTitle, 17);
        sViewsWithIds.put(R.id.rvGrowthTasks, 18);
    }

    public FragmentWealV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must cover the highest slot in sViewsWithIds plus one, otherwise slot 18 cannot
        // be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWealV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so a
        // swapped entry either throws ClassCastException or puts the wrong view in a field; the 0
        // is the number of observed local fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (WealBalanceView) bindings[6]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (GameWelfareCardView) bindings[9]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[15]
            , (SignInCardView) bindings[8]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (NestedScrollView) bindings[12]
            );
        // Clears the root's plain tag left by the inflated layout; setRootTag then links the root
        // back to this binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here and marks a full rebind with no variable behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; after this hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
