// The views of layout fragment_giftitem by id, as the Kotlin Android Extensions plugin gave them to a fragment.
package kotlinx.android.synthetic.main.fragment_giftitem

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/**
 * Looked up anew on every read through requireView(), which throws while the fragment has no view;
 * this layout's root is a SwipeRefreshLayout.
 */
val Fragment.root: SwipeRefreshLayout get() = requireView().findViewById(R.id.root)

val Fragment.rvList: RecyclerView get() = requireView().findViewById(R.id.rvList)
