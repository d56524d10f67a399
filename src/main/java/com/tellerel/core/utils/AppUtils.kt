/*
 * A set of stateless helpers used by the screens: login gating, keyboard control, build flags read
 * from resources, clipboard, image download and saving, full-screen image preview, manifest
 * meta-data, and launching mini games, game details and the share panel. Most helpers reach
 * resources or system services through the context they are given. The clipboard and
 * installed-package checks use the MyApplication instance instead, so they need no context
 * argument.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.pager.login.LoginNewActivity
import com.elvonex.core.beans.GameNew
import minigame.MiniGameHost
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import com.tellerel.core.adapters.ShareAdapter
import com.elvonex.core.beans.GameShareBean
import androidx.recyclerview.widget.GridLayoutManager
import java.net.URL
import kotlin.concurrent.thread

/** App-wide helpers of the screens. */
object AppUtils {
    /** True when a user is signed in (a token is saved); otherwise opens the login screen and returns false. */
    fun checkLogin(context: Context): Boolean {
        // Only AppConfig.uid is checked; any non-empty value counts as signed in.
        if (AppConfig.uid.isNotEmpty()) return true
        // The login screen opens as a side effect, so callers simply stop when this returns false.
        LoginNewActivity.start(context)
        return false
    }

    /**
     * Uses the host activity, so the fragment must be attached or requireActivity throws.
     */
    fun checkLogin(fragment: Fragment) = checkLogin(fragment.requireActivity())

    /** Shows the user agreement and privacy policy line beside the agreement box. */
    fun setPactText(activity: Activity, textView: TextView) {
        textView.text = activity.getString(R.string.pact_text)
    }

    fun showKeyboard(editText: EditText) {
        // Focus comes first so the soft keyboard has a view to attach to; SHOW_IMPLICIT lets the
        // system decline to show it.
        editText.requestFocus()
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(editText: EditText) {
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** The look of the one-key login page. */
    fun authUiConfig(context: Context): JVerifyUIConfig = JVerifyUIConfig.Builder()
        .setNavText(context.getString(R.string.one_key_login))
        .build()

    /** True in the build handed to app-store review: comments and groups stay hidden. */
    fun isReviewMode(context: Context) = context.resources.getBoolean(R.bool.review_mode)

    /** True when the app is set to show no ads. */
    fun isAdFree(context: Context) = context.resources.getBoolean(R.bool.ad_free)

    /**
     * Screen size classes rise from small through normal and large to xlarge, so >= LARGE counts
     * both large and xlarge screens as tablets.
     */
    fun isTablet(activity: Activity) =
        (activity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** True while [fragment] is on a screen that is not closing, so a late callback may touch its views. */
    fun isFragmentActive(fragment: Fragment) =
        fragment.isAdded && !fragment.isRemoving && fragment.activity?.isFinishing == false

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception maps to false.
     */
    fun isAppInstalled(packageName: String) = try {
        MyApplication.instance.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Shows the game's welfare text, which may hold HTML. */
    fun setFuliText(activity: Activity, textView: TextView, fuli: String) {
        // Legacy mode puts blank lines between block elements; the view is made visible even when
        // the text is empty.
        textView.text = HtmlCompat.fromHtml(fuli, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.setVisible(true)
    }

    fun copyToClipboard(text: String) {
        val clipboard = MyApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "text" only describes the clip; the copied content is the given text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** Downloads the image at [url]; null when it cannot be had. The caller waits for it. */
    fun loadBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        // The download runs on a new thread, and join makes the calling thread wait for it, so the
        // result can be returned directly. runCatching turns any thrown error into null, and
        // decodeStream also yields null for data it cannot decode.
        thread { bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull() }.join()
        return bitmap
    }

    /** Saves [bitmap] to the device's pictures under [name], then calls [onSaved]. */
    fun saveImage(activity: Activity, bitmap: Bitmap, name: String, onSaved: () -> Unit) {
        // insertImage returns null when the save fails, so onSaved runs only after a successful
        // insert; name is used as both title and description.
        if (MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, name, name) != null) onSaved()
    }

    /** Shows [images] full screen, one a page, starting at [position]; a tap closes them. */
    fun previewImages(context: Context, images: List<String>, position: Int) {
        // A full-screen black dialog hosts the pager, whose inline adapter reads images by index.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Tapping the image on any page closes the whole dialog.
                    setOnClickListener { dialog.dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) =
                ImageLoader.load(holder.itemView as ImageView, images[index])

            override fun getItemCount() = images.size
        }
        // Jumps without animation to the starting page before the dialog is shown.
        pager.setCurrentItem(position, false)
        dialog.setContentView(pager)
        dialog.show()
    }

    /** The manifest's meta-data value named [key], or "" when it has none. */
    fun loadValue(context: Context, key: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: ""

    /** Opens mini game [game] for player [user] in the mini-game runtime. */
    fun startMiniGame(activity: Activity, game: GameNew, user: String) = MiniGameHost.open(activity, game.appid, user)
    /** Opens the detail screen of the game [gid]. */
    fun startGameDetail(context: Context, gid: String) = GameDetailNewActivity.start(context, gid)

    /**
     * requireContext throws when the fragment is detached.
     */
    fun startGameDetail(fragment: Fragment, gid: String) = startGameDetail(fragment.requireContext(), gid)

    /** The share panel: a row for each target; the chosen one gets the page [url] with [name], [description] and its picture. */
    fun share(activity: Activity, url: String?, name: String, description: String, icon: String?, iconOther: Int = 0) {
        // The order of these pairs fixes each target's type below, from 0 for the first to 4 for
        // the last.
        val rows = listOf("微信" to R.drawable.share_wx, "朋友圈" to R.drawable.share_pyq, "QQ" to R.drawable.share_qq,
            "QQ空间" to R.drawable.share_qzone, "复制链接" to R.drawable.share_link)
        val list = RecyclerView(activity)
        // One column per target keeps all five targets on a single row.
        list.layoutManager = GridLayoutManager(activity, rows.size)
        list.adapter = ShareAdapter().apply {
            // Each bean carries its row index as its type, along with the same shared page data;
            // ShareAdapter receives them as a new mutable list.
            setNewInstance(rows.mapIndexed { type, (text, res) -> GameShareBean(type, text, res, description, icon, url, iconOther) }.toMutableList())
        }
        Dialog(activity).apply { setTitle(name); setContentView(list); show() }
    }
}
