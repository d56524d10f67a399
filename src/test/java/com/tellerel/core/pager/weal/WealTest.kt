/*
 * Covers the welfare tab of the main screen: signing in, daily tasks, the task tabs, sleep
 * check-ins, play-to-earn game tasks and the video card's tutorial. Each test logs in as the
 * tester on a reset Backend. The welfare helper then starts the main screen, shows the welfare tab
 * and waits until the balance matches the coin field of the first users row. Tests press buttons
 * in the UI and also read or change server tables directly, so coin amounts are checked both in
 * the shown balance and on the server.
 */
package com.tellerel.core.pager.weal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.tellerel.core.Backend
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.startMain
import com.tellerel.core.pager.login.logInAsTester
import com.tellerel.core.pager.login.openLogin
import com.tellerel.core.pager.login.waitForToast
import com.tellerel.core.pager.weal.dailytask.DailyTaskFragment
import com.tellerel.core.pager.weal.dailytask.EarnMoneyFragment
import com.tellerel.core.pager.weal.growth.GrowthFragment
import com.tellerel.core.pager.weal.sleep.SleepEarnActivity
import com.tellerel.core.pager.weal.video.WithdrawTutorialActivity
import com.tellerel.core.waitFor
import com.tellerel.core.withRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Failure
import com.tellerel.core.pager.weal.vip.VipCentreActivity
import java.time.LocalDate
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class WealTest {
    /**
     * This is a getter so every read sees the current first user row after the server pays coins.
     */
    private val me get() = Backend.server.table("users")[0]

    @Before
    fun logIn() {
        Backend.reset()
        val login = openLogin()
        login.logInAsTester()
        // Login is complete once the login screen finishes.
        waitFor { login.isFinishing }
    }

    /** Opens the welfare tab of the main screen and waits for its balance. */
    private fun welfare(): WealFragment {
        val main = startMain()
        main.showWelfare()
        val weal = main.supportFragmentManager.fragments.single { it is WealFragment } as WealFragment
        // Matching the balance to the server shows that the tab has loaded before any test taps
        // it.
        waitFor { weal.binding.balanceView.coinText.text == me.str("coin") }
        return weal
    }

    /**
     * A number stored as 100.0 reads as "100", which matches the balance text; a missing key reads
     * as "null".
     */
    private fun Any?.str(key: String) = (this as Map<*, *>)[key].toString().removeSuffix(".0")

    /** The view showing [text] in [root]. */
    private fun find(root: View, text: String): View? = if (root is TextView && root.text.toString() == text) root
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The action button in the task row named [name] of [page]. */
    private fun Fragment.action(name: String): TextView {
        waitFor { find(requireView(), name) != null }
        // The action button is the second child of the row that holds the task's name.
        return (find(requireView(), name)!!.parent as ViewGroup).getChildAt(1) as TextView
    }

    @Test
    fun signingInMarksTodayAndPaysOnceADay() {
        val weal = welfare()
        // The day list must be bound before the claim button is pressed.
        waitFor { weal.binding.signInCard.binding.dayList.adapter!!.itemCount > 0 }
        weal.binding.signInCard.binding.claimButton.performClick()
        // The seed's 100 coins plus the sign-in's 10 make 110.
        waitFor { weal.binding.balanceView.coinText.text == "110" }
        waitFor { weal.binding.signInCard.binding.claimButton.text == "今日已签到" }
        // A second press on the same day only shows a toast, and the coins stay at 110.
        weal.binding.signInCard.binding.claimButton.performClick()
        waitForToast("今天已签到")
        assertEquals("110", me.str("coin"))
        // Signing in does the daily sign-in task: it turns claimable.
        val tasks = weal.childFragmentManager.fragments.filterIsInstance<DailyTaskFragment>().single().apply { loadTasks() }
        waitFor { tasks.action("每日签到").text == "领取" }
        (tasks.action("每日签到").parent as View).performClick()
        waitFor { tasks.action("每日签到").text == "已签到" }
        assertEquals("115", me.str("coin"))
    }

    @Test
    fun claimingAFinishedTaskPaysAndMarksItDoneButAnUnfinishedOneChangesNothing() {
        val page = welfare().childFragmentManager.fragments.filterIsInstance<DailyTaskFragment>().single()
        // Status 0 on task 2's progress row makes the task unfinished even though its button still
        // offers the claim.
        Backend.server.table("task_progress").first { it["task_id"] == "2" }["status"] = 0
        page.action("参与一次抽奖").also { assertEquals("领取", it.text) }.let { (it.parent as View).performClick() }
        waitForToast("任务未完成")
        // The failed claim leaves the seed's 100 coins and the button unchanged.
        assertEquals("100", me.str("coin"))
        assertEquals("领取", page.action("参与一次抽奖").text)
        Backend.server.table("task_progress").first { it["task_id"] == "2" }["status"] = 1
        (page.action("参与一次抽奖").parent as View).performClick()
        waitFor { page.action("参与一次抽奖").text == "已完成" }
        // The finished task pays 10, so 100 becomes 110.
        assertEquals("110", me.str("coin"))
        (page.action("观看激励视频").parent as View).performClick()
        // With no video ready, the video task only shows a toast.
        waitForToast("暂无视频，请稍后再试")
    }

    @Test
    fun eachTaskTabShowsItsPageAndAGrowthRowOpensItsPage() {
        val weal = welfare()
        listOf(EarnMoneyFragment::class, GrowthFragment::class, DailyTaskFragment::class).forEachIndexed { i, page ->
            weal.binding.tabLayout.getTabAt((i + 1) % 3)!!.select()
            // takeIf rejects the previous tab's fragment while it is still in welfareTasks, so the
            // wait ends only when the new class is shown.
            waitFor { weal.childFragmentManager.findFragmentById(com.tellerel.core.R.id.welfareTasks)?.takeIf { page.isInstance(it) }?.view?.isShown == true }
        }
        val rows = weal.binding.rvGrowthTasks
        waitFor { rows.childCount == 2 }
        // The image in the second growth row opens the VIP centre.
        rows.getChildAt(1).findViewById<View>(com.tellerel.core.R.id.image).performClick()
        assertEquals(VipCentreActivity::class.java.name, shadowOf(weal.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun sleepingThenWakingUpRecordsADay() {
        // The current hour is used so the rule's start matches now.
        val hour = LocalTime.now().hour
        val rule = Backend.server.table("sleep_rules")[0]
        rule["sleep_start"] = "$hour"
        rule["sleep_end"] = "0"
        // The seed check-ins are cleared so the first press records a sleep.
        Backend.server.table("sleep_checkins").clear()
        val weal = welfare()
        /** The sleep page, opened from the welfare tab's row, once it shows the rule's start hour. */
        fun sleepPage(): SleepEarnActivity {
            waitFor { find(weal.requireView(), "睡觉赚钱") != null }
            (find(weal.requireView(), "睡觉赚钱")!!.parent as View).performClick()
            // Each call builds the page from the intent the row started, so it reads the rule as
            // it is now.
            val page = Robolectric.buildActivity(SleepEarnActivity::class.java, shadowOf(weal.requireActivity()).nextStartedActivity).setup().get()
            // The start hour is formatted as two digits, for example 9 becomes 09:00, and the wait
            // proves the page has loaded the changed rule.
            waitFor { page.findViewById<TextView>(com.tellerel.core.R.id.tvTip).text.contains("%02d:00".format(rule.str("sleep_start").toInt())) }
            return page
        }
        sleepPage().findViewById<View>(com.tellerel.core.R.id.btnStart).performClick()
        waitForToast("睡觉打卡成功，获得0星辰币")
        // The night passes: the check-in is last night's, and now it is day.
        Backend.server.table("sleep_checkins")[0]["night"] = LocalDate.now().minusDays(1).toString()
        // With the start an hour ahead of now, the same button records a wake-up.
        rule["sleep_start"] = "${hour + 1}"
        sleepPage().findViewById<View>(com.tellerel.core.R.id.btnStart).performClick()
        waitForToast("起床打卡成功，获得128星辰币")
        assertEquals(listOf("sleep", "wake"), Backend.server.table("sleep_checkins").map { it["type"] })
        // The wake-up pays 128, so 100 becomes 228.
        assertEquals("228", me.str("coin"))
        // Last night's wake-up is paid once: after a sleep check-in tonight, another wake-up the same day pays nothing.
        rule["sleep_start"] = "$hour"
        sleepPage().findViewById<View>(com.tellerel.core.R.id.btnStart).performClick()
        waitForToast("睡觉打卡成功，获得0星辰币")
        rule["sleep_start"] = "${hour + 1}"
        sleepPage().findViewById<View>(com.tellerel.core.R.id.btnStart).performClick()
        // The fourth press is refused with a toast, and the coins stay at 228.
        waitForToast("还没到睡觉打卡时间")
        assertEquals("228", me.str("coin"))
    }

    @Test
    fun enrollingInAGameTaskThenClaimingOnceItIsPlayedPaysTheReward() {
        val weal = welfare()
        /** The play-to-earn page, opened from the welfare tab's card. */
        fun open(): Fragment {
            // Each call taps the card and builds a new host, so the page reads the task's current
            // status.
            weal.binding.gameWelfareCard.binding.playGameButton.performClick()
            val host = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(weal.requireActivity()).nextStartedActivity).setup().get()
            // The host holds exactly one fragment, which is the play-to-earn page.
            return host.supportFragmentManager.fragments.single()
        }
        /** The status button of the task row named [name]. */
        fun Fragment.status(name: String): TextView {
            waitFor { find(requireView(), name) != null }
            var row = find(requireView(), name)!!
            // The walk climbs parents from the name until it reaches a view that contains
            // tvStatus.
            while (row.findViewById<View>(com.tellerel.core.R.id.tvStatus) == null) row = row.parent as View
            return row.findViewById(com.tellerel.core.R.id.tvStatus)
        }
        val task = "仙剑奇缘等级达到30级"
        val page = open()
        // The task starts unenrolled, and one tap enrols it.
        page.status(task).also { assertEquals("报名", it.text) }.performClick()
        waitFor { page.status(task).text == "进行中" }
        // The game reports the task done: the server marks it played.
        Backend.server.table("game_task_users").first { it["task"] == "1" }["status"] = 2L
        val again = open()
        again.status(task).also { assertEquals("领奖", it.text) }.performClick()
        waitFor { again.status(task).text == "已领取" }
        // The total of 150 is the seed's 100 plus the task's reward of 50.
        assertEquals("150", me.str("coin"))
    }

    @Test
    fun aGameTaskPageThatFailsToLoadIsMarkedFailedAndAskedForAgain() {
        (4..13).forEach { Backend.server.table("game_tasks").add(mutableMapOf("id" to "$it", "gid" to "101", "name" to "任务$it", "coin" to 10L)) }
        val weal = welfare()
        weal.binding.gameWelfareCard.binding.playGameButton.performClick()
        val host = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(weal.requireActivity()).nextStartedActivity).setup().get()
        val adapter = host.findViewById<RecyclerView>(com.tellerel.core.R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        // The first page holds 10 tasks.
        waitFor { adapter.data.size == 10 }
        // The route throws only inside this block, so only the one load-more call fails.
        withRoute("app/game_task", { _, _ -> throw Failure("服务器繁忙") }) {
            adapter.loadMoreModule.loadMoreToLoading()
            waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        }
        adapter.loadMoreModule.loadMoreToLoading()
        // Retrying after the failure loads the last three tasks, giving 13.
        waitFor { adapter.data.size == 13 }
    }

    @Test
    fun theVideoCardsTutorialButtonOpensTheWithdrawalTutorial() {
        val weal = welfare()
        // The tutorial button sits on the video card inside the sign-in card.
        weal.binding.signInCard.binding.incentiveVideoCard.tutorialButton.performClick()
        assertEquals(WithdrawTutorialActivity::class.java.name, shadowOf(weal.requireActivity()).nextStartedActivity.component!!.className)
    }
}
