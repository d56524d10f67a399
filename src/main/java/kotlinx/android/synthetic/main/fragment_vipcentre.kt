// The views of layout fragment_vipcentre by id, as the Kotlin Android Extensions plugin gave them to a fragment.
package kotlinx.android.synthetic.main.fragment_vipcentre

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/**
 * Each getter looks its view up again through requireView(), so it throws if read before the view
 * exists or after it is destroyed; heade is typed only as View.
 */
val Fragment.heade: View get() = requireView().findViewById(R.id.heade)

val Fragment.swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)

val Fragment.rvList: RecyclerView get() = requireView().findViewById(R.id.rvList)
