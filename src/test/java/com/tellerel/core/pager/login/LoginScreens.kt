/*
 * Helpers that drive the login screen under Robolectric for the login tests and the Me tests. They
 * start the main screen, build the login activity from the intent its login check started, and
 * wait for that activity's pages to appear. They fill the pages in, press controls by their
 * visible text and watch toasts. Every page helper reads the fragment in R.id.frame, so a test
 * must open the screen through loginController or openLogin first.
 */
package com.tellerel.core.pager.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tellerel.core.R
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.startMain
import com.tellerel.core.waitFor
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Opens the login screen as a screen's login check does when no one is signed in. */
fun openLogin(): LoginNewActivity = loginController().get()

/** Opens the login screen as [openLogin] does, and gives its controller, to stop and restart it. */
fun loginController(): ActivityController<LoginNewActivity> {
    val host = startMain()
    // checkLogin must return false here, because the login screen is built from the intent the
    // host started last. If a token is already stored, this assert fails.
    assertFalse(AppUtils.checkLogin(host))
    val login = Robolectric.buildActivity(LoginNewActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    // Setup can return before the first page is attached, so the helper waits for a fragment in
    // the frame.
    waitFor { login.get().page() != null }
    return login
}

/** The page the login screen shows. */
fun LoginNewActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.frame)

/** Waits until the login screen shows a page of type [T] and returns it. */
inline fun <reified T : Fragment> LoginNewActivity.waitForPage(): T {
    // Both checks are needed: the fragment can be in place before its view exists, and press calls
    // requireView.
    waitFor { page() is T && page()!!.view != null }
    return page() as T
}

/** Goes from the phone page to the password page, logs in as tester with [password] and gives the page. */
fun LoginNewActivity.logInAsTester(password: String = "123456"): LoginFragment {
    waitForPage<PhoneLoginFragment>().press("密码登录")
    val page = waitForPage<LoginFragment>()
    page.binding.etAccount.setText("tester")
    page.binding.etPassword.setText(password)
    page.binding.cbAgree.isChecked = true
    page.press("登录")
    return page
}

/** Presses the view of the page that shows [text]. */
fun Fragment.press(text: String) {
    // Depth-first search for the first TextView whose text equals text exactly; buttons match too,
    // since they are TextViews. The !! below makes press throw when no view shows the text.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(requireView())!!.performClick()
}

/** Waits for a toast saying [text]. */
fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }
