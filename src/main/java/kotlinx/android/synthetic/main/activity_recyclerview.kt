// The views of layout activity_recyclerview by id, as the Kotlin Android Extensions plugin gave them to a fragment.
package kotlinx.android.synthetic.main.activity_recyclerview

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * Each of these getters calls requireView() and findViewById again on every read, so nothing is
 * cached, and reading one while the fragment has no view throws.
 */
val Fragment.root: SmartRefreshLayout get() = requireView().findViewById(R.id.root)

val Fragment.close: View get() = requireView().findViewById(R.id.close)

val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)

val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
