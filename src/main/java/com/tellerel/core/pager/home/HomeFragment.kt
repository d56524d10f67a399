/*
 * Builds a home screen with a title bar and a tab strip paged by a ViewPager2, where the tabs come
 * from a JSON list held in AppConfig. onViewCreated calls initPager, which first runs setupViews
 * to fill indexTopList and then gives that same list to the pager adapter and the
 * TabLayoutMediator. Each tab's custom view is either a text label or an image. The selection
 * listener replaces that view with a freshly inflated one, which carries the selected or
 * unselected look. The user's avatar and unread-message dot are refreshed on resume, on hidden
 * changes and during setup. The header buttons for the drawer, scanning and notices are all gated
 * behind a login check.
 */
package com.tellerel.core.pager.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.request.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.adapters.v3.HomeTopTabAdapter
import com.tellerel.core.databinding.TablayoutHomeTextBinding
import com.tellerel.core.pager.home.homesearch.SearchActivity
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.PermissionUtils
import com.tellerel.core.utils.setVisible
import com.makeramen.roundedimageview.RoundedImageView

import java.lang.reflect.Field
import java.util.ArrayList

import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

/**
 * A Fragment host for the tabbed home page. All of its view lookups go through requireView(), so
 * they only work between onViewCreated and the destruction of the view.
 */
class HomeFragment: BaseFragment(){
    /**
     * Holds the enabled tab entries in display order. Tab position N maps to indexTopList[N] in
     * the adapter, in the mediator callback and in the listener, through tab.tag. The adapter
     * holds this same list instance.
     */
    val indexTopList = arrayListOf<IndexTop>()

    fun reset() {

    }
    /**
     * The layout is inflated without attaching it to the container. The container is only used to
     * resolve layout params.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initPager calls setupViews first, so indexTopList is filled before the adapter and
        // mediator are built from it.
        initPager()
    }

    /**
     * The avatar and unread dot are refreshed on every change of hidden state, whether the
     * fragment is being hidden or shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        observeUser()
    }

    override fun onResume() {
        super.onResume()
        observeUser()
    }

    /**
     * Starts two independent asynchronous requests. The first toggles the unread-message dot from
     * the boolean that checkNewMessage passes back. The second sets the avatar from the user's
     * face, or falls back to the bundled logo on error.
     */
    private fun observeUser() {
        SmallRepository.checkNewMessage {
            requireView().findViewById<View>(R.id.ivDian).setVisible(it)
        }
        UserRequest.getUserInfo(object : GiftResultCallback {
            override fun onError(error: String) {
                requireView().findViewById<RoundedImageView>(R.id.icon)
                    .setImageResource(R.drawable.logo_new)
            }

            override fun onUserInfo(user: Any) {
                // The callback delivers Any. This cast treats it as UserInfo and smart-casts user,
                // so that user.face can be read below.
                user as UserInfo
                ImageLoader.load(
                    requireView().findViewById(R.id.icon),
                    user.face
                )
            }
        })
    }

    /**
     * Sizes the title bar, wires the header buttons, and rebuilds indexTopList from the JSON in
     * AppConfig. It then decides from the final tab count whether the scan button is shown.
     */
    private fun setupViews() {
        requireView().findViewById<View>(R.id.title)
            .apply {
                // Title bar height: 44 units plus the status bar height
                ViewUtils.setHeight(
                    this, requireActivity().dip(44) + ViewUtils.getStatusBarHeight(requireActivity()))
            }
        requireView().findViewById<LinearLayout>(R.id.search).setOnClickListener { openSearch() }

        // The list is cleared first, so running this again replaces the entries rather than
        // appending duplicates.
        indexTopList.clear()
        observeUser()
        requireView().findViewById<RoundedImageView>(R.id.icon).setOnClickListener { openDrawer() }
        requireView().findViewById<ImageView>(R.id.download).setOnClickListener { onScanClick() }
        requireView().findViewById<ImageView>(R.id.message).setOnClickListener { openNotice() }
        // Any Throwable from parsing or iteration is swallowed. The list then keeps only the
        // entries added before the failure, and may be empty.
        try {
            Gson().fromJson<ArrayList<IndexTop>>(
                AppConfig.getIndexTopJson(),
                object : TypeToken<ArrayList<IndexTop>>() {}.type
            ).forEach {
                // Any entry whose name contains this substring is given the fixed replacement
                // label instead.
                if (it.name.contains("赚金币")){
                    it.name="赚钱"
                }
                // Only entries with status true become tabs, and their relative order from the
                // JSON is kept.
                if (it.status){
                    indexTopList.add(it)
                }
            }
        } catch (e: Throwable) {
        }
        // The scan button is hidden only when exactly two tabs are enabled. For example, 3 enabled
        // entries or 0 enabled entries both leave it visible.
        if (indexTopList.size==2){
            requireView().findViewById<ImageView>(R.id.download).setVisibility(View.GONE)
        }else {
            requireView().findViewById<ImageView>(R.id.download).setVisibility(View.VISIBLE)
        }

    }

