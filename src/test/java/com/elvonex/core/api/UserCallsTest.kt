/*
 * Checks the user-side calls for groups, game tasks, cloud phones, assets, messages and welfare
 * against the seeded server, each test starting from a reset state and a saved token. Results are
 * copied out of callbacks into locals and asserted on. Where a call answers with a toast instead
 * of its callback, waitFor runs the main looper until Robolectric's latest toast shows the
 * server's message. The last test clears the token to show that a refused call runs no callback.
 */
package com.elvonex.core.api

import android.app.Activity
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameTaskBean
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.QunInfo
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.Backend
import com.tellerel.core.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserCallsTest {
    @Before
    fun signIn() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
    }

    @Test
    fun joiningAndLeavingAGroup() = runBlocking {
        var groups = listOf<GroupChatItem>()
        groupChatTask(1, 1) { _, _, list, tuijian -> groups = list; assertEquals(listOf("1"), tuijian.map { it.id }) }
        assertEquals(listOf("1" to 0, "3" to 0), groups.map { it.id to it.join })

        var url = ""
        joinQunTask("1") { url = it }
        // Only the ending is checked, because the start is the server's address, which depends on
        // the free port it was given.
        assertTrue(url.endsWith("?ct=qun&ac=info&id=1"))
        var qun: QunInfo? = null
        gameQunTask("101") { qun = it }
        assertEquals(listOf("1", "1", "5"), listOf(qun!!.is_join, qun!!.num, qun!!.new_xiaoxi))

        var left = false
        escQunTask("1") { left = true }
        gameQunTask("101") { qun = it }
        assertTrue(left)
        // Leaving takes both is_join and num back to "0", so the member count drops from "1".
        assertEquals(listOf("0", "0"), listOf(qun!!.is_join, qun!!.num))
    }

    @Test
    fun enrollingInAGameTaskThenClaimingOne() = runBlocking {
        var tasks: Codes<GameTaskBean>? = null
        gameTaskListTask(1) { tasks = it }
        assertEquals(listOf(0, 2, 1), tasks!!.data.map { it.status })

        getGameTaskTask("1") {}
        getGameTaskRewardTask("2") {}
        gameTaskListTask(1) { tasks = it }
        // Enrolling moved the first task from 0 to 1, and claiming moved the second from 2 to 3.
        assertEquals(listOf(1, 3, 1), tasks!!.data.map { it.status })

        var assets: MyAssets? = null
        MyAssetsFetch { assets = it }.invoke(this)
        // The seed has coin 100 and task 2, as the assets test below shows, so the claim added 30
        // coins and one to task.
        assertEquals(130, assets!!.coin)
        assertEquals(3, assets!!.task)
    }

    @Test
    fun cloudPhonesAndTheirStatus() {
        var phones = listOf<Int>()
        var usable = false
        runBlocking {
            cloudGameListTask { phones = it.map { p -> p.status } }
            yunphoneStatusTask("1") { usable = true }
            // This callback must never run; the refusal shows up only as the toast checked below.
            yunphoneStatusTask("2") { fail("an expired phone is usable") }
        }
        assertEquals(listOf(1, 0), phones)
        assertTrue(usable)
        waitFor { ShadowToast.getTextOfLatestToast() == "云手机已到期" }
    }

    @Test
    fun theUsersAssetsCommentsCoinLogMessagesAndWelfare() {
        // The activity is built without running create or resume, then passed to GoldListFetch.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        var assets: MyAssets? = null
        var comments = listOf<String>()
        var coins = listOf<Int>()
        var hasNew: Boolean? = null
        var activities = listOf<String>()
        runBlocking {
            MyAssetsFetch { assets = it }.invoke(this)
            MyDiscussFetch(1) { _, _, list -> comments = list.map { "${it.gname} ${it.content}" } }.invoke(this)
            GoldListFetch(1, activity) { list, _, _ -> coins = list.map { it.coin } }.invoke(this)
            NewMessageCheckFetch { hasNew = it }.invoke(this)
            WealListFetch { activities = it.map { w -> w.title } }.invoke(this)
        }
        assertEquals(listOf(100, 2, 1, 1), listOf(assets!!.coin, assets!!.task, assets!!.yuyue, assets!!.qun))
        assertEquals("三国名将录 武将立绘好看", comments[0])
        assertEquals(listOf(-20, 10), coins)
        assertEquals(true, hasNew)
        assertEquals(listOf("仙剑奇缘充值返利"), activities)
    }

    @Test
    fun aFailedReplyShowsTheServersMessage() {
        AppConfig.saveToken("")
        var done = false
        runBlocking { yuYueAddTask("104") { done = true } }
        waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        // waitFor also waits until no request is in flight, so by here the refused call has
        // finished without running its callback.
        assertFalse(done)
    }
}
