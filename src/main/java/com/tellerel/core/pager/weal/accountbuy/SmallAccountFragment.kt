/*
 * Lists the user's sub-accounts as a two-level tree. NodeAdapter hands Small nodes to
 * SmallAccountAdapter and every other node to SmallChildAdapter. The list is requested from
 * SmallRepository on each resume and set on the adapter. The fragment holds that adapter as a
 * field, so it lives as long as the fragment rather than the view.
 */
package com.tellerel.core.pager.weal.accountbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Small
import com.tellerel.core.R
import com.tellerel.core.adapters.gift.SmallAccountAdapter
import com.tellerel.core.adapters.gift.SmallChildAdapter

/** My sub-accounts: each with the games it played below it, to delete or put on sale. */
class SmallAccountFragment : BaseFragment() {
    /**
     * Created with the fragment, so the same adapter is reattached when the view is rebuilt.
     */
    val adapter = NodeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_small, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button finishes the whole host activity, not just this fragment.
        view.findViewById<View>(R.id.close).setOnClickListener { requireActivity().finish() }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SmallAccountFragment.adapter
        }
    }

    /** Reloads on each return, so an account put on sale meanwhile shows as it now is. */
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() = SmallRepository.getSmallList {
        // The answer may arrive after the view is gone, and it is then dropped.
        if (view == null) return@getSmallList
        adapter.setList(it)
        // The empty view is set only for an empty list; the adapter shows it only while it has no
        // data.
        if (it.isEmpty()) adapter.setEmptyView(R.layout.empty)
    }

    /** The sub-accounts (type 0) and the games each played (type 1). */
    class NodeAdapter : BaseNodeAdapter() {
        init {
            addNodeProvider(SmallAccountAdapter())
            addNodeProvider(SmallChildAdapter())
        }

        /**
         * Any node that is not a Small, such as a game row, is type 1.
         */
        override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is Small) 0 else 1
    }
}