    private fun openSearch() {
        // Launches SearchActivity with no extras. No login check is made, unlike the other header
        // actions.
        AnkoInternals.internalStartActivity(requireActivity(), SearchActivity::class.java, emptyArray())
    }

    private fun openDrawer() {
        // Opens the drawer only if the login check passes. The host activity must be MainActivity,
        // or the cast throws.
        if (AppUtils.checkLogin(this)) {
            (requireActivity() as MainActivity).openDrawer()
        }
    }

    private fun onScanClick() {
        if (AppUtils.checkLogin(this)) {
            // Passes the stored camera-permission state in, and stores the updated state through
            // the first lambda. ScanActivity is launched from the second lambda once the camera
            // permission is obtained.
            PermissionUtils.requestPermission(
                requireActivity(), AppConfig.getCameraPermissionState(),
                "因为您拒绝了摄像头权限，无法为您提供扫码功能。如您需要重新使用扫码功能，请您打开摄像头权限。打开方式：进入设置-权限管理-找到本应用开启即可",
                "用于扫码登录，我们申请您的摄像头权限，您可以选择同意或者拒绝",
                { AppConfig.setCameraPermissionState(it) }, { ScanActivity.start(requireContext()) },android.Manifest.permission.CAMERA
            )
        }
    }

    private fun openNotice() {
        if (AppUtils.checkLogin(this)) {
            AnkoInternals.internalStartActivity(requireActivity(), NoticeActivity::class.java, emptyArray())
        }
    }

