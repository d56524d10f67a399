/*
 * Shows a vertical list of groups, each with a tappable title and a five-column grid of its games,
 * for the type passed in through newInstance. initView reads that type from the arguments.
 * loadData, run from lazyLoad, asks the view model for the groups and shows them, an empty state
 * or an error. Tapping a title opens the fragment host activity with a Nav built from the group,
 * and tapping a game opens its detail screen.
 */
package com.tellerel.core.pager.home.pager

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.HomeRenQiBean
import com.elvonex.core.beans.Nav
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.databinding.FragmentHomeRqNewBinding
import com.tellerel.core.databinding.ItemHomeRqBinding
import com.tellerel.core.databinding.ItemHomeRqItemBinding
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.showEmpty
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.AppUtils

class HomeRenQiFragment :
    BaseVmDbFragment<HomeViewModel, FragmentHomeRqNewBinding>(R.layout.fragment_home_rq_new) {
    companion object {
        fun newInstance(type: Int): HomeRenQiFragment {
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            return HomeRenQiFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set from the arguments in initView and sent with every loadData request; it is 0 before
     * that.
     */
    var type = 0


    val homeAdapter = HomeAdapter()

    inner class HomeAdapter :
        BaseQuickAdapter<HomeRenQiBean.HomeRenQi, BaseDataBindingHolder<ItemHomeRqBinding>>
            (R.layout.item_home_rq) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeRqBinding>,
            item: HomeRenQiBean.HomeRenQi
        ) {
            holder.dataBinding?.apply {
                tvName.text = item.name
                tvName.setOnClickListener {
                    // Passes 10001 under typeKey and a Nav carrying the group's id as its type,
                    // the group's name, and is_show set to true.
                    ActivityUtils.startActivity(
                        requireActivity(),
                        BaseFragmentActivity::class.java,
                        ExtraKeyConstants.typeKey() to 10001,
                        "nav" to Nav().apply {
                            type = item.id.toInt()
                            name = item.name
                            is_show = true
                        }
                    )
                }
                // Every bind sets a new layout manager and a new inner adapter over this group's
                // list, so a recycled row never keeps another group's games.
                recyclerView.layoutManager = GridLayoutManager(context, 5)
                recyclerView.adapter =
                    object :
                        BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeRqItemBinding>>(
                            R.layout.item_home_rq_item, item.list
                        ) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ItemHomeRqItemBinding>,
                            item: GameNew
                        ) {
                            holder.dataBinding?.apply {
                                game = item
                                root.setOnClickListener {
                                    AppUtils.startGameDetail(
                                        context,
                                        item.id
                                    )
                                }
                            }
                        }
                    }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // arguments!! needs the fragment to have been made through newInstance, which always sets
        // them.
        type = arguments!!.getInt("type")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = homeAdapter
    }

    override fun loadData() {
        viewModel.loadRenQi(type) {
            // code 0 is the failure case; any other code counts as success, and the screen then
            // depends on whether data has entries.
            if (code == 0) {
                loadService.showError(message)
            } else {
                if (data.isNullOrEmpty()) {
                    loadService.showEmpty()
                } else {
                    if (data!!.size > 0) {
                        loadService.showSuccess()
                        homeAdapter.setNewInstance(data)
                    } else loadService.showEmpty()
                }
            }
        }
    }

    override fun lazyLoad() {
        loadData()
    }

    override fun onReset() {
    }

}
