/*
 * Implements the item_me_fragment_top binding by recording changes as bits in mDirtyFlags and
 * pushing UserCenterBean data into the views on the next executeBindings pass. Setters and include
 * change callbacks OR bits into the mask under a lock and request a rebind. executeBindings then
 * takes and clears the mask, reads the bean's huiyuan, user and shengqianka parts, and sets
 * images, texts, visibilities and the linVip background. It also attaches four click listeners and
 * runs the four included FragMeV3TopDetailBinding children. Clicks return through
 * _internalCallbackOnClick with a numeric source id and go to whatever click handler is current at
 * that moment.
 */
package com.tellerel.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elvonex.core.beans.UserCenterBean;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;
import com.tellerel.core.binding.BindingAdapters;
import com.tellerel.core.generated.callback.ClickDispatcher;
import com.tellerel.core.pager.me.MeFragment;
import com.tellerel.core.uis.ZzHorizontalProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemMeFragmentTopBindingImpl extends ItemMeFragmentTopBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven binding slots, matching the count given to mapBindings. Slot 9 (lin1) is
        // the parent whose four frag_me_v3_top_detail includes fill slots 20–23, which the private
        // constructor casts to info1 through info4.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(9,
            new String[] {"frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail", "frag_me_v3_top_detail"},
            new int[] {20, 21, 22, 23},
            new int[] {R.layout.frag_me_v3_top_detail,R.layout.frag_me_v3_top_detail,R.layout.frag_me_v3_top_detail,R.layout.frag_me_v3_top_detail});
        // Views found by their id are placed in fixed slots: tvVip in 24, linCard in 25, ivOpenKa
        // in 26. These three are the mapped views the constructor does not call setTag(null) on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVip, 24);
        sViewsWithIds.put(R.id.linCard, 25);
        sViewsWithIds.put(R.id.ivOpenKa, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout cardLayout;
    @NonNull
    private final ImageView cardBackground;
    @NonNull
    private final TextView cardText;
    @NonNull
    private final ConstraintLayout vipLayout;
    @NonNull
    private final ImageView vipBackground;
    @NonNull
    private final TextView huiyuanText;
    @NonNull
    private final ImageView huiyuanBadge;
    @NonNull
    private final ImageView signInIcon;
    @NonNull
    private final LinearLayout signInLayout;
    @NonNull
    private final TextView signInDaysText;
    /**
     * Each of the four listeners is a ClickDispatcher built once in the constructor. It carries
     * this binding and a source id (1 sign-in icon, 2 sign-in layout, 3 card, 4 vip) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener signInLayoutClickListener;
    @Nullable
    private final View.OnClickListener vipClickListener;
    @Nullable
    private final View.OnClickListener cardClickListener;
    @Nullable
    private final View.OnClickListener signInIconClickListener;
    // 0x1 info3, 0x2 info4, 0x4 info2, 0x8 info1, 0x10 userCenter, 0x20 clickHandler, 0x40 listeners
    private long mDirtyFlags = -1L;

    public ItemMeFragmentTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the 27-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemMeFragmentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per include. onFieldChange ids 0–3
        // refer to them in the order info3, info4, info2, info1.
        super(bindingComponent, root, 4
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[2]
            , (FragMeV3TopDetailBinding) bindings[20]
            , (FragMeV3TopDetailBinding) bindings[21]
            , (FragMeV3TopDetailBinding) bindings[22]
            , (FragMeV3TopDetailBinding) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (ZzHorizontalProgressBar) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            );
        // Tags used to locate views during mapping are cleared once each view is held in a field.
        this.header.setTag(null);
        this.headerFrame.setTag(null);
        // Links each include to this binding as its containing binding.
        setContainedBinding(this.info1);
        setContainedBinding(this.info2);
        setContainedBinding(this.info3);
        setContainedBinding(this.info4);
        this.openVipText.setTag(null);
        this.lin1.setTag(null);
        this.linVip.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[10];
        this.cardLayout.setTag(null);
        this.cardBackground = (ImageView) bindings[11];
        this.cardBackground.setTag(null);
        this.cardText = (TextView) bindings[12];
        this.cardText.setTag(null);
        this.vipLayout = (ConstraintLayout) bindings[13];
        this.vipLayout.setTag(null);
        this.vipBackground = (ImageView) bindings[14];
        this.vipBackground.setTag(null);
        this.huiyuanText = (TextView) bindings[18];
        this.huiyuanText.setTag(null);
        this.huiyuanBadge = (ImageView) bindings[5];
        this.huiyuanBadge.setTag(null);
        this.signInIcon = (ImageView) bindings[6];
        this.signInIcon.setTag(null);
        this.signInLayout = (LinearLayout) bindings[7];
        this.signInLayout.setTag(null);
        this.signInDaysText = (TextView) bindings[8];
        this.signInDaysText.setTag(null);
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.huiyuanBottomText.setTag(null);
        this.huiyuanProgressText.setTag(null);
        setRootTag(root);
        // listeners
        signInLayoutClickListener = new ClickDispatcher(this, 2);
        vipClickListener = new ClickDispatcher(this, 4);
        cardClickListener = new ClickDispatcher(this, 3);
        signInIconClickListener = new ClickDispatcher(this, 1);
        // Schedules the first full bind and replaces the initial -1L mask with 0x40.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x40 instead of ORing into it. executeBindings tests 0x50 for bean
     * data and 0x40 for listeners, so this one bit redraws every bean-driven view and reattaches
     * the listeners. Each include is invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        info1.invalidateAll();
        info2.invalidateAll();
        info3.invalidateAll();
        info4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any include reports pending work.
     * The lock covers only the read of this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (info1.hasPendingBindings()) {
            return true;
        }
        if (info2.hasPendingBindings()) {
            return true;
        }
        if (info3.hasPendingBindings()) {
            return true;
        }
        if (info4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BindingVariables id. Any id other than userCenter or clickHandler is not
     * applied, and the false return tells the caller so. A value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.userCenter == variableId) {
            setUserCenter((UserCenterBean) variable);
        }
        else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((MeFragment.MeFragmentCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the same owner to the four includes so they observe under this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        info1.setLifecycleOwner(lifecycleOwner);
        info2.setLifecycleOwner(lifecycleOwner);
        info3.setLifecycleOwner(lifecycleOwner);
        info4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * executeBindings never tests bit 0x20, so a new handler changes no views. The handler is
     * instead read from the field on each click.
     */
    @Override
    public void setClickHandler(@Nullable MeFragment.MeFragmentCallbacks clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside the 0x50 test but not the 0x40 test, so the next pass refreshes every
     * bean-driven view and leaves the listeners as they are (0x10 & 0x40 is 0).
     */
    @Override
    public void setUserCenter(@Nullable UserCenterBean userCenter) {
        this.userCenter = userCenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.userCenter);
        super.requestRebind();
    }

    /**
     * Routes a change in an observed include to its handler by local field id; ids outside 0–3
     * report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo3((FragMeV3TopDetailBinding) object, fieldId);
            case 1 :
                return onChangeInfo4((FragMeV3TopDetailBinding) object, fieldId);
            case 2 :
                return onChangeInfo2((FragMeV3TopDetailBinding) object, fieldId);
            case 3 :
                return onChangeInfo1((FragMeV3TopDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo4(FragMeV3TopDetailBinding Info4, int fieldId) {
        // Only a whole-object change (BindingVariables._all) marks this include dirty. Any other field id
        // returns false and is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeInfo4, marking bit 0x4 for info2.
     */
    private boolean onChangeInfo2(FragMeV3TopDetailBinding Info2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeInfo4, marking bit 0x1 for info3.
     */
    private boolean onChangeInfo3(FragMeV3TopDetailBinding Info3, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeInfo4, marking bit 0x8 for info1.
     */
    private boolean onChangeInfo1(FragMeV3TopDetailBinding Info1, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a setter that runs during this pass leaves its
     * bit for a later pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userCenterUserHuiyuanImg = null;
        UserCenterBean.Shengqianka userCenterShengqianka = null;
        String userCenterHuiyuanText = null;
        UserCenterBean.Huiyuan userCenterHuiyuan = null;
        boolean userCenterHuiyuanIsHuiyuan = false;
        int userCenterHuiyuanIsHuiyuanViewGONEViewVISIBLE = 0;
        int userCenterHuiyuanIsHuiyuanViewVISIBLEViewGONE = 0;
        String userCenterShengqiankaText = null;
        String userCenterHuiyuanBg = null;
        String userCenterShengqiankaBg = null;
        int userCenterUserIsHuiyuanViewVISIBLEViewGONE = 0;
        UserCenterBean.User userCenterUser = null;
        boolean userCenterUserIsHuiyuan = false;
        Drawable linVipBackground = null;
        String userCenterUserQiandaoDay = null;
        String userCenterUserFace = null;
        String userCenterUserUserName = null;
        String userCenterUserHeadFrame = null;
        String signInDaysString = null;
        // The variable is read once into a local, so the whole pass works on one bean even if
        // setUserCenter runs meanwhile.
        UserCenterBean userCenter = this.userCenter;

        if ((dirtyFlags & 0x50L) != 0) {

                // With a null bean every part stays null and both isHuiyuan flags stay false. The
                // views then get null texts and image URLs, openVipText and huiyuanText VISIBLE,
                // the three progress views and the badge GONE, and linVip the R.drawable.bq6
                // background.
                if (userCenter != null) {
                    // read userCenter.huiyuan
                    userCenterHuiyuan = userCenter.getHuiyuan();
                    // read userCenter.user
                    userCenterUser = userCenter.getUser();
                    // read userCenter.shengqianka
                    userCenterShengqianka = userCenter.getShengqianka();
                    // read userCenter.user
                    userCenterUser = userCenter.getUser();
                }

            // Each nested part is null-checked on its own, so a bean with a user but no huiyuan
            // still fills the user-driven views while the huiyuan values keep their defaults.
            if (userCenterHuiyuan != null) {
                // read userCenter.huiyuan.text
                userCenterHuiyuanText = userCenterHuiyuan.getText();
                // read userCenter.huiyuan.bg
                userCenterHuiyuanBg = userCenterHuiyuan.getBg();
                // read userCenter.huiyuan.isHuiyuan
                userCenterHuiyuanIsHuiyuan = userCenterHuiyuan.isHuiyuan();
            }

            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= userCenterHuiyuanIsHuiyuan ? (0x100L | 0x400L) : (0x80L | 0x200L);
            }

            if (userCenterUser != null) {
                // read userCenter.user.huiyuanImg
                userCenterUserHuiyuanImg = userCenterUser.getHuiyuanImg();
            }
            if (userCenterShengqianka != null) {
                // read userCenter.shengqianka.text
                userCenterShengqiankaText = userCenterShengqianka.getText();
                // read userCenter.shengqianka.bg
                userCenterShengqiankaBg = userCenterShengqianka.getBg();
            }
            if (userCenterUser != null) {
                // read userCenter.user.face
                userCenterUserFace = userCenterUser.getFace();
                // read userCenter.user.headFrame
                userCenterUserHeadFrame = userCenterUser.getHeadFrame();
                // read userCenter.user.isHuiyuan
                userCenterUserIsHuiyuan = userCenterUser.isHuiyuan();
                // read userCenter.user.userName
                userCenterUserUserName = userCenterUser.getUserName();
                // read userCenter.user.qiandaoDay
                userCenterUserQiandaoDay = userCenterUser.getQiandaoDay();
            }

            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= userCenterUserIsHuiyuan ? (0x1000L | 0x4000L) : (0x800L | 0x2000L);
            }

                // read userCenter.huiyuan.isHuiyuan ? View.GONE : View.VISIBLE
                userCenterHuiyuanIsHuiyuanViewGONEViewVISIBLE = userCenterHuiyuanIsHuiyuan ? View.GONE : View.VISIBLE;
                // read userCenter.huiyuan.isHuiyuan ? View.VISIBLE : View.GONE
                userCenterHuiyuanIsHuiyuanViewVISIBLEViewGONE = userCenterHuiyuanIsHuiyuan ? View.VISIBLE : View.GONE;
                // read userCenter.user.isHuiyuan ? View.VISIBLE : View.GONE
                userCenterUserIsHuiyuanViewVISIBLEViewGONE = userCenterUserIsHuiyuan ? View.VISIBLE : View.GONE;
                // read userCenter.user.isHuiyuan ? @drawable/bq7 : @drawable/bq6
                linVipBackground = AppCompatResources.getDrawable(linVip.getContext(), userCenterUserIsHuiyuan ? R.drawable.bq7 : R.drawable.bq6);
                // read @string/qiandaotianshu,userCenter.user.qiandaoDay
                signInDaysString = signInDaysText.getResources().getString(R.string.qiandaotianshu, userCenterUserQiandaoDay);
        }
        // Two flags drive the views independently. When huiyuan.isHuiyuan is true, openVipText and
        // huiyuanText are hidden and progressBar, huiyuanBottomText and huiyuanProgressText are
        // shown; false reverses all five. user.isHuiyuan shows the badge and picks R.drawable.bq7
        // over bq6 for linVip. Example: huiyuan true and user false gives the progress views
        // VISIBLE, openVipText GONE, badge GONE and the bq6 background.
        if ((dirtyFlags & 0x50L) != 0) {

            // Image URLs go through BindingAdapters.loadImageUrl: the user's face to header,
            // headFrame to headerFrame, the shengqianka and huiyuan bg images to the two card
            // backgrounds, and huiyuanImg to the badge.
            BindingAdapters.loadImageUrl(this.header, userCenterUserFace);
            BindingAdapters.loadImageUrl(this.headerFrame, userCenterUserHeadFrame);
            this.openVipText.setVisibility(userCenterHuiyuanIsHuiyuanViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.linVip, linVipBackground);
            BindingAdapters.loadImageUrl(this.cardBackground, userCenterShengqiankaBg);
            TextViewBindingAdapter.setText(this.cardText, userCenterShengqiankaText);
            BindingAdapters.loadImageUrl(this.vipBackground, userCenterHuiyuanBg);
            TextViewBindingAdapter.setText(this.huiyuanText, userCenterHuiyuanText);
            this.huiyuanText.setVisibility(userCenterHuiyuanIsHuiyuanViewGONEViewVISIBLE);
            this.huiyuanBadge.setVisibility(userCenterUserIsHuiyuanViewVISIBLEViewGONE);
            BindingAdapters.loadImageUrl(this.huiyuanBadge, userCenterUserHuiyuanImg);
            // The text is R.string.qiandaotianshu formatted with qiandaoDay as its argument, using
            // signInDaysText's own resources.
            TextViewBindingAdapter.setText(this.signInDaysText, signInDaysString);
            TextViewBindingAdapter.setText(this.nameText, userCenterUserUserName);
            this.progressBar.setVisibility(userCenterHuiyuanIsHuiyuanViewVISIBLEViewGONE);
            this.huiyuanBottomText.setVisibility(userCenterHuiyuanIsHuiyuanViewVISIBLEViewGONE);
            this.huiyuanProgressText.setVisibility(userCenterHuiyuanIsHuiyuanViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 0x40 is set, which invalidateAll sets; the listener
        // objects never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardLayout.setOnClickListener(cardClickListener);
            this.vipLayout.setOnClickListener(vipClickListener);
            this.signInIcon.setOnClickListener(signInIconClickListener);
            this.signInLayout.setOnClickListener(signInLayoutClickListener);
        }
        // Include bits 0x1–0x8 are not tested here. Each child runs its own pending bindings on
        // every pass, after this binding's views are set.
        executeBindingsOn(info1);
        executeBindingsOn(info2);
        executeBindingsOn(info3);
        executeBindingsOn(info4);
    }

    /**
     * Called by the ClickDispatcher listeners. Ids 1 and 2 (sign-in icon and sign-in layout) both
     * call onSignInClick. A null handler drops the click, and an id outside 1–4 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MeFragment.MeFragmentCallbacks clickHandler = this.clickHandler;
        switch (sourceId) {
            case 1:
            case 2:
                if (clickHandler != null) {
                    clickHandler.onSignInClick();
                }
                break;
            case 3:
                if (clickHandler != null) {
                    clickHandler.onCardClick();
                }
                break;
            case 4:
                if (clickHandler != null) {
                    clickHandler.onVipClick();
                }
                break;
        }
    }
}
