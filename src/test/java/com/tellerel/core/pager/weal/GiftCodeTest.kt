package com.tellerel.core.pager.weal

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.Backend
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.pager.weal.gift.GiftItemActivity
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class GiftCodeTest {
    @Before
    fun signIn() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
    }

    @Test
    fun aGiftCodeIsTheOneTheServerIssuedAndASecondTapGivesTheSameOne() {
        val centre = openWelfareRow<BaseFragmentActivity>(33).get()
        rowOf(waitForText({ centre.window.decorView }, "仙剑奇缘"), 2).performClick()
        val game = next<GiftItemActivity>(centre)
        rowOf(waitForText({ game.window.decorView }, "仙剑奇缘"), 2).performClick()
        val get = texts(rowOf(waitForText({ game.window.decorView }, "新手礼包"), 2)).last()
        fun code(): String {
            ShadowAlertDialog.reset()
            get.performClick()
            waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            return shadowOf(dialog).message.toString().also { dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        }
        assertEquals("XJ-0001", code())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text.toString() == "XJ-0001" }
        assertEquals("XJ-0001", code())
        assertEquals(listOf("XJ-0002"), Backend.server.table("gifts").first { it["id"] == "1" }["codes"])
    }
}
