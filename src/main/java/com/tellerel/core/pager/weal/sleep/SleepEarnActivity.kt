/*
 * Shows a sleep-and-earn screen whose colours, greeting, tip and main button depend on where the
 * current hour falls relative to a sleep window that starts at sleepStartHour and ends at
 * sleepEndHour (21 and 7 by default). onCreate sets the layout, wires the buttons, paints once,
 * starts a repeating ticker on the main handler that calls updateUi, and asks the server for rules
 * that can replace the window hours and the reward text. updateUi recomputes the state flags from
 * one clock reading, and onStartClick reads them to either send a check-in request or show a
 * refusal toast. onDestroy clears the handler queue, which ends the ticker.
 */
package com.tellerel.core.pager.weal.sleep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elvonex.core.NetUtils
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.SleepCheckinBean
import com.elvonex.core.beans.SleepRuleBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.constants.ExtraKeyConstants
import com.elvonex.core.consts.GlobalConsts
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.utils.AppUtils
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SleepEarnActivity : BaseActivity() {

    /**
     * These flags hold their default false until updateUi first runs; after that each repaint sets
     * them again from the same Calendar, so they always agree with what is on screen.
     */
    private var isNightMode = false
    private var isDaytime = false
    private var isCheckinLocked = false
    private var isEarlyMorning = false
    private var isSleepTime = false


    private val mainHandler = Handler(Looper.getMainLooper())


    /**
     * These are hours of the day as read from HOUR_OF_DAY. When start is greater than end, as with
     * 21 and 7, the window wraps past midnight. fetchSleepRules may replace both values.
     */
    private var sleepStartHour = 21
    private var sleepEndHour = 7


    /**
     * This is only display text for the tip, and it falls back to "128" when the server sends a
     * blank value.
     */
    private var sleepReward = "128"

    /**
     * This is true only from the start hour up to midnight, so the hours after midnight count as
     * early morning instead: with 21/7, 23:00 gives true and 02:00 gives false.
     */
    private fun isSleepTimeAt(cal: Calendar): Boolean = cal.get(Calendar.HOUR_OF_DAY) >= sleepStartHour


    /**
     * The toast wording is chosen by the checkinType in the response. Any value other than "sleep"
     * or "wake" gets the default wording, and coin is the format argument in every case.
     */
    private fun doCheckin() {
        WebApi.loadSleepCheckin { it.run {
            val msg = when (checkinType) {
                "sleep" -> getString(R.string.sleep_earn_success_sleep, coin)
                "wake"  -> getString(R.string.sleep_earn_success_wake, coin)
                else    -> getString(R.string.sleep_earn_success_default, coin)
            }
            NetUtils.showToast(msg)
        } }
    }


    /**
     * The hours are taken modulo 24, so a gap of a day or more drops its whole days. For example,
     * 3,723,000 ms gives 1 h 2 m 3 s. A zero or negative gap shows the open-soon text instead.
     */
    private fun formatCountdown(diff: Long): String {
        if (diff <= 0L) return getString(R.string.sleep_earn_open_soon)
        val hours = (diff / (1000 * 60 * 60)) % 24
        val minutes = (diff / (1000 * 60)) % 60
        val seconds = (diff / 1000) % 60
        return getString(R.string.sleep_earn_countdown_format, hours, minutes, seconds)
    }


    private fun countdownToSleep(now: Calendar): String {
        val sleepCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, sleepStartHour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (sleepCal.timeInMillis <= now.timeInMillis) sleepCal.add(Calendar.DAY_OF_MONTH, 1)
        return formatCountdown(sleepCal.timeInMillis - now.timeInMillis)
    }


    /**
     * This builds today's wake hour at :00:00.000 and moves it to tomorrow if that moment has
     * already passed or is now, so the gap is always positive. With end 7, 05:00 gives 2 h, while
     * 23:15 rolls to tomorrow and gives 7 h 45 m.
     */
    private fun countdownToWake(now: Calendar): String {
        val wakeCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, sleepEndHour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (wakeCal.timeInMillis <= now.timeInMillis) wakeCal.add(Calendar.DAY_OF_MONTH, 1)
        return formatCountdown(wakeCal.timeInMillis - now.timeInMillis)
    }



    /**
     * The tip is filled here with the default hours and is redrawn once the server rules arrive.
     */
    private fun initViews() {
        findViewById<android.widget.ImageView>(R.id.ivBack).setOnClickListener { onBackClick(it) }
        findViewById<android.widget.LinearLayout>(R.id.btnRules).visibility = android.view.View.GONE
        updateTipText()
        findViewById<android.widget.LinearLayout>(R.id.btnRules).setOnClickListener { onRulesClick(it) }
        findViewById<android.widget.LinearLayout>(R.id.btnRecord).setOnClickListener { onRecordClick(it) }
        findViewById<android.widget.LinearLayout>(R.id.btnStart).setOnClickListener { onStartClick(it) }
    }


    private fun onBackClick(v: View) {

        onBackPressedDispatcher.onBackPressed()
    }


    private fun onRulesClick(v: View) {
    }


    /**
     * The link is built by appending the uid as token, a time value and a signature with "&", so
     * the base URL must already carry a query string. Nothing happens unless the login check
     * passes.
     */
    private fun onRecordClick(v: View) {
        if (!AppUtils.checkLogin(this)) return
        val baseUrl = GlobalConsts.sleepRecordUrl()
        val token = AppConfig.uid
        val t = NetUtils.time
        val sign = NetUtils.httpSign(AppConfig.uid)
        val url = "$baseUrl&token=$token&t=$t&sign=$sign"
        startActivity<BrowserActivity>(
            ExtraKeyConstants.titleKey() to getString(R.string.sleep_earn_record),
            ExtraKeyConstants.urlKey() to url
        )
    }


    /**
     * With the 21/7 window the three time flags split the day: early morning is 0–6, sleep time is
     * 21–23 and daytime is 7–20. So 03:00 is refused, while 22:00 and 10:00 both send a check-in.
     * Early morning is tested first.
     */
    private fun onStartClick(v: View) {
        if (!AppUtils.checkLogin(this)) return
        when {
            isEarlyMorning  -> NetUtils.showToast(getString(R.string.sleep_earn_cannot_checkin))
            isCheckinLocked -> NetUtils.showToast(getString(R.string.sleep_earn_cannot_checkin))
            isSleepTime     -> doCheckin()
            isDaytime       -> doCheckin()
            else            -> NetUtils.showToast(getString(R.string.sleep_earn_cannot_checkin))
        }
    }


    /**
     * The clock is read once, so every flag and label painted in one pass describes the same
     * instant.
     */
    private fun updateUi() {
        val now = Calendar.getInstance()


        isNightMode = isNightTime(now)
        isSleepTime = isSleepTimeAt(now)
        isDaytime = isDaytimeAt(now)
        isCheckinLocked = isCheckinBlocked(now)
        isEarlyMorning = isBeforeWakeHour(now)

        // Night mode covers both the evening and the early-morning hours. Inside it, the button
        // shows the start label in the evening and the countdown to waking after midnight.
        if (isNightMode) {
            findViewById<android.widget.ImageView>(R.id.ivBg).setImageResource(R.drawable.fuliheibeijing)
            findViewById<android.widget.ImageView>(R.id.ivBack).setColorFilter(0xFFFFFFFF.toInt(), android.graphics.PorterDuff.Mode.SRC_IN)
            findViewById<android.widget.ImageView>(R.id.ivRules).setImageResource(R.drawable.fulihuodongguizebai)
            findViewById<android.widget.ImageView>(R.id.ivRecord).setImageResource(R.drawable.fulishouyijilbai)
            findViewById<android.widget.ImageView>(R.id.ivTipBg).setImageResource(R.drawable.fuliheitishi)
            findViewById<TextView>(R.id.tvTitle).setTextColor(0xFFFFFFFF.toInt())
            findViewById<TextView>(R.id.tvGreeting).setTextColor(0xFFEEEEEE.toInt())
            findViewById<TextView>(R.id.tvDate).setTextColor(0xFF333333.toInt())
            findViewById<TextView>(R.id.tvRules).setTextColor(0xFFFFFFFF.toInt())
            findViewById<TextView>(R.id.tvRecord).setTextColor(0xFFFFFFFF.toInt())
            findViewById<TextView>(R.id.tvTip).setTextColor(0xFF333333.toInt())
            findViewById<TextView>(R.id.tvNightBtnText).setTextColor(0xFF333333.toInt())
            findViewById<android.widget.TextView>(R.id.layoutDayBtn).visibility = View.GONE
            findViewById<android.widget.FrameLayout>(R.id.layoutNightBtn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNightBtnText).text =
                if (isSleepTime) getString(R.string.sleep_earn_start_btn)
                else countdownToWake(now)
        } else {
            findViewById<android.widget.ImageView>(R.id.ivBg).setImageResource(R.drawable.fulibaibeijing)
            findViewById<android.widget.ImageView>(R.id.ivBack).setColorFilter(0xFF333333.toInt(), android.graphics.PorterDuff.Mode.SRC_IN)
            findViewById<android.widget.ImageView>(R.id.ivRules).setImageResource(R.drawable.fulihuodongguizehei)
            findViewById<android.widget.ImageView>(R.id.ivRecord).setImageResource(R.drawable.fulishouyijilhei)
            findViewById<android.widget.ImageView>(R.id.ivTipBg).setImageResource(R.drawable.fulitbaitishi)
            findViewById<TextView>(R.id.tvTitle).setTextColor(0xFFFFFFFF.toInt())
            findViewById<TextView>(R.id.tvGreeting).setTextColor(0xFF666666.toInt())
            findViewById<TextView>(R.id.tvDate).setTextColor(0xFF333333.toInt())
            findViewById<TextView>(R.id.tvRules).setTextColor(0xFF333333.toInt())
            findViewById<TextView>(R.id.tvRecord).setTextColor(0xFF333333.toInt())
            findViewById<TextView>(R.id.tvTip).setTextColor(0xFFFFFFFF.toInt())
            findViewById<android.widget.TextView>(R.id.layoutDayBtn).setTextColor(0xFFFFFFFF.toInt())
            findViewById<android.widget.TextView>(R.id.layoutDayBtn).visibility = View.VISIBLE
            findViewById<android.widget.FrameLayout>(R.id.layoutNightBtn).visibility = View.GONE
            findViewById<TextView>(R.id.layoutDayBtn).text = getString(R.string.sleep_earn_wake_btn)
        }

        findViewById<TextView>(R.id.tvGreeting).setTypeface(null, android.graphics.Typeface.BOLD)
        // The greeting follows fixed hour bands and does not depend on the sleep window.
        findViewById<TextView>(R.id.tvGreeting).text = when (now.get(Calendar.HOUR_OF_DAY)) {
            in 5..11  -> getString(R.string.sleep_earn_greeting_morning)
            in 12..17 -> getString(R.string.sleep_earn_greeting_afternoon)
            in 18..23 -> getString(R.string.sleep_earn_greeting_evening)
            else      -> getString(R.string.sleep_earn_greeting_night)
        }

        // A new formatter is built on every tick, since updateUi runs once a second.
        val sdf = SimpleDateFormat("M月d号HH:mm:ss", Locale.CHINA)
        findViewById<TextView>(R.id.tvDate).text = sdf.format(now.time)
    }


    /**
     * The hours are zero-padded, so 7 becomes "07:00".
     */
    private fun updateTipText() {
        val sStart = String.format("%02d:00", sleepStartHour)
        val sEnd   = String.format("%02d:00", sleepEndHour)
        findViewById<TextView>(R.id.tvTip).text =
            getString(R.string.sleep_earn_tip, sStart, sEnd, sleepReward)
    }


    /**
     * True on either side of midnight for a wrapping window: with 21/7, hours 21–23 and 0–6.
     */
    private fun isNightTime(cal: Calendar): Boolean {
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        return hour >= sleepStartHour || hour < sleepEndHour
    }


    private fun isBeforeWakeHour(cal: Calendar): Boolean {
        return cal.get(Calendar.HOUR_OF_DAY) < sleepEndHour
    }


    /**
     * With 21/7 this covers hours 7 through 20, so it is exactly the opposite of isNightTime.
     */
    private fun isDaytimeAt(cal: Calendar): Boolean {
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        return hour >= sleepEndHour && hour < sleepStartHour
    }

    private fun isCheckinBlocked(cal: Calendar): Boolean {
        return false
    }

    /**
     * setContentView has to come first because initViews and updateUi look views up by id. Calling
     * updateUi here paints the screen right away instead of waiting for the first tick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sleep_earn)
        initViews()
        updateUi()
        startTicker()
        fetchSleepRules()
    }


    // Refreshes the clock and the countdown once per second.
    private fun startTicker() {
        // The runnable posts itself again after each run, so the loop only ends when
        // removeCallbacksAndMessages(null) clears the handler.
        mainHandler.postDelayed(object : Runnable {
            override fun run() {
                updateUi()
                mainHandler.postDelayed(this, 1000L)
            }
        }, 1000L)
    }


    /**
     * An hour that is missing or not numeric falls back to its default, and the values are not
     * range-checked. A null bean leaves the current values in place, but the screen is still
     * repainted.
     */
    private fun fetchSleepRules() {
        WebApi.loadSleepRules { bean: SleepRuleBean? ->
            bean?.let {
                sleepStartHour = it.sleepStart.toIntOrNull() ?: 21
                sleepEndHour   = it.sleepEnd.toIntOrNull()  ?: 7
                sleepReward    = it.sleep.ifBlank { "128" }
            }
            updateTipText()
            updateUi()
        }
    }

    /**
     * Clearing every pending post stops the ticker from calling updateUi on views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val debugMode = false


        /**
         * Launches this screen from any Context with a plain Intent that carries no extras.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SleepEarnActivity::class.java))
        }
    }
}
