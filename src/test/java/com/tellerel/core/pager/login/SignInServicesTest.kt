/*
 * Tests sign-in through one-key login and through QQ. A first sign-in creates a user and sends the
 * screen to the password page. A second sign-in, after the token is cleared, logs straight in as
 * that user. Both tests end the first round with setPassword, and they find the new row by the
 * value the fake services left in shared preferences.
 */
package com.tellerel.core.pager.login

import android.content.Context
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.Backend
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInServicesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Backend.reset()

    private fun setPassword(login: LoginNewActivity) {
        val psw = login.waitForPage<PswFragment>()
        psw.binding.etPassword.setText("secret3")
        psw.binding.etRePassword.setText("secret3")
        psw.press("确定")
        // A finishing screen shows that the password was accepted and the login completed.
        waitFor { login.isFinishing }
    }

    @Test
    fun oneKeyLoginOfNewDeviceSetsPasswordThenLogsIn() {
        // Enables one-key login through its preference before the screen opens, so openLogin
        // reaches the password page without a tap.
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("one_key_enabled", true).commit()
        setPassword(openLogin())
        // The token the one-key service stored for the device is the key of the new user row.
        val device = context.getSharedPreferences("jverify", Context.MODE_PRIVATE).getString("token", null)
        val user = Backend.server.table("users").single { it["device"] == device }
        assertEquals("secret3", user["password"])
        assertEquals(user["token"], AppConfig.uid)

        // Clearing the token makes the login check fail again, so openLogin can open the screen a
        // second time.
        AppConfig.saveToken("")
        val again = openLogin()
        // There is no tap: the known device logs in and the screen finishes by itself.
        waitFor { again.isFinishing }
        assertEquals(user["token"], AppConfig.uid)
    }

    @Test
    fun qqLoginOfNewUserSetsPasswordThenLogsIn() {
        val login = openLogin()
        val phone = login.waitForPage<PhoneLoginFragment>()
        phone.binding.cbAgree.isChecked = true
        phone.binding.qq.performClick()
        setPassword(login)
        val openid = context.getSharedPreferences("umeng_share", Context.MODE_PRIVATE).getString("QQ", null)
        val user = Backend.server.table("users").single { it["openid"] == openid }
        assertEquals("secret3", user["password"])
        assertEquals(user["token"], AppConfig.uid)

        AppConfig.saveToken("")
        val again = openLogin()
        // The agreement box is ticked before the QQ tap, as it was in the first sign-in.
        again.waitForPage<PhoneLoginFragment>().apply { binding.cbAgree.isChecked = true }.binding.qq.performClick()
        waitFor { again.isFinishing }
        assertEquals(user["token"], AppConfig.uid)
    }
}
