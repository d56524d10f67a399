package com.tellerel.core.pager.home

import com.tellerel.core.pager.weal.quanzi.QuanZiFragment
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.elvonex.core.base.activity.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.R
import com.tellerel.core.pager.me.MeFragment

/** The main screen: the home, game, welfare, circle and me pages under a bottom navigation. */
class MainActivity : BaseActivity() {

    private lateinit var navigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigation = findViewById(R.id.navigation)
        navigation.setOnNavigationItemSelectedListener { showPage(it.itemId); true }
        showPage(navigation.selectedItemId)
    }

    /** Shows the page of a tab, made the first time it is chosen, and hides the others. */
    private fun showPage(itemId: Int) {
        val tag = itemId.toString()
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { if (it.tag != tag && it.id == R.id.container) transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        if (page != null) transaction.show(page) else newPage(itemId)?.let { transaction.add(R.id.container, it, tag) }
        transaction.commitNowAllowingStateLoss()
    }

    private fun newPage(itemId: Int): Fragment? = when (itemId) {
        R.id.navigation_home -> HomeFragment()
        R.id.navigation_me -> MeFragment()
        R.id.navigation_quanzi -> QuanZiFragment()
        else -> null
    }

    /** Opens the drawer, which shows the me page. */
    fun openDrawer() {
        if (supportFragmentManager.findFragmentById(R.id.drawer_menu) == null) {
            supportFragmentManager.beginTransaction().add(R.id.drawer_menu, MeFragment()).commitNowAllowingStateLoss()
        }
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START)
    }

    fun switchToCategory() {
        navigation.selectedItemId = R.id.navigation_game
    }

    fun showWelfare() {
        navigation.selectedItemId = R.id.navigation_weal
    }
}
