/*
 * Tests of the Me tab of the main screen: its header before and after login, changing the password
 * by SMS code, unbinding the phone and logging out. setUp selects the tab and keeps its fragment.
 * Each test logs in through the header, whose tap starts the login screen. Every further screen is
 * built from the intent the last tap started. Results are checked in the views and in the tester
 * row of the backend fake.
 */
package com.tellerel.core.pager.me

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.consts.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.databinding.ItemMeFragmentTopBinding
import com.tellerel.core.startMain
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.pager.login.LoginNewActivity
import com.tellerel.core.pager.login.logInAsTester
import com.tellerel.core.pager.login.waitForToast
import com.tellerel.core.pager.me.user.ChagePsdActivity
import com.tellerel.core.pager.me.user.SafetyActivity
import com.tellerel.core.pager.me.user.UnBindFragment
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MeTest {
    /**
     * Reads the tester row on every use, so it shows the values after the server has changed them.
     */
    private val tester get() = Backend.server.table("users").single { it["user_name"] == "tester" }

    private lateinit var main: MainActivity
    private lateinit var me: MeFragment

    @Before
    fun setUp() {
        Backend.reset()
        main = startMain()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_me
        // The fragment is found by the menu item id turned into a string, the tag it is shown
        // under.
        me = main.supportFragmentManager.findFragmentByTag(R.id.navigation_me.toString()) as MeFragment
    }

    /**
     * The header is the first child of R.id.top, reached through its data binding; it is looked up
     * anew on each use.
     */
    private val header get() = DataBindingUtil.getBinding<ItemMeFragmentTopBinding>(me.requireView().findViewById<ViewGroup>(R.id.top).getChildAt(0))!!

    /** Taps the header and logs in on the login screen that the login check opens, as the login tests do. */
    private fun logIn(password: String = "123456"): LoginNewActivity {
        header.header.performClick()
        // The header tap's login check started the login screen, and the screen is built from that
        // intent.
        val login = Robolectric.buildActivity(LoginNewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        login.logInAsTester(password)
        return login
    }

    private fun logInAndWait() {
        logIn()
        // The header shows the tester's name only after the login result has reached the tab.
        waitFor { header.nameText.text.toString() == "测试玩家" }
    }

    /** The screen the last tap started. */
    private inline fun <reified T : Activity> started(): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, shadowOf(main).nextStartedActivity.also { assertEquals(T::class.java.name, it.component!!.className) }).setup()

    private fun openSafety(): ActivityController<SafetyActivity> {
        me.requireView().findViewById<View>(R.id.tvSafety).performClick()
        // Returns only once the safety list shows its change-password row.
        return started<SafetyActivity>().also { c -> waitFor { c.get().row("修改密码") != null } }
    }

    private fun SafetyActivity.row(name: String): View? {
        val list = findViewById<RecyclerView>(R.id.rvList)
        // Only rows already laid out as children are searched, so a row scrolled out of the list
        // is not found.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvName).text == name }
    }

    private fun openChangePassword(): ChagePsdActivity {
        val safety = openSafety().get()
        safety.row("修改密码")!!.performClick()
        // Builds the change-password screen from the intent the safety row started.
        return Robolectric.buildActivity(ChagePsdActivity::class.java, shadowOf(safety).nextStartedActivity).setup().get()
    }

    private fun lastCode() = Backend.server.table("sms").last()["code"].toString()

    @Test
    fun headerShowsTheUserAfterLogin() {
        assertEquals("点击登录", header.nameText.text.toString())
        logInAndWait()
        assertEquals("VIP2", header.vipText.text.toString())
        assertEquals("100", header.info1.numText.text.toString())
        assertEquals(200, header.progressBar.progress)
    }

    @Test
    fun changingThePasswordByCodeLetsTheNewOneLogIn() {
        logInAndWait()
        val change = openChangePassword()
        change.binding.getCodeButton.performClick()
        waitForToast("验证码已发送")
        change.binding.codeInput.setText(lastCode())
        change.binding.newPwInput.setText("newpass1")
        change.binding.repwInput.setText("newpass1")
        change.binding.submitButton.performClick()
        waitFor { change.isFinishing }
        // The screen set RESULT_OK before it finished.
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)

        me.requireView().findViewById<View>(R.id.tvLogout).performClick()
        waitFor { header.nameText.text.toString() == "点击登录" }
        // The old password must now be refused and must leave the login screen open, while the new
        // one logs in.
        val old = logIn("123456")
        waitForToast("账号或密码错误")
        assertFalse(old.isFinishing)
        logIn("newpass1")
        waitFor { header.nameText.text.toString() == "测试玩家" }
    }

    @Test
    fun changePasswordIsCheckedAndAWrongCodeRefused() {
        logInAndWait()
        val change = openChangePassword()
        change.binding.submitButton.performClick()
        // Submitting before any code was requested is refused first.
        waitForToast("请获取验证码")
        change.binding.getCodeButton.performClick()
        waitForToast("验证码已发送")
        change.binding.codeInput.setText(lastCode())
        change.binding.newPwInput.setText("newpass1")
        change.binding.repwInput.setText("newpass2")
        change.binding.submitButton.performClick()
        waitForToast("密码不一致")
        // Only the one code request reached the fake; the mismatched passwords sent no new SMS.
        assertEquals(1, Backend.server.table("sms").size)

        // A code that surely differs from the one sent, chosen as in the login tests.
        change.binding.codeInput.setText(if (lastCode() == "000000") "111111" else "000000")
        change.binding.repwInput.setText("newpass1")
        change.binding.submitButton.performClick()
        waitForToast("验证码错误")
        assertFalse(change.isFinishing)
        // The tester's password on the server is unchanged after both refusals.
        assertEquals("123456", tester["password"])
    }

    @Test
    fun unbindingThePhoneRemovesIt() {
        logInAndWait()
        val safety = openSafety()
        safety.get().row("绑定手机")!!.performClick()
        // The bind row starts the generic fragment host, whose only fragment is UnBindFragment.
        val host = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(safety.get()).nextStartedActivity).setup().get()
        val page = host.supportFragmentManager.fragments.single() as UnBindFragment
        page.requireView().findViewById<View>(R.id.tvGetCode).performClick()
        waitForToast("验证码已发送")
        page.requireView().findViewById<TextView>(R.id.etCode).text = lastCode()
        page.requireView().findViewById<View>(R.id.btNext).performClick()
        waitFor { host.isFinishing }
        // The phone is cleared on the server, not only on screen.
        assertEquals("", tester["phone"])
        // The row's status is checked again after a pause and resume of the safety screen.
        safety.pause().resume()
        waitFor { safety.get().row("绑定手机")!!.findViewById<TextView>(R.id.tvStatus).text == "未绑定" }
    }

    @Test
    fun loggingOutClearsTheTokenAndTheHeader() {
        logInAndWait()
        me.requireView().findViewById<View>(R.id.tvLogout).performClick()
        waitFor { header.nameText.text.toString() == "点击登录" }
        assertEquals("", AppConfig.uid)
        // Logging out also clears the token the server keeps for the tester.
        assertEquals("", tester["token"])
        assertEquals(View.GONE, me.requireView().findViewById<View>(R.id.tvLogout).visibility)
    }
}
