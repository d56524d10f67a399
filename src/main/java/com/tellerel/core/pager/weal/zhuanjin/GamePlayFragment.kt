/*
 * Shows a paged, pull-to-refresh list of game tasks whose status button can enroll in a task or
 * claim its reward. The fragment builds its list only when a user id is present, and initView then
 * loads the first page and hooks up refresh, load-more and click listeners. GameDataLoader
 * callbacks feed pages into GameTaskAdapter. The shared page counter, checked against each reply's
 * max_p, decides when the footer shows the end. Click handlers change a task's status in place and
 * redraw that row, where convert picks the button's label, colour and enabled state.
 */
package com.tellerel.core.pager.weal.zhuanjin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.GameTaskBean
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentGameplayBinding
import com.tellerel.core.databinding.ItemGametaskBinding
import com.tellerel.core.dialog.show
import com.tellerel.core.utils.AppUtils

class GamePlayFragment : BaseFragment() {
    /**
     * Built with the fragment, not its view, so the rows outlive a recreated view.
     */
    private val adapter = GameTaskAdapter()

    /**
     * Number of the last page asked for; refresh puts it back to 1 and a failed load-more steps it
     * down again.
     */
    private var page=1

    private lateinit var binding: FragmentGameplayBinding

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Shown by the adapter while its data list is empty.
        adapter.setEmptyView(R.layout.empty)
        binding.swipe.setOnRefreshListener {
            // Resetting page before the request makes later load-more calls count on from the
            // first page.
            page=1
            GameDataLoader.loadTasks(page){
                // The spinner stops on every reply, a null one too, so a failed refresh doesn't
                // leave it spinning.
                binding.swipe.isRefreshing=false
                it?.apply {
                    // setNewInstance replaces the rows rather than appending, so pages loaded
                    // before the refresh are dropped.
                    adapter.setNewInstance(data)
                    adapter.loadMoreModule.loadMoreComplete()
                    // For example, with max_p 1 the first page already reaches it, so the footer
                    // is ended instead of asking for page 2.
                    if (page >= max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        }

        // First load when the view is built; page still holds 1 here, so the max_p check below
        // works as in the refresh path.
        GameDataLoader.loadTasks(1){
            it?.apply {
                adapter.setNewInstance(data)
                adapter.loadMoreModule.loadMoreComplete()
                if (page >= max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

    }

    private fun loadMore() {
        // Raised before the request so that the callback compares the page it asked for with
        // max_p.
        page++
        GameDataLoader.loadTasks(page){
            // Only a reply whose code is 1 is appended; any other code takes the failure path
            // below.
            it?.takeIf { it.code == 1 }?.apply {
                adapter.addData(data)
                adapter.loadMoreModule.loadMoreComplete()
                if (page >= max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } ?: run {
                // A failed load (none, or a failure reply) lowers the page again, so a tap on the
                // footer asks for it anew.
                page--
                adapter.loadMoreModule.loadMoreFail()
            }
        }

    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // position indexes the adapter's data list, which holds only GameTaskBean rows.
        val item=adapter.data[position] as GameTaskBean
        AppUtils.startGameDetail(requireContext(), item.gid)

    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val item=adapter.data[position] as GameTaskBean
        when(view.id){
            R.id.tvStatus->{
                // Status 0 becomes 1 after enroll, and 2 becomes 3 after claimReward; each change
                // is written into the bean and the row is redrawn, so convert shows the new
                // button.
                when(item.status){
                    0->GameDataLoader.enroll(item.id) {
                        item.status=1
                        adapter.notifyItemChanged(position)
                    }
                    1->GameDataLoader.enroll(item.id) {

                    }
                    2->{
                        GameDataLoader.claimReward(item.id){
                            item.status=3
                            adapter.notifyItemChanged(position)
                        }
                    }
                    3->NetUtils.showToast("您已领取过奖励")
                }

            }
            // Both ids open the same dialog for the tapped task.
            R.id.tvJL,R.id.tvTip1-> requireContext().show(item)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=FragmentGameplayBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a user id the host activity is closed and initView never runs, so nothing is
        // loaded and no listeners are set.
        if (AppConfig.uid.isEmpty()) {
            NetUtils.showToast("请先打开${resources.getString(R.string.app_name)}登录后使用")
            requireActivity().finish()
        }else {
            initView()
        }
    }

    override fun onReset() {

    }

    class GameTaskAdapter : BaseQuickAdapter<GameTaskBean, BaseDataBindingHolder<ItemGametaskBinding>>(
        R.layout.item_gametask),
        LoadMoreModule {
        init {
            // Only these ids raise the item-child listener; taps elsewhere in a row go to the
            // plain item click.
            addChildClickViewIds(R.id.tvStatus, R.id.tvJL, R.id.tvTip1)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemGametaskBinding>, item: GameTaskBean) {
            holder.dataBinding?.apply {
                this.setData(item)
                // Statuses 1 and 3 disable the button; a value outside 0 to 3 leaves the reused
                // holder's button as it was last set.
                when(item.status){
                    0->{
                        tvStatus.text="报名"
                        tvStatus.setTextColor(Color.parseColor("#FF7D1F"))
                        tvStatus.setBackgroundResource(R.drawable.bg_14dp_gametask_baoming)
                        tvStatus.isEnabled=true
                    }
                    1->{
                        tvStatus.text="进行中"
                        tvStatus.setTextColor(Color.parseColor("#CCCCCC"))
                        tvStatus.setBackgroundResource(R.drawable.bg_14dp_daily_yes)
                        tvStatus.isEnabled=false
                    }
                    2->{
                        tvStatus.text="领奖"
                        tvStatus.setTextColor(Color.parseColor("#29C571"))
                        tvStatus.setBackgroundResource(R.drawable.bg_14dp_gametask_lingjiang)
                        tvStatus.isEnabled=true
                    }
                    3->{
                        tvStatus.text="已领取"
                        tvStatus.setTextColor(Color.parseColor("#CCCCCC"))
                        tvStatus.setBackgroundResource(R.drawable.bg_14dp_daily_yes)
                        tvStatus.isEnabled=false
                    }
                }
            }
        }

    }
}
