/*
 * Tests of the login screen against the backend fake, which is reset before each test. They cover
 * registration, password and SMS-code logins, the server's refusals, failing requests, the checks
 * made before any request and the code countdown. Each test opens the screen with openLogin and
 * drives its pages by text or binding. It then checks the users table, the token kept in
 * AppConfig.uid and whether the activity finished. A finishing activity marks a successful
 * sign-in; a toast with the server's message marks a refusal.
 */
package com.tellerel.core.pager.login

import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.Backend
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter, so every read sees the table of the backend as it is after reset.
     */
    private val users get() = Backend.server.table("users")

    @Before
    fun setUp() = Backend.reset()

    @Test
    fun registerWithUserName() {
        var posted = false
        // Records the last value posted on the "login" bus; observeForever needs no lifecycle
        // owner.
        LiveEventBus.get<Boolean>("login").observeForever { posted = it }
        val login = openLogin()
        login.waitForPage<PhoneLoginFragment>().press("密码登录")
        login.waitForPage<LoginFragment>().press("注册账号")
        val register = login.waitForPage<RegisterFragment>()
        with(register.binding) {
            etUsername.setText("newplayer")
            etPassword.setText("secret1")
            etRePassword.setText("secret1")
            cbPact.isChecked = true
            submit.performClick()
        }
        waitFor { login.isFinishing }
        val user = users.single { it["user_name"] == "newplayer" }
        assertEquals("secret1", user["password"])
        // The token stored with the new row must be the one the app now keeps as uid.
        assertEquals(user["token"], AppConfig.uid)
        assertEquals(true, posted)
    }

    @Test
    fun logInWithPassword() {
        val login = openLogin()
        login.logInAsTester()
        waitFor { login.isFinishing }
        assertEquals("token-tester", AppConfig.uid)
    }

    @Test
    fun phoneCodeLoginOfNewUserSetsPassword() {
        val login = openLogin()
        val phone = login.waitForPage<PhoneLoginFragment>()
        phone.binding.editName.setText("13900000002")
        phone.binding.cbAgree.isChecked = true
        phone.binding.tvGetCode.performClick()
        waitForToast("验证码已发送")
        // Types the code the fake backend stored for the last SMS it sent.
        phone.binding.editCode.setText(Backend.server.table("sms").last()["code"].toString())
        phone.press("登录")
        val psw = login.waitForPage<PswFragment>()
        psw.binding.etPassword.setText("secret2")
        psw.binding.etRePassword.setText("secret2")
        psw.press("确定")
        waitFor { login.isFinishing }
        val user = users.single { it["phone"] == "13900000002" }
        assertEquals("secret2", user["password"])
        assertEquals(user["token"], AppConfig.uid)
    }

    @Test
    fun serverRefusesWrongPasswordTakenNameAndWrongCode() {
        val login = openLogin()
        val phone = login.waitForPage<PhoneLoginFragment>()
        phone.binding.editName.setText("13800000001")
        phone.binding.cbAgree.isChecked = true
        phone.binding.tvGetCode.performClick()
        waitForToast("验证码已发送")
        // Picks a code that surely differs from the one sent: 000000, or 111111 if 000000 was the
        // code sent.
        phone.binding.editCode.setText("000000".takeIf { it != Backend.server.table("sms").last()["code"] } ?: "111111")
        phone.press("登录")
        waitForToast("验证码错误")

        // The phone page is still shown after the refused code, so logInAsTester can go on from it
        // to the password page.
        val page = login.logInAsTester("wrong-password")
        waitForToast("账号或密码错误")

        page.press("注册账号")
        with(login.waitForPage<RegisterFragment>().binding) {
            etUsername.setText("tester")
            etPassword.setText("secret1")
            etRePassword.setText("secret1")
            cbPact.isChecked = true
            submit.performClick()
        }
        waitForToast("用户名已存在")
        assertFalse(login.isFinishing)
        // uid stays empty because none of the three refused requests stored a token.
        assertEquals("", AppConfig.uid)
    }

    @Test
    fun aRequestThatFailsIsToldAndTheScreenStays() {
        // Takes both routes out of the fake and keeps their handlers; !! throws if a route is
        // absent. The finally block puts them back even when the test fails.
        val routes = listOf("login/login", "login/reg_username").associateWith { Backend.server.routes.remove(it)!! }
        try {
            val login = openLogin()
            val page = login.logInAsTester()
            // The toast only has to start with the 404 status the removed route gives; the rest of
            // the text is not checked.
            waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("HTTP 404") == true }
            // Clears the latest toast, so the next wait can't be met by the toast from the login
            // attempt.
            ShadowToast.reset()
            page.press("注册账号")
            with(login.waitForPage<RegisterFragment>().binding) {
                etUsername.setText("newplayer")
                etPassword.setText("secret1")
                etRePassword.setText("secret1")
                cbPact.isChecked = true
                submit.performClick()
            }
            waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("HTTP 404") == true }
            assertFalse(login.isFinishing)
        } finally {
            Backend.server.routes.putAll(routes)
        }
    }

    @Test
    fun theCodeCountdownGoesOnWhileTheScreenIsAway() {
        val login = loginController()
        val phone = login.get().waitForPage<PhoneLoginFragment>()
        phone.binding.editName.setText("13800000001")
        phone.binding.cbAgree.isChecked = true
        phone.binding.tvGetCode.performClick()
        waitForToast("验证码已发送")
        // Takes the activity through stop and restart while the code countdown runs.
        login.pause().stop()
        login.restart().resume()
        // The page object kept from before the stop must show 57S, so the countdown went on
        // instead of starting over.
        waitFor { phone.binding.tvGetCode.text.toString() == "57S" }
    }

    @Test
    fun registrationIsCheckedBeforeTheServer() {
        val login = openLogin()
        login.waitForPage<PhoneLoginFragment>().press("密码登录")
        login.waitForPage<LoginFragment>().press("注册账号")
        val binding = login.waitForPage<RegisterFragment>().binding
        // Each call sets all three fields and waits for that exact toast; the agreement box keeps
        // whatever state it had.
        fun submit(name: String, password: String, again: String, expected: String) {
            binding.etUsername.setText(name)
            binding.etPassword.setText(password)
            binding.etRePassword.setText(again)
            binding.submit.performClick()
            waitForToast(expected)
        }
        // Order matters: with cbPact unticked, the agreement toast comes first, and the other
        // checks are reached only once it is ticked.
        submit("newplayer", "secret1", "secret1", "请先阅读并勾选同意用户协议和隐私政策")
        binding.cbPact.isChecked = true
        submit("", "secret1", "secret1", "用户名不能为空")
        // "short" has five letters, one below the minimum of six that the toast names.
        submit("short", "secret1", "secret1", "用户名不能小于6位")
        submit("newplayer", "", "", "密码不能为空")
        submit("newplayer", "12345", "12345", "密码不能小于6位")
        submit("newplayer", "secret1", "secret2", "两次输入的密码不一致")
        // The table still holds only the tester row, so no registration reached the server.
        assertEquals(1, users.size)
        assertFalse(login.isFinishing)
    }
}
