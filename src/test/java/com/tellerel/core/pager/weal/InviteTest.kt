/*
 * Checks the invite flows against the in-process Backend. The first test opens ShareNewActivity,
 * rebuilds the user's invite code from its code list and copies the share link. It then signs out,
 * registers a new user with that code, and checks that the friend appears in the inviter's share
 * history. The second test opens the welfare row of type 34 and checks the code, the
 * invited-friend avatars and the copied link. Each test resets the Backend and saves the tester's
 * token itself.
 */
package com.tellerel.core.pager.weal

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.pager.login.LoginFragment
import com.tellerel.core.pager.login.PhoneLoginFragment
import com.tellerel.core.pager.login.RegisterFragment
import com.tellerel.core.pager.login.openLogin
import com.tellerel.core.pager.login.press
import com.tellerel.core.pager.login.waitForPage
import com.tellerel.core.pager.weal.share.InviteRewardActivity
import com.tellerel.core.pager.weal.share.ShareHistoryNewActivity
import com.tellerel.core.pager.weal.share.ShareNewActivity
import com.tellerel.core.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InviteTest {
    @Test
    fun theSharePageShowsTheUsersCodeAndAFriendRegisteredWithItJoinsTheHistory() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
        // Started as the daily task's share entry starts it.
        val open = { Robolectric.buildActivity(ShareNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ShareNewActivity::class.java)).setup().get() }
        val share = open()
        // The code is shown one letter per text view, so joining them in order rebuilds it; for
        // example, views reading T, S, 8, K, 2, Q give TS8K2Q.
        val code = { page: ShareNewActivity -> texts(page.findViewById<RecyclerView>(R.id.rvCode)).joinToString("") { it.text } }
        waitFor { code(share) == "TS8K2Q" }
        share.findViewById<android.view.View>(R.id.btShare).performClick()
        // The copy-link option is the parent of the text view with that label in the newest
        // dialog.
        waitForText({ ShadowDialog.getLatestDialog().window!!.decorView }, "复制链接").let { rowOf(it, 1).performClick() }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the end of the copied link is checked, and it must carry the code as its code
        // parameter.
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text.toString().endsWith("code=TS8K2Q") }

        // Clearing the token signs the tester out, so the login screen can register a new account.
        AppConfig.saveToken("")
        val login = openLogin()
        login.waitForPage<PhoneLoginFragment>().press("密码登录")
        login.waitForPage<LoginFragment>().press("注册账号")
        with(login.waitForPage<RegisterFragment>().binding) {
            etUsername.setText("friend01")
            etPassword.setText("secret1")
            etRePassword.setText("secret1")
            // The code read back from the open share page goes into etAgent, which links the new
            // account to the tester, as the history check below shows.
            etAgent.setText(code(share))
            cbPact.isChecked = true
            submit.performClick()
        }
        // Registration counts as done once the login screen finishes.
        waitFor { login.isFinishing }
        // The new user has a code of its own, made when its share page first asks for it.
        val mine = open()
        // This page runs under the new user's session, so it must show a six-letter code that
        // differs from the tester's.
        waitFor { code(mine).length == 6 && code(mine) != "TS8K2Q" }
        // The token is switched back before the history opens, so the history fetched is the
        // tester's.
        AppConfig.saveToken("token-tester")
        share.findViewById<android.view.View>(R.id.btShareHistory).performClick()
        val history = next<ShareHistoryNewActivity>(share)
        waitForText({ history.window.decorView }, "friend01")
    }

    @Test
    fun theInvitePageShowsTheUsersCodeAndHisInvitedFriendsAndCopiesTheLink() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
        val page = openWelfareRow<InviteRewardActivity>(34).get()
        waitForText({ page.window.decorView }, "我的邀请码：TS8K2Q")
        // The seed's two invited friends fill two of the five places.
        waitFor { listOf(R.id.ivInvited1, R.id.ivInvited2, R.id.ivInvited3).map { page.findViewById<View>(it).isShown } == listOf(true, true, false) }
        page.findViewById<View>(R.id.copyButton).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text.toString().endsWith("code=TS8K2Q") }
        // Copying also starts ShareHistoryNewActivity, and peek leaves that intent in the queue.
        waitFor { Shadows.shadowOf(page).peekNextStartedActivity()?.component?.className == ShareHistoryNewActivity::class.java.name }
    }
}
