// The views of layout fragment_homegroupchat by id, as the Kotlin Android Extensions plugin gave them to a fragment.
package kotlinx.android.synthetic.main.fragment_homegroupchat

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

/**
 * Every read calls requireView() and searches the view hierarchy again, so it throws while the
 * fragment has no view, and a caller using one often can keep it in a local.
 */
val Fragment.rvTuijian: RecyclerView get() = requireView().findViewById(R.id.rvTuijian)

val Fragment.viewPager: ViewPager2 get() = requireView().findViewById(R.id.viewPager)

val Fragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)
