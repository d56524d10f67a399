/*
 * Shows one game's detail screen, identified by the "gid" extra. The tab list comes from
 * viewModel.fetchTags, and LoadSir shows its error or success state around that load. A retry goes
 * through reloadClick and initPage back into initTab. Game data arrives later on the
 * "game_gameTopDetail" bus event, which sets the favourite state and recomputes the download
 * button. "GAMETASK" events then push progress for this game's download URL. Click handles the
 * layout's actions, and onResume recomputes the download button whenever the screen returns.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.NetUtils
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.base.activity.BaseVmDbActivity
import com.elvonex.core.beans.DownTaskBean
import com.elvonex.core.beans.GameFragmentNav
import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.requests.GameRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.databinding.ActivityGameDetailNewBinding
import com.tellerel.core.download.down.DownTask
import com.tellerel.core.pager.gamedetail.CommentFragment
import com.tellerel.core.pager.weal.community.CommunityActivity
import com.tellerel.core.uis.AnimDownloadProgressButton
import com.tellerel.core.uis.DialogUtils
import com.tellerel.core.uis.tabs.indicator.ShapeTabIndicator
import com.tellerel.core.uis.widget.tab.TabTextStyle
import com.tellerel.core.uis.tabs.util.toPx
import com.tellerel.core.utils.canDownload
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible
import com.tellerel.core.utils.showError
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class GameDetailNewActivity : BaseVmDbActivity<GameViewModel, ActivityGameDetailNewBinding>(R.layout.activity_game_detail_new) {
    /**
     * Registered in initView with reloadClick as its retry action; initTab calls showError when
     * code is 0 and showSuccess otherwise.
     */
    lateinit var loadSir: LoadService<Any>
    /**
     * Written only by the systemType "1" branch of updateDownloadButton; onDownloadClick reads it
     * to choose between launching the game and starting a download.
     */
    var isInstalled = false
    /**
     * Set from gameInfo.shoucang == 1 and by the collect callbacks; onCollectClick uses it to
     * choose between cancelCollect and addCollect.
     */
    var isFavorited = false
    var gid = ""
    /**
     * Holds default field values until the first "game_gameTopDetail" event, so methods that run
     * earlier read those defaults.
     */
    var gameInfo = GameNewBean()
    /**
     * Filled from data.shequ.id in initTab, or "" when that is missing, and passed to
     * CommunityActivity.start.
     */
    var shequId = ""
    /**
     * The favourite record id that cancelCollect needs; it comes from gameInfo or from the
     * addCollect result (msg.toString()).
     */
    var shoucangId = ""

    override fun initView(savedInstanceState: Bundle?) {
        gid = intent.getStringExtra("gid").toString()
        // Copied to AppConfig.gid because both addCollect calls read AppConfig.gid rather than
        // this field.
        AppConfig.gid = gid
        loadSir = LoadSir.getDefault().register(binding.root) {
            reloadClick()
        }
        // Gives the layout's c binding variable the Click instance whose methods handle the
        // buttons.
        binding.c = Click()
        ViewUtils.setStatusBar(this, true)
        // Moves conTitle down by the status bar height so the title row is not drawn under the
        // status bar.
        ViewUtils.setMargins(binding.conTitle, 0, ViewUtils.getStatusBarHeight(this), 0, 0)
        initPage()
        binding.closeImg.setOnClickListener {
            finish()
        }
        // Both calls register observers bound to this activity's lifecycle, so they stop when the
        // screen is destroyed.
        initPageData()
        down()
    }
    private fun initPageData() {
        LiveEventBus.get<GameNewBean>("game_gameTopDetail").observe(this) { gameNewBean ->
            gameInfo = gameNewBean
            // Any exception while reading shoucang or shoucangId is swallowed, so the download
            // button below is still updated.
            runCatching {
                isFavorited = gameInfo.shoucang == 1
                shoucangId = gameInfo.shoucangId
                updateFavoriteIcon()
            }
            updateDownloadButton()
        }
    }

    /** 检查游戏是否已安装 */
    fun isAppInstalled(): Boolean {
        // With no package name from the server, it falls back to the package name stored on the
        // local DownTaskBean row whose url equals aurl; with neither, the game counts as not
        // installed.
        return if (gameInfo.androidPackage.isNullOrEmpty()) {
            // findFirst gives null when no row matches, and a failed query gives a fresh unsaved
            // bean; in both cases the isSaved check below is false.
            val task = runCatching { LitePal.where("url = ?", gameInfo.aurl).findFirst(DownTaskBean::class.java) }.getOrElse { DownTaskBean() }
            if (task?.isSaved == true) {
                try {
                    // getApplicationInfo throws NameNotFoundException for an unknown package;
                    // GET_UNINSTALLED_PACKAGES also matches packages removed but with their data
                    // kept.
                    packageManager.getApplicationInfo(task.packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                false
            }
        } else {
            try {
                packageManager.getApplicationInfo(gameInfo.androidPackage, PackageManager.GET_UNINSTALLED_PACKAGES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    /** 监听下载任务变化 */
    fun down() {
        // In review mode the button is hidden, but the progress observer below is still
        // registered.
        if (AppUtils.isReviewMode(this)) {
            binding.download.setVisible(false)
        }
        // The map is keyed by download URL, so entries for other games are ignored. Only this
        // game's aurl is looked up.
        LiveEventBus.get<Map<String, Any>>("GAMETASK").observe(this) { taskMap ->
            val task = taskMap[gameInfo.aurl] as DownTaskBean?
            task?.let {
                // State 0 is idle, 1 downloading, 2 waiting and 3 ready to install; any other
                // value leaves the button unchanged. For example, state 1 with process 42.5 shows
                // "下载中42.5%" and switches the button to DOWNLOADING.
                when (it.state) {
                    0 -> binding.download.setProgressText("下载（${gameInfo.size}M）", it.process)
                    1 -> {
                        binding.download.setProgressText("下载中${it.process}%", it.process)
                        binding.download.setState(AnimDownloadProgressButton.DOWNLOADING)
                    }
                    2 -> binding.download.setProgressText("等待中", it.process)
                    3 -> {
                        binding.download.setProgressText("安装", it.process)
                        binding.download.setState(AnimDownloadProgressButton.INSTALLING)
                    }
                }
            }
        }
    }
    /** 更新下载按钮状态 */
    fun updateDownloadButton() {
        // Only systemType "1" gets install and download handling; any other type just shows "打开".
        if (gameInfo.systemType == "1"){
            when {
                // An empty aurl means there is no package: the button says "未上线", is disabled and
                // is tinted gray.
                gameInfo.aurl.isEmpty() -> {
                    binding.download.setCurrentText("未上线")
                    binding.download.setEnabled(false)
                    binding.download.setProgressBtnBackgroundColor(Color.GRAY)
                    binding.download.setBackgroundTintList(ColorStateList.valueOf(Color.GRAY))
                }
                // This branch makes isInstalled true, which turns the next click into a launch.
                isAppInstalled() -> {
                    binding.download.setCurrentText("打开")
                    isInstalled = true
                }
                else -> {
                    // A saved local row in state 3 means the file is already downloaded, so the
                    // button offers install instead of the size-labelled download.
                    val task = runCatching { LitePal.where("url = ?", gameInfo.aurl).findFirst(DownTaskBean::class.java) }.getOrElse { DownTaskBean() }
                    if (task?.isSaved == true) {
                        if (task.state == 3) {
                            binding.download.setCurrentText("安装")
                        } else {
                            binding.download.setCurrentText("下载（${gameInfo.size}M）")
                        }
                    } else {
                        binding.download.setCurrentText("下载（${gameInfo.size}M）")
                    }
                    isInstalled = false
                }
            }
        }else{
            binding.download.setCurrentText("打开")
        }
    }
    private fun initTab() {
        // The callback reads code, message and data from its receiver; code 0 counts as failure
        // and stops before any tab is built.
        viewModel.fetchTags(gid) {
            if (code == 0) {
                loadSir.showError(message)
                return@fetchTags
            }

            shequId = data?.shequ?.id ?: ""
            // Review mode hides the community entry whatever the server status says.
            if(AppUtils.isReviewMode(this@GameDetailNewActivity)){
                binding.shequ.setVisible(false)
            }else{
                binding.shequ.setVisible(data?.shequ?.status == true)
            }
            // Any post on "gamedetailselect" sends the pager back to the first tab; the Int
            // payload is ignored. The observer ends with this screen.
            LiveEventBus.get<Int>("gamedetailselect").observe(this@GameDetailNewActivity) {
                binding.tab.getTabAt(0)?.select()
            }
            loadSir.showSuccess()
            val list = ArrayList<GameFragmentNav>()
            // Tabs keep the server's order. Items with status false are skipped. Types 1, 3, 4 and
            // any unknown type are also dropped in review mode, leaving only types 0 and 2 there.
            for (item in data!!.list) {
                when (item.type) {
                    0 -> {
                        if (item.status) list.add(
                            GameFragmentNav(
                                item.name, GameDetailFragemnt.newInstance(
                                    gid
                                ), item.type.toString()
                            )
                        )
                    }

                    1 -> {
                        if (item.status && !AppUtils.isReviewMode(this@GameDetailNewActivity)) list.add(
                            GameFragmentNav(
                                item.name, CommentFragment(), item.type.toString()
                            )
                        )
                    }

                    2 -> {
                        if (item.status) list.add(
                            GameFragmentNav(
                                item.name, GameServerFragment.newInstance(gid), item.type.toString()
                            )
                        )
                    }

                    3 -> {
                        if (item.status && !AppUtils.isReviewMode(this@GameDetailNewActivity)) list.add(
                            GameFragmentNav(
                                item.name, GameDealFragment.newInstance(), item.type.toString()
                            )
                        )
                    }

                    4 -> {
                        if (item.status && !AppUtils.isReviewMode(this@GameDetailNewActivity)) list.add(
                            GameFragmentNav(
                                item.name, EmptyFragment.newInstance(gid), item.type.toString()
                            )
                        )
                    }

                    else -> {
                        // Only this branch passes item.id as a fourth value to GameFragmentNav.
                        if (item.status && !AppUtils.isReviewMode(this@GameDetailNewActivity)) list.add(
                            GameFragmentNav(
                                item.name,
                                GameHuoDongFragment.newInstance(gid),
                                item.type.toString(),
                                item.id.toString()
                            )
                        )
                    }
                }
            }
            // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves page retention to the
            // RecyclerView's own caching.
            binding.viewPager.offscreenPageLimit = -1
            // The adapter reads the list captured by this callback; each reload builds a new list
            // and a new adapter.
            binding.viewPager.adapter = object : FragmentStateAdapter(this@GameDetailNewActivity) {
                override fun getItemCount(): Int = list.size

                override fun createFragment(position: Int): Fragment =
                    list[position].fragments
            }
            // Each tab gets its name as text and its type string as tag.
            TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                tab.text = list[position].name
                tab.tag = list[position].tag
            }.attach()
            // Posting defers the selection until the TabLayout has processed the tabs just
            // attached.
            binding.tab.post {
                binding.tab.getTabAt(0)?.select()
            }
            // newInstance needs a public no-argument constructor. The indicator is 31 by 4 units
            // converted with toPx.
            val indicator = ShapeTabIndicator::class.java.newInstance()
            indicator.attach(binding.tab)
            indicator.setWidth(31.toPx())
                .setHeight(4.toPx()).setIndicatorColor(Color.parseColor("#FFB444")).apply()
            // Unselected tabs use 16f, non-bold text; the selected tab uses 18f, bold text;
            // refreshTabs applies this to the existing tabs.
            val textStyle = TabTextStyle::class.java.newInstance()
            textStyle.bindTabLayout(binding.tab)
            textStyle.withNormalTextBold(false).withSelectTextBold(true)
                .withNormalTextSize(16f).withSelectTextSize(18f).refreshTabs()
        }
    }
    inner class Click {
        fun onDownloadClick() {
            // Looked up before any checks: null when no row matches, or a fresh unsaved bean if
            // the query throws.
            val task = runCatching { LitePal.where("url = ?", gameInfo.aurl).findFirst(DownTaskBean::class.java) }.getOrElse { DownTaskBean() }
            // When canDownload returns false the click does nothing at all.
            if (canDownload(this@GameDetailNewActivity)) {
                // 点击下载时同时收藏该游戏
                GameRequest.addCollect(AppConfig.gid, 0, object : GiftResultCallback {
                    override fun onResult(msg: Any) {
                        isFavorited = true
                        shoucangId = msg.toString()
                        updateFavoriteIcon()
                    }

                    override fun onError(msg: String) {}
                })
                // Type "2" opens H5Activity with the gid and the isHeng value instead of
                // downloading anything.
                if (gameInfo.systemType == "2") {
                    startActivity<H5Activity>("gid" to gid,"heng" to gameInfo.isHeng)
                } else {
                    when {
                        gameInfo.aurl.isEmpty() -> {
                            // The toast text depends on whether ApiConfig.baseUrl contains any of
                            // the four listed hosts.
                            if (ApiConfig.baseUrl.contains("site-one.example") || ApiConfig.baseUrl.contains("site-two.example") || ApiConfig.baseUrl.contains(
                                    "site-three.example"
                                ) || ApiConfig.baseUrl.contains("site-four.example")
                            ) {
                                Toast.makeText(
                                    this@GameDetailNewActivity, "该游戏禁止下载，请联系400-000-0000", Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this@GameDetailNewActivity,
                                    "当前游戏不支持下载,请联系客服添加游戏包",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // A direct APK link either ends in ".apk" or has a query after it, for
                        // example "game.apk?v=2".
                        gameInfo.aurl.endsWith(".apk") || gameInfo.aurl.contains(".apk?") -> {
                            // isInstalled reflects the last updateDownloadButton call, which runs
                            // on each onResume and each game data event.
                            if (isInstalled) {
                                if (gameInfo.androidPackage.isNullOrEmpty()) {
                                    if (task != null && task.isSaved && task.packageName.isNotEmpty() == true) {
                                        try {
                                            // getLaunchIntentForPackage gives null for a package
                                            // with no launcher activity; then nothing starts and
                                            // no toast appears.
                                            packageManager.getLaunchIntentForPackage(task.packageName)?.let {
                                                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                // The row is saved through LitePal before the
                                                // launch.
                                                task.save()
                                                startActivity(it)
                                            }
                                        } catch (e: Exception) {
                                            NetUtils.showToast("请安装游戏或重新下载")
                                        }
                                    }
                                } else {
                                    try {
                                        packageManager.getLaunchIntentForPackage(gameInfo.androidPackage)?.let {
                                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            gameInfo.save()
                                            startActivity(it)
                                        }
                                    } catch (e: Exception) {
                                        NetUtils.showToast("请安装游戏或重新下载")
                                    }
                                }
                            } else {
                                // A saved row is handed back to DownTask as it is; otherwise a new
                                // bean starts at state 0 with 0 progress and the game's URL,
                                // package, icon, name and size.
                                if (task?.isSaved == true) {
                                    DownTask.downLoad(task)
                                } else {
                                    val newTask = DownTaskBean().apply {
                                        url = gameInfo.aurl
                                        packageName = gameInfo.androidPackage
                                        state = 0
                                        process = 0f
                                        icon = gameInfo.icon
                                        name = gameInfo.name
                                        size = gameInfo.size
                                    }
                                    DownTask.downLoad(newTask)
                                }
                            }
                        }

                        else -> {
                            // For any other URL the user confirms first; "确定" opens it with
                            // ACTION_VIEW in an outside app, and "取消" does nothing.
                            DialogUtils.showDialog(this@GameDetailNewActivity,
                                "提示",
                                "不支持的下载地址，是否跳转外部浏览器查看？",
                                "确定",
                                "取消",
                                {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(gameInfo.aurl)
                                        )
                                    )
                                },
                                {})
                        }
                    }
                }
            }
        }

        fun onCollectClick() {
            // Toggles the favourite. Removal needs shoucangId, while adding uses AppConfig.gid;
            // errors from either request are shown as a toast.
            if (isFavorited) {
                GameRequest.cancelCollect(shoucangId,
                    0,
                    object : GiftResultCallback {
                        override fun onError(msg: String) {
                            Toast.makeText(
                                this@GameDetailNewActivity, msg, Toast.LENGTH_SHORT
                            ).show()
                        }

                        // cancelCollect reports success through success() with no value, unlike
                        // addCollect's onResult.
                        override fun success() {
                            isFavorited = false
                            updateFavoriteIcon()
                        }
                    })
            } else {
                GameRequest.addCollect(AppConfig.gid,
                    0,
                    object : GiftResultCallback {
                        override fun onResult(msg: Any) {
                            isFavorited = true
                            shoucangId = msg.toString()
                            updateFavoriteIcon()
                        }

                        override fun onError(msg: String) {
                            Toast.makeText(
                                this@GameDetailNewActivity, msg, Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            }
        }

        fun onShareClick() {
            // Passes gameInfo fields, which are still the GameNewBean defaults if no game data
            // event has arrived yet.
            AppUtils.share(
                this@GameDetailNewActivity,
                gameInfo.fenxiang,
                gameInfo.name,
                gameInfo.summary,
                gameInfo.icon
            )
        }

        fun onCommunityClick() {
            // shequId is "" until initTab has loaded the tab data.
            CommunityActivity.start(this@GameDetailNewActivity, shequId)
        }
    }
    /**
     * Called from initView and from the LoadSir retry, so each call fetches the tags again and
     * rebuilds the pager.
     */
    fun initPage() {
        initTab()
    }

    private fun reloadClick() {
        initPage()
    }
    /**
     * Recomputing here makes the button show "打开" after returning from an install, or the download
     * text after an uninstall.
     */
    override fun onResume() {
        super.onResume()

        updateDownloadButton()
    }
    /** Tab 切换工具 */
    fun selectFirstTab() {
        binding.tab.getTabAt(0)?.select()
    }

    fun selectSecondTab() {
        binding.tab.getTabAt(1)?.select()
    }

    /**
     * Called after the game data event and after each successful add or cancel, so the icon
     * follows isFavorited.
     */
    fun updateFavoriteIcon() {
        if (isFavorited) {
            binding.collectImg.setImageResource(R.drawable.ic_game_sc_y)
        } else {
            binding.collectImg.setImageResource(R.drawable.ic_game_sc)
        }
    }


    /**
     * start puts the gid into the "gid" extra that initView reads.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, gid: String) {
            val intent = Intent(context, GameDetailNewActivity::class.java)
                .putExtra("gid", gid)
            context.startActivity(intent)
        }
    }
}
