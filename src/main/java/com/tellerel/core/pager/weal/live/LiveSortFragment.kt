/*
 * Shows a ranked list for one live room and lets the user switch between two sort orders with a
 * pair of toggle buttons. newInstance stores the room id in the arguments, and onViewCreated reads
 * it back. onViewCreated then waits for LiveApi.getLivePaiHangConfig to call back before it wires
 * up the list, pull-to-refresh and the toggle listener, and before it issues the first
 * LiveApi.getLivePaiHang request. sortType is the state they share: the toggle listener sets it
 * and the refresh listener reuses it, so a refresh reloads whichever order was chosen last.
 * updateTabStyle only recolours the two buttons, and the inner Adapter numbers each row by its
 * position.
 */
package com.tellerel.core.pager.weal.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.button.MaterialButton
import com.elvonex.core.api.LiveApi
import com.elvonex.core.beans.LivePaiHangBean
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLivesortBinding
import com.tellerel.core.databinding.ItemLivePaihangBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class LiveSortFragment : BaseFragment(){



    companion object{
        /**
         * The id is stored under the key "roomid", which onViewCreated reads with !!, so a
         * fragment created without that argument throws when its view is created.
         */
        fun newInstance(roomId: String): LiveSortFragment {
            val args = Bundle()
            args.putString("roomid", roomId)
            val fragment = LiveSortFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var binding:FragmentLivesortBinding? = null

    private var roomId = ""
    /**
     * Holds 1 or 2, matching btn1 or btn2; it starts at 1 to agree with the btn1 styling applied
     * in onViewCreated.
     */
    private var sortType = 1
    private var page = 1
    private var adapter = Adapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLivesortBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomId  = arguments?.getString("roomid")!!
        // Marks btn1 as selected before any data arrives, matching the initial sortType of 1.
        updateTabStyle(binding?.btn1,binding?.btn2,0)
        // All of the setup below runs only inside this callback, so until it fires the list has no
        // adapter, pull-to-refresh does nothing and button taps are not handled.
        LiveApi.getLivePaiHangConfig {
            binding?.apply {
                include.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                include.recyclerView.adapter = adapter
                include.swipe.setOnRefreshListener {
                    page = 1
                    // Clearing the list first means the old ranking is not shown while the new
                    // request is in flight.
                    adapter.setNewInstance(null)
                    LiveApi.getLivePaiHang(sortType,roomId){
                        adapter.setNewInstance(data)
                        include.swipe.isRefreshing = false
                    }
                }
                page = 1
                LiveApi.getLivePaiHang(sortType,roomId){
                    adapter.setNewInstance(data)
                    include.swipe.isRefreshing = false
                }
                // The empty layout appears whenever the adapter holds no items, including right
                // after each setNewInstance(null) clear.
                adapter.setEmptyView(R.layout.empty)

                // The listener also fires when a button is unchecked; only the newly checked
                // button resets the list and requests the order that matches it.
                toggleButton.addOnButtonCheckedListener { group, checkedId, isChecked ->
                    if (isChecked){
                        if(checkedId == R.id.btn1){
                            updateTabStyle(binding?.btn1,binding?.btn2,0)
                            page = 1
                            sortType = 1
                            adapter.setNewInstance(null)
                            LiveApi.getLivePaiHang(1,roomId){
                                adapter.setNewInstance(data)
                            }
                        }else if(checkedId == R.id.btn2){
                            updateTabStyle(binding?.btn1,binding?.btn2,1)
                            page = 1
                            sortType = 2
                            adapter.setNewInstance(null)
                            LiveApi.getLivePaiHang(2,roomId){
                                adapter.setNewInstance(data)
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * 更新 Tab 样式
     * @param state 0 表示选中 btn1，其他值表示选中 btn2
     */
    fun updateTabStyle(btn1: MaterialButton?, btn2: MaterialButton?, state: Int) {
        if (state == 0){
            // 更新 Tab1 状态
            btn1?.textColor = Color.WHITE
            btn1?.backgroundColor = Color.parseColor("#F77105")
            // 更新 Tab2 状态
            btn2?.textColor = Color.parseColor("#FF666666")
            btn2?.backgroundColor = Color.WHITE
        }else{
            // 更新 Tab1 状态
            btn1?.textColor = Color.parseColor("#FF666666")
            btn1?.backgroundColor = Color.WHITE
            // 更新 Tab2 状态
            btn2?.textColor = Color.WHITE
            btn2?.backgroundColor = Color.parseColor("#F77105")
        }

    }

    inner class Adapter: BaseQuickAdapter<LivePaiHangBean, BaseDataBindingHolder<ItemLivePaihangBinding>>(R.layout.item_live_paihang){
        override fun convert(holder: BaseDataBindingHolder<ItemLivePaihangBinding>, item: LivePaiHangBean) {
            holder.dataBinding?.apply {
                setData(item)
                // Positions 0 to 8 get a leading zero, so the first rows read 01 to 09, while
                // position 9 and above show 10, 11 and so on.
                if(holder.absoluteAdapterPosition < 9){
                    num.text = "0${holder.absoluteAdapterPosition+1}"
                }else{
                    num.text = (holder.absoluteAdapterPosition+1).toString()
                }
            }
        }

    }
}
