/*
 * Asserts nothing beyond waitFor's timeout and the fragment cast; what it produces is the PNG and
 * the printed texts.
 */
package com.tellerel.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tellerel.core.pager.home.HomeFragment
import com.tellerel.core.pager.home.pager.HomeYxNewFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command: starts the backend stand-in, then the app in Robolectric through the manifest's launcher intent
 * and the launch ad,
 * waits for the featured page's loads to be answered and laid out, writes target/screen.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        Backend.reset()
        println("backend stand-in at ${Backend.server.url}")
        val activity = startMain()
        // The main screen tags each fragment with its navigation item's id as a string.
        val home = activity.supportFragmentManager.findFragmentByTag(R.id.navigation_home.toString()) as HomeFragment
        waitFor {
            // Advancing the clock 16 ms on each pass lets frames and delayed posts run, which
            // waitFor's plain idle does not.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            home.childFragmentManager.fragments.filterIsInstance<HomeYxNewFragment>()
                .any { it.adapter.data.isNotEmpty() && it.binding.recyclerView.childCount > 0 }
        }
        val root = activity.window.decorView
        // coerceAtLeast(1) is needed because createBitmap throws on a zero width or height, which
        // a window that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, whose target folder must already exist.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // A view that is not VISIBLE is skipped with all its children; the rest are printed depth
        // first, in child order.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
