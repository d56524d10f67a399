/*
 * Shows a list of deals that can be refreshed and paged, in a RecyclerView inside the refresh
 * layout `root`, fed by DealDynamicViewModel. onActivityCreated gets the view model, wires the
 * views and listeners, and then starts the observers. A pull-to-refresh calls refresh() and a
 * load-more calls loadMore(). Each dealList emission replaces the content of the shared `deals`
 * list that the adapter was built on. Both loadFinished and errorMessage stop the refresh and
 * load-more spinners.
 */
package com.tellerel.core.pager.weal.accountbuy

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Deal
import com.tellerel.core.R
import com.tellerel.core.adapters.GameDetailDealAdapter
import com.tellerel.core.viewmodel.DealDynamicViewModel
import kotlinx.android.synthetic.main.activity_recyclerview.*

class DealDynamicFragment:BaseFragment(){
    private lateinit var viewModel: DealDynamicViewModel
    private lateinit var context: Activity

    // The adapter is built on this same list instance, so it is changed in place. Assigning a new
    // list would leave the adapter showing the old one.
    private val deals = arrayListOf<Deal>()
    private val adapter = GameDetailDealAdapter(R.layout.game_detail_deal_item, deals)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_recyclerview, container, false)
    }

    private fun observeViewModel() {
        viewModel.dealList.observe(viewLifecycleOwner, Observer {
            // Clearing and then adding means each emission is shown as the whole list, not
            // appended to what is already there.
            deals.clear()
            deals.addAll(it)
            adapter.notifyDataSetChanged()
        })
        viewModel.loadFinished.observe(viewLifecycleOwner, Observer {
            // Both spinners are stopped on every signal, because one signal serves both refresh
            // and load-more.
            root.finishLoadMore()
            root.finishRefresh()
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            root.finishLoadMore()
            root.finishRefresh()
            // Set only on error, so an empty but successful result does not reach this line.
            adapter.setEmptyView(R.layout.empty)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(DealDynamicViewModel::class.java)
        context = requireActivity()
        // Views and the adapter are wired before the observers start, so the first list that
        // arrives lands in an adapter that is already attached.
        initViews()
        observeViewModel()
    }

    private fun initViews(){
        close.setOnClickListener {
            // Closes the whole host activity, not only this fragment.
            context.finish()
        }

        tvTitle.text = getString(R.string.dealDynamic)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Over-scroll bounce off before the listeners; load-more stays on, as the load-more listener below needs.
        root.setEnableOverScrollBounce(false)
        root.autoRefresh()
        root.setOnRefreshListener {
            viewModel.refresh()
        }
        root.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }
}
