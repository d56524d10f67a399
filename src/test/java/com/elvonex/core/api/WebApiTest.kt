/*
 * Drives WebApi's listener-based calls against the seeded server without runBlocking. The result
 * and done helpers start a call, then run the main looper through waitFor until the listener has
 * answered and no request is in flight. Whole flows are checked (signing in, tasks, coupons, the
 * money card, sharing and sleep check-ins), and refusals are checked through the toast showing the
 * server's message. Some tests change the server's tables directly to reach states no call makes;
 * Backend.reset in @Before puts them back.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.CouponGame
import com.elvonex.core.beans.CouponGet
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.GrowthBean
import com.elvonex.core.beans.LoginGameProgress
import com.elvonex.core.beans.MoneyCardBean
import com.elvonex.core.beans.MoneyCardPayBean
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.beans.ShareInfo
import com.elvonex.core.beans.ShareRecordBean
import com.elvonex.core.beans.SignV3
import com.elvonex.core.beans.SleepCheckinBean
import com.elvonex.core.beans.SleepRuleBean
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.TuiQunBean
import com.elvonex.core.beans.WealBean
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.Backend
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebApiTest {
    @Before
    fun signIn() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
    }

    /** Starts [call] with a listener and waits for what it hands back. */
    private fun <T : Any> result(call: ((T) -> Unit) -> Unit): T {
        // T is non-null, so null means no answer yet; a listener that never fires makes waitFor
        // fail with "timed out" after ten seconds.
        var value: T? = null
        call { value = it }
        waitFor { value != null }
        return value!!
    }

    /**
     * Adapts a no-argument completion listener to result by passing Unit, so done returns once the
     * call reports that it finished.
     */
    private fun done(call: (() -> Unit) -> Unit) = result<Unit> { l -> call { l(Unit) } }

    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun listLoadersHandBackTheSeededRows() {
        assertEquals(listOf("星海征途", "消消乐园", "仙剑奇缘"), result<ArrayList<GameNew>> { WebApi.loadNewGames(it) }.map { it.name })
        assertEquals(listOf("仙剑奇缘玩家群", "龙城霸业交流群"),
            result<ArrayList<TuiQunBean>> { l -> RxLifeScope().launch { WebApi.loadTuiQunList(l) } }.map { it.name })
        assertEquals(listOf("1", "0"), result<ArrayList<GrowthBean>> { WebApi.loadGrowthList(it) }.map { it.status })
        // Listeners that receive a nullable value forward it through it?.let(l), so a null answer
        // never sets the result and the test times out instead.
        assertEquals(2, result<ArrayList<LoginGameProgress>> { l -> WebApi.loadLoginGameProgress { it?.let(l) } }.single().days)
        assertEquals(mapOf("101" to 2, "103" to 1),
            result<List<CouponGame>> { l -> WebApi.loadCouponGames(1) { _, _, list -> l(list) } }.associate { it.gid to it.coupon_num })
        assertEquals(listOf("新手号", "满级战舰账号"), result<DealList> { WebApi.searchDeals(1, 0, 1, "仙剑", it) }.list.map { it.sname })
        var cnd = ""
        // The callback's first argument is kept in cnd so it can be checked together with the
        // product names.
        val products = result<List<PointSmallProduct>> { l -> WebApi.loadPointProducts(1) { c, _, _, list -> cnd = c; l(list) } }
        assertEquals("100" to listOf("5元话费", "游戏礼包兑换码"), cnd to products.map { it.goods_name })
        assertEquals("兑换后24小时内到账", result<ProductDetail> { WebApi.loadProductDetail(products[0].id, it) }.content)
    }

    @Test
    fun signingInTakesTheNextDayOnceADay() {
        val before = result<SignV3> { WebApi.loadSignV3(it) }
        assertEquals(2 to 0, before.days to before.today)
        done { WebApi.claimTypeReward("3", it) }
        val after = result<SignV3> { WebApi.loadSignV3(it) }
        // Two earlier days plus today's claim give three days marked 1 out of seven.
        assertEquals(listOf(1, 1, 1, 0, 0, 0, 0), after.list.map { it.status })
        assertEquals(1, result<Int> { WebApi.loadSignStatus("3", it) })
        val weal = result<WealBean> { l -> WebApi.loadWeal { it?.let(l) } }
        assertEquals(Triple("110", 3, 1), Triple(weal.coin, weal.qiandaoDay, weal.isQiandao))
        // A further claim is refused; its listener is not awaited, only the toast.
        WebApi.claimTypeReward("4") {}
        toast("今天已签到")
    }

    @Test
    fun tasksAreSubmittedAndClaimedOnce() {
        val tasks = result<DailyTaskBean> { WebApi.loadDailyTask(it) }
        assertEquals(listOf(0, 1, 0, 0, 0), tasks.day!!.map { it.status })
        assertEquals(listOf(2, 1), tasks.xinshou!!.map { it.status })
        done { WebApi.claimReward(2, it) }
        toast("领取成功")
        done { WebApi.submitTask("3", 993, it) }
        // Compared with the list above, the second entry went from 1 to 2 and the third from 0 to
        // 1.
        assertEquals(listOf(0, 2, 1, 0, 0), result<ArrayList<Task>> { WebApi.loadDailyTasks(it) }.map { it.status })
        assertEquals(listOf("完善个人资料", "绑定手机号"), result<ArrayList<Task>> { WebApi.loadNewbieTasks(it) }.map { it.name })
        WebApi.claimReward(2) {}
        toast("奖励已领取")
        WebApi.claimReward(3) {}
        toast("任务未完成")
    }

    @Test
    fun aReceivedCouponJoinsTheUsersCouponsOnce() {
        assertEquals("仙剑奇缘满300减40", result<CouponGet> { WebApi.receiveCoupon(2, it) }.name)
        var pages = 0 to 0
        // pages holds the callback's first two arguments, checked as 1 to 1 below.
        val unused = result<List<MyCoupon>> { l -> WebApi.loadMyCoupons(0, 1) { total, count, list -> pages = total to count; l(list) } }
        assertEquals(1 to 1, pages)
        assertEquals(listOf("仙剑奇缘满300减40"), unused.map { it.name })
        WebApi.receiveCoupon(2) {}
        toast("已领取过该优惠券")
    }

    @Test
    fun aMoneyCardOrderStaysUnpaidUntilTheTestMarksItPaid() {
        assertEquals(0, result<MoneyCardBean> { l -> WebApi.loadMoneyCard { it?.let(l) } }.isBuy)
        val pay = result<MoneyCardPayBean> { WebApi.payMoneyCard("3", "3", it) }
        val order = result<List<MyOrder>> { l -> WebApi.loadMyOrders(1) { _, _, list -> l(list) } }.first()
        // The pay URL ends with the oid of the first order listed, which ties the payment page to
        // the new order.
        assertTrue(pay.url.endsWith("oid=" + order.oid))
        assertEquals("7天周卡" to 0, order.name to order.status)
        assertEquals(0, result<MoneyCardBean> { l -> WebApi.loadMoneyCard { it?.let(l) } }.isBuy)
        WebApi.checkIn("w1", "") {}
        toast("请先开通省钱卡")

        // No call marks an order paid, so the test sets status 1 on the server's row directly; the
        // card then reports isBuy 1 with 7 days left.
        Backend.server.table("orders").first { it["oid"] == order.oid }["status"] = 1
        val card = result<MoneyCardBean> { l -> WebApi.loadMoneyCard { it?.let(l) } }
        assertEquals(1 to "7", card.isBuy to card.shengYuDay)
        done { WebApi.checkIn("w1", "", it) }
        // Checking in for w1 set isLq on the first of the three coupons only.
        assertEquals(listOf(1, 0, 0), result<MoneyCardBean> { l -> WebApi.loadMoneyCard { it?.let(l) } }.zhouData.coupon.map { it.isLq })
        WebApi.checkIn("w2", "2") {}
        toast("第2天才能领取")
    }

    @Test
    fun shareTotalsAndTransfersComeFromTheUsersInvites() {
        val share = result<Share> { WebApi.loadShare(it) }
        assertEquals(listOf("100", "2", "15"), listOf(share.coin, share.num, share.points))
        val info = result<ShareInfo> { l -> WebApi.loadShareInfo { it?.let(l) } }
        assertEquals("15" to "30", info.jiangjin to info.pay)
        assertEquals(listOf("lucky2002"), result<List<ShareHistory>> { l -> WebApi.loadShareHistory(2, 1) { _, _, list -> l(list) } }.map { it.user_name })
        assertEquals(listOf("15"), result<ArrayList<ShareRecordBean>> { WebApi.loadShareRecords(it) }.map { it.coin })
        assertTrue(result<String> { WebApi.loadShareText(it) }.contains("TS8K2Q"))
        done { WebApi.transferToSubordinate("2001", "40", it) }
        // The seeded coin "100" minus the 40 transferred gives "60", so the next transfer of 100
        // is refused.
        assertEquals("60", result<Share> { WebApi.loadShare(it) }.coin)
        WebApi.transferToSubordinate("2001", "100") {}
        toast("星辰币不足")
    }

    @Test
    fun sleepCheckInWakesUpWithTheRulesCoins() {
        assertEquals("128", result<SleepRuleBean> { l -> WebApi.loadSleepRules { it?.let(l) } }.sleep)
        val hour = java.time.LocalTime.now().hour
        // rule is the server's own row, so the assignments below, including the later one to
        // sleep_start, take effect on the next call.
        val rule = Backend.server.table("sleep_rules")[0]
        rule["sleep_start"] = "${hour + 1}"
        rule["sleep_end"] = "0"
        // With sleep_start one hour ahead of now, sleep_end "0" and the seeded check-in dated
        // yesterday, the next load answers as a wake-up worth the rule's 128 coins.
        Backend.server.table("sleep_checkins")[0]["night"] = java.time.LocalDate.now().minusDays(1).toString()
        val wake = result<SleepCheckinBean> { WebApi.loadSleepCheckin(it) }
        assertEquals(Triple("wake", 128, 1), Triple(wake.checkinType, wake.coin, wake.continuousDays))
        // A second load right after the wake-up is refused with a toast.
        WebApi.loadSleepCheckin {}
        toast("还没到睡觉打卡时间")
        // Moving sleep_start to the current hour turns the same call into a sleep check-in.
        rule["sleep_start"] = "$hour"
        assertEquals("sleep", result<SleepCheckinBean> { WebApi.loadSleepCheckin(it) }.checkinType)
    }
}
