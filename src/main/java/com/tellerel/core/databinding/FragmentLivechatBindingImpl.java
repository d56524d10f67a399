/*
 * Builds the fragment_livechat binding from a six-slot array. The root is in slot 0, the three
 * buttons are in slots 1 to 3 by their binding tags, the game card's binding is in slot 4, and
 * rvChat is found by id in slot 5. setClick raises flag 0x1 and a full invalidate raises 0x2. Any
 * pass that sees either flag replaces the button listeners, then runs the card's own pending pass.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.pager.weal.live.LiveChatFragment;

/**
 * The views of R.layout.fragment_livechat: the game card included at slot 4, the chat by id, and the
 * three buttons (slots 1-3) calling the click handler's send, gift and menu actions.
 */
public class FragmentLivechatBindingImpl extends FragmentLivechatBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root at index 0 and its binding fills slot 4; the size 6
        // matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, new String[] {"item_dynamic_game"}, new int[] {4}, new int[] {R.layout.item_dynamic_game});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvChat, 5);
    }
    @NonNull
    private final View sendButton;
    @NonNull
    private final View giftButton;
    @NonNull
    private final View moreButton;

    public FragmentLivechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLivechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemDynamicGameBinding) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 3 are found by their binding tags, and each tag is cleared once it has been
        // read.
        this.sendButton = (View) bindings[1];
        this.sendButton.setTag(null);
        this.giftButton = (View) bindings[2];
        this.giftButton.setTag(null);
        this.moreButton = (View) bindings[3];
        this.moreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate flag. A handler set earlier is still in mClick, and it is
            // rebound because the pass checks both bits.
            mDirtyFlags = 0x2L;
        }
        itemGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the game card also counts as pending here.
        return itemGame.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setClick(@Nullable LiveChatFragment.ChatActions click) {
        // The value is assigned before the flag is raised, so the pass that the flag triggers
        // reads this handler.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same lifecycle owner as this binding.
        itemGame.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The handler is read once into a final local, so the lambdas capture this value. A later
        // setClick reaches the buttons only when the next pass installs new listeners.
        final LiveChatFragment.ChatActions click = mClick;
        // The 0x3 mask covers both flags, so either a new handler or a full invalidate reinstalls
        // all three listeners. With a null handler the listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {
            sendButton.setOnClickListener(click == null ? null : v -> click.showSendDialog());
            giftButton.setOnClickListener(click == null ? null : v -> click.showGiftDialog());
            moreButton.setOnClickListener(click == null ? null : v -> click.showManagerDialog());
        }
        // Runs the game card's pending pass after this one.
        executeBindingsOn(itemGame);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