    /**
     * The order of steps matters. The list is filled, then the adapter is set, then the mediator
     * is configured and the listener is registered. attach() comes last, and it creates the tabs
     * through the mediator callback.
     */
    private fun initPager() {
        setupViews()
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = HomeTopTabAdapter(this, indexTopList)
        requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0)
        val mediator = TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            tab.text = indexTopList[position].name
            // This builds the initial custom view for each tab. Entries without an icon show their
            // name as text at 14sp in #888888. Entries with an icon show only the image.
            val binding = DataBindingUtil.inflate<TablayoutHomeTextBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.tablayout_home_text, null, false
            )
            if (indexTopList[position].icon.isNullOrEmpty()) {
                binding.tv.textSize = 14f
                binding.tv.text = tab.text
                binding.tv.setTextColor(Color.parseColor("#888888"))
                binding.tv.setVisible(true)
                binding.image.setVisible(false)
            } else {
                ImageLoader.load(binding.image, indexTopList[position].icon)
                binding.image.setVisible(true)
                binding.tv.setVisible(false)
            }
            // The position is stored in the tag so the listener callbacks can look up this tab's
            // entry in indexTopList.
            tab.tag = position
            tab.customView = binding.root


        }
        try {
            // This is posted so it runs after attach() has created the tabs. getTabAt(0) is null on
            // an empty list, and then nothing is selected.
            requireView().findViewById<TabLayout>(R.id.tabLayout).post {
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
            }

        } catch (e: Throwable) {
        }
        // Each state change discards the tab's current custom view and inflates a new one. Nothing
        // is mutated in place on the old view.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Restores the unselected look, matching what the mediator callback builds. It also
            // resets the typeface to DEFAULT, to undo the bold applied on selection.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView=null
                val binding = DataBindingUtil.inflate<TablayoutHomeTextBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.tablayout_home_text, null, false
                )

                if (indexTopList[tab.tag as Int].icon.isNullOrEmpty()) {
                    binding.tv.textSize = 14f
                    binding.tv.setTextColor(Color.parseColor("#888888"))
                    binding.tv.text = tab.text
                    binding.tv.typeface=Typeface.DEFAULT
                    binding.tv.setVisible(true)
                    binding.image.setVisible(false)
                } else {
                    // The image load is posted, so it runs on a later main-thread pass after this
                    // binding has become the tab's custom view.
                    binding.image.post {
                        ImageLoader.load(binding.image, indexTopList[tab.tag as Int].icon)
                    }
                    binding.image.setVisible(true)
                    binding.tv.setVisible(false)
                }
                tab.customView=binding.root
            }

            // The selected look is 18sp bold text in #FA8C08. For icon tabs, icon_on is loaded
            // when it is set, and the plain icon is loaded otherwise.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView=null
                val binding = DataBindingUtil.inflate<TablayoutHomeTextBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.tablayout_home_text, null, false
                )
                if (indexTopList[tab.tag as Int].icon.isNullOrEmpty()) {
                    binding.tv.textSize = 18f
                    binding.tv.text = tab.text
                    binding.tv.setTextColor(Color.parseColor("#FA8C08"))
                    binding.tv.typeface=Typeface.DEFAULT_BOLD
                    binding.tv.setVisible(true)
                    binding.image.setVisible(false)
                } else {
                    binding.image.post {
                        // The choice between icon and icon_on is read from the entry at the
                        // TabLayout's selectedTabPosition at the moment the posted block runs. The
                        // image URL itself is read from this tab's own entry through tab.tag.
                        if (indexTopList[requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition].icon_on.isNullOrEmpty()) {
                            ImageLoader.load(binding.image, indexTopList[tab.tag as Int].icon)
                        } else {
                            ImageLoader.load(binding.image, indexTopList[tab.tag as Int].icon_on)
                        }
                    }
                    binding.image.setVisible(true)
                    binding.tv.setVisible(false)
                }
                tab.customView=binding.root
            }

            // Rebuilds exactly the selected look, so tapping the current tab redraws it unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.customView=null
                val binding = DataBindingUtil.inflate<TablayoutHomeTextBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.tablayout_home_text, null, false
                )
                if (indexTopList[tab.tag as Int].icon.isNullOrEmpty()) {
                    binding.tv.textSize = 18f
                    binding.tv.text = tab.text
                    binding.tv.setTextColor(Color.parseColor("#FA8C08"))
                    binding.tv.typeface=Typeface.DEFAULT_BOLD
                    binding.tv.setVisible(true)
                    binding.image.setVisible(false)
                } else {
                    binding.image.post {
                        if (indexTopList[requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition].icon_on.isNullOrEmpty()) {
                            ImageLoader.load(binding.image, indexTopList[tab.tag as Int].icon)
                        } else {
                            ImageLoader.load(binding.image, indexTopList[tab.tag as Int].icon_on)
                        }
                    }
                    binding.image.setVisible(true)
                    binding.tv.setVisible(false)
                }
                tab.customView=binding.root
            }
        })
        // attach() links the TabLayout to the pager and creates one tab per adapter item. From
        // this point on, swipes and tab taps keep the two in sync.
        mediator.attach()
        // Enlarge the inner RecyclerView's touch slop so paging needs a longer swipe
        val mViewPager2 = requireView().findViewById<ViewPager2>(R.id.viewpager)
        // Reads ViewPager2's private inner RecyclerView and multiplies its private mTouchSlop by
        // 8. For example, a slop of 10 px becomes 80 px. If a field lookup or access throws an
        // Exception, it is swallowed and the default slop stays unchanged.
        try {
            val mRecyclerViewField: Field =
                ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerViewField.isAccessible = true
            val mRecyclerView = mRecyclerViewField.get(mViewPager2) as RecyclerView

            val mTouchSlopField: Field =
                RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlopField.isAccessible = true
            val mTouchSlop = mTouchSlopField.get(mRecyclerView) as Int
            mTouchSlopField.set(mRecyclerView, mTouchSlop * 8)
        } catch (e: Exception) {
        }
    }

}
