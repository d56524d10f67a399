/*
 * Hosts five tab pages in R.id.container and switches between them by hide and show, so each page
 * keeps its state once made. The bottom navigation's selection drives showPage, whether it is set
 * by a tap or by switchToCategory and showWelfare. On a fresh start no page is added until a
 * result with request code 100 arrives; after recreation the saved selection shows at once.
 */
package com.tellerel.core.pager.home

import android.content.Intent
import com.tellerel.core.pager.weal.quanzi.QuanZiFragment
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.elvonex.core.base.activity.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.R
import com.tellerel.core.pager.ad.LaunchADActivity
import com.tellerel.core.pager.gamelist.GameFragment
import com.tellerel.core.pager.me.MeFragment
import com.tellerel.core.pager.weal.WealFragment
import com.tellerel.core.utils.startup.initApp
import com.tellerel.core.utils.startup.requestPhonePermission

/** The main screen: the home, game, welfare, circle and me pages under a bottom navigation. */
class MainActivity : BaseActivity() {

    private lateinit var navigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigation = findViewById(R.id.navigation)
        // Returning true keeps the tapped item selected.
        navigation.setOnNavigationItemSelectedListener { showPage(it.itemId); true }
        // After recreation the FragmentManager has restored the pages with their tags, so showPage
        // finds them instead of adding copies.
        if (savedInstanceState == null) startUp() else showPage(navigation.selectedItemId)
    }

    /**
     * The first start of this screen: the phone permission is asked first (it identifies the device;
     * refusing it changes nothing else), then the SDKs are set up and the device id taken, then the
     * launch ad shows. Both of initApp's results (0: an id was stored or came from OAID; 2: the
     * Android id) leave a device id stored.
     */
    private fun startUp() {
        requestPhonePermission(this) {}
        initApp { LaunchADActivity.start(this) }
    }

    /** When the launch ad (request code 100) is over, the current tab's page shows. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) showPage(navigation.selectedItemId)
    }

    /** Shows the page of a tab, made the first time it is chosen, and hides the others. */
    private fun showPage(itemId: Int) {
        val tag = itemId.toString()
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments in the container are hidden, so the me page in drawer_menu is left as it
        // is.
        supportFragmentManager.fragments.forEach { if (it.tag != tag && it.id == R.id.container) transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        // Example: the first tap on games adds a GameFragment tagged with its item id. A later tap
        // on home shows the existing HomeFragment, and the loop above hides the games page. An
        // unknown id adds nothing but still hides the others.
        if (page != null) transaction.show(page) else newPage(itemId)?.let { transaction.add(R.id.container, it, tag) }
        // The commit runs at once and is allowed after the state is saved, so the switch neither
        // waits nor throws.
        transaction.commitNowAllowingStateLoss()
    }

    private fun newPage(itemId: Int): Fragment? = when (itemId) {
        R.id.navigation_home -> HomeFragment()
        R.id.navigation_game -> GameFragment()
        R.id.navigation_me -> MeFragment()
        R.id.navigation_weal -> WealFragment()
        R.id.navigation_quanzi -> QuanZiFragment()
        else -> null
    }

    /** Opens the drawer, which shows the me page. */
    fun openDrawer() {
        // The drawer's page is added only once; later calls just open the drawer.
        if (supportFragmentManager.findFragmentById(R.id.drawer_menu) == null) {
            supportFragmentManager.beginTransaction().add(R.id.drawer_menu, MeFragment()).commitNowAllowingStateLoss()
        }
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START)
    }

    fun switchToCategory() {
        // Setting selectedItemId fires the navigation listener, which calls showPage.
        navigation.selectedItemId = R.id.navigation_game
    }

    fun showWelfare() {
        navigation.selectedItemId = R.id.navigation_weal
    }
}
