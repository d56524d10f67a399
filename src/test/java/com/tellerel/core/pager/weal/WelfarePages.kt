/*
 * Shared helpers for the welfare tests. Some walk the view tree to find text views by their text,
 * climb to a row, or turn off list animations. Others start the main screen, trigger a welfare row
 * or a me-tab entry, and then build the activity that was started. These launchers return an
 * ActivityController that is already set up, so callers can get the screen or pause and resume it.
 */
package com.tellerel.core.pager.weal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemMeFragmentTopBinding
import com.tellerel.core.pager.me.MeFragment
import com.elvonex.core.beans.Nav
import com.tellerel.core.startMain
import com.tellerel.core.utils.JumpUtils
import com.tellerel.core.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The views under [root] that are text views, depth first. */
fun texts(root: View): List<TextView> =
    if (root is TextView) listOf(root) else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

/** Waits until [root] shows a text view saying [text] and returns it. */
fun waitForText(root: () -> View, text: String): TextView {
    // Each poll calls root again, so a view tree that was replaced is read fresh.
    waitFor { texts(root()).any { it.text.toString() == text } }
    return texts(root()).first { it.text.toString() == text }
}

/** The row (the nearest ancestor up to [levels] up) of the text view saying [text], for finding its button. */
fun rowOf(view: View, levels: Int): ViewGroup {
    var v: View = view
    // Each step moves to the parent, and a parent that is not a View fails the cast, so levels
    // must stay within the view hierarchy.
    repeat(levels) { v = v.parent as View }
    return v as ViewGroup
}

/** Turns off the row animations of the lists under [root], so a changed row is bound again in place. */
fun noAnimations(root: View) {
    // With a null itemAnimator, a changed row is rebound without animation and keeps its views.
    if (root is RecyclerView) root.itemAnimator = null
    (root as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { noAnimations(g.getChildAt(it)) } }
}

/** Opens the page of a welfare row of [type] from the main screen, as JumpUtils does, and returns the started screen. */
inline fun <reified T : Activity> openWelfareRow(type: Int): ActivityController<T> {
    val host = startMain()
    // The jump is started from the main activity, and the shadow keeps the started intent so
    // buildActivity can run it.
    JumpUtils.jump(host, Nav(type = type))
    return Robolectric.buildActivity(T::class.java, shadowOf(host).nextStartedActivity).setup()
}

/** Opens the me tab and taps its entry that [tap] names, as the header's binding does; returns the screen it started. */
inline fun <reified T : Activity> openFromMe(tap: MeFragment.MeFragmentCallbacks.() -> Unit): ActivityController<T> {
    val main = startMain()
    main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_me
    // The me tab's fragment is tagged with its menu id turned into a string.
    val me = main.supportFragmentManager.findFragmentByTag(R.id.navigation_me.toString()) as MeFragment
    // The binding of the header's first child holds clickHandler, and tap calls one of its
    // callbacks on it.
    DataBindingUtil.getBinding<ItemMeFragmentTopBinding>(me.requireView().findViewById<ViewGroup>(R.id.top).getChildAt(0))!!.clickHandler!!.tap()
    return Robolectric.buildActivity(T::class.java, shadowOf(main).nextStartedActivity).setup()
}

/** Starts [T] with the intent that [from] started last. */
inline fun <reified T : Activity> next(from: Activity): T =
    Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity as Intent).setup().get()
