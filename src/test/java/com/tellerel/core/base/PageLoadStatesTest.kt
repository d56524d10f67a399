/*
 * Checks the load-state overlay of BaseVmDbFragment through a page whose first loadData fails. The
 * error state shows the message and hides the content, and tapping it calls loadData again, which
 * then succeeds. It also checks that the loading state ignores taps and that an error without a
 * message falls back to a default text.
 */
package com.tellerel.core.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentPswBinding
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.utils.loadstate.ErrorStateCallback
import com.tellerel.core.utils.loadstate.LoadingStateCallback
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.showLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageLoadStatesTest {
    /** A page whose first load fails and whose later loads succeed. */
    class FlakyPage : BaseVmDbFragment<BaseViewModel, FragmentPswBinding>(R.layout.fragment_psw) {
        /**
         * Counts the calls to loadData, which a tap on the error state triggers again.
         */
        var loads = 0

        override fun initView(savedInstanceState: Bundle?) {}

        override fun loadData() {
            loads++
            if (loads == 1) loadService.showError("网络错误") else loadService.showSuccess()
        }
    }

    private fun open(): FlakyPage {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = FlakyPage()
        // commitNow attaches the page synchronously, and idling the looper then lets the first
        // loadData run before open returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /**
     * tv1 is looked up in whichever state view the load layout currently holds.
     */
    private fun FlakyPage.stateText() = loadService.loadLayout.findViewById<TextView>(R.id.tv1)

    @Test
    fun failedFirstLoadShowsErrorAndItsTapLoadsAgain() {
        val page = open()
        assertEquals(1, page.loads)
        assertEquals(ErrorStateCallback::class.java, page.loadService.currentCallback)
        assertEquals("网络错误", page.stateText().text.toString())
        // While the error shows, the page's own content is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, page.binding.root.visibility)

        (page.stateText().parent as View).performClick()
        assertEquals(2, page.loads)
        // A null currentCallback means the success state, with the content visible again.
        assertNull(page.loadService.currentCallback)
        assertEquals(View.VISIBLE, page.binding.root.visibility)
    }

    @Test
    fun loadingStateIgnoresTapsAndErrorWithoutMessageShowsDefaultText() {
        val page = open()
        page.loadService.showLoading()
        // A tap on the load layout's second child during loading leaves loads at 1.
        page.loadService.loadLayout.getChildAt(1).performClick()
        assertEquals(1, page.loads)
        assertEquals(LoadingStateCallback::class.java, page.loadService.currentCallback)

        page.loadService.showError()
        assertEquals("加载失败，点击重试", page.stateText().text.toString())
    }
}
