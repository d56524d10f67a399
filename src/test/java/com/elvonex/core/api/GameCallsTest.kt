/*
 * Checks the game-side calls against the test server's seeded rows. Each test starts from a reset
 * server and a saved token, runs the calls inside runBlocking, and copies what their callbacks
 * hand back into local variables. It asserts on those right after each call, so every call is
 * expected to have run its callback by the time it returns. The Task functions are called
 * directly, while GiftCenterFetch and GiftSearchFetch build an object that is then invoked with
 * the runBlocking scope.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DealAccount
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameGift
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameCallsTest {
    @Before
    fun signIn() {
        // The reset comes first, so changes made by earlier tests, such as reservations, are gone;
        // the token then makes the calls signed in, and an empty token is refused.
        Backend.reset()
        AppConfig.saveToken("token-tester")
    }

    @Test
    fun categoriesAndTheirGames() = runBlocking {
        var categories = listOf<String>()
        sortListTask { categories = it.map { s -> s.name } }
        assertEquals(listOf("精选", "角色扮演", "卡牌策略", "休闲益智", "体育竞技"), categories)
        // This returns four ids against the five names above; the variable is reused, so only the
        // last callback's list is checked.
        sortCategoryTask { categories = it.map { s -> "${s.id}" } }
        assertEquals(listOf("1", "2", "3", "4"), categories)

        var chosen: Chosen? = null
        gameChosenTask(1, 1) { chosen = it }
        // The !! throws a NullPointerException if the callback never ran.
        assertEquals(listOf("101"), chosen!!.slide.map { it.gid })
        assertEquals(listOf("仙剑奇缘", "龙城霸业"), chosen!!.game.list.map { it.name })
        assertEquals(listOf("103", "104"), chosen!!.game.tuijian.map { it.gameId })

        var sorted = listOf<Game>()
        // The page checks inside the callback only run if it is called; the list assertion below
        // catches the case where it is not.
        gameSortTask("2", 1) { p, maxP, list -> sorted = list; assertEquals(1, p); assertEquals(1, maxP) }
        assertEquals(listOf("三国名将录", "星海征途"), sorted.map { it.name })
        assertEquals("卡牌策略", sorted[0].fenlei)
    }

    @Test
    fun aGamesTabsCommentsAndServers() = runBlocking {
        var tabs = listOf<Boolean>()
        gameTagTask("103") { tabs = it.map { t -> t.status } }
        assertEquals(listOf(true, true, true, true, true), tabs)
        gameTagTask("104") { tabs = it.map { t -> t.status } }
        assertEquals(listOf(true, false, false, false, false), tabs)

        var comments = listOf<String>()
        gameDiscussTask("101", 1) { _, _, list -> comments = list.map { it.content } }
        assertEquals(listOf("前期有点肝", "画面很美，剧情感人"), comments)

        var servers = listOf<String>()
        serverListTask(1, 1) { _, _, list -> servers = list.map { "${it.name} ${it.server_name}" } }
        assertEquals(listOf("三国名将录 名将2服", "仙剑奇缘 双线1服"), servers)
    }

    @Test
    fun giftCentreSearchAndAGamesPacks() = runBlocking {
        var centre: Codes<GameGift>? = null
        GiftCenterFetch(0, "", 1) { centre = it }.invoke(this)
        assertEquals(listOf("101", "103"), centre!!.data.map { it.gameId })
        assertEquals(2, centre!!.data[0].list[0].remain)

        var found = listOf<String>()
        GiftSearchFetch(1, "仙剑", 1) { _, _, list -> found = list.map { it.gameId } }.invoke(this)
        assertEquals(listOf("101"), found)

        var packs: GameGift? = null
        gameGiftTask("101", "1") { packs = it }
        assertEquals(listOf("会员礼包"), packs!!.list.map { it.cardname })
    }

    @Test
    fun accountMarketFiltersAndSorts() = runBlocking {
        var deals: Codes<DealAccount>? = null
        // Only the second string and the fifth number differ in the next call, whose rows come
        // back with money 150, 88 and 45 in that order; the third call matches on name text
        // instead.
        dealAccountTask("0", "100", "", 1, 2, 1, 0) { deals = it }
        assertEquals(listOf("1", "2"), deals!!.data.map { it.id })
        dealAccountTask("0", "999999", "", 1, 1, 1, 0) { deals = it }
        assertEquals(listOf("150", "88", "45"), deals!!.data.map { it.money })
        dealAccountTask("", "", "龙城", 1, 0, 1, 0) { deals = it }
        assertEquals(listOf("战士180级"), deals!!.data.map { it.sname })
    }

    @Test
    fun reservingTwiceCancels() = runBlocking {
        var reserved = listOf<String>()
        yuYueListTask { reserved = it.map { y -> y.gid } }
        assertEquals(listOf("105"), reserved)
        // Adding 104 once appends it after the seeded 105; adding it again removes it, so the same
        // call toggles the reservation.
        yuYueAddTask("104") {}
        yuYueListTask { reserved = it.map { y -> y.gid } }
        assertEquals(listOf("105", "104"), reserved)
        yuYueAddTask("104") {}
        yuYueListTask { reserved = it.map { y -> y.gid } }
        assertEquals(listOf("105"), reserved)
    }
}
