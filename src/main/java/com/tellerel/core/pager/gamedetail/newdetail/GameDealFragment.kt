/*
 * Lists a game's deals page by page and opens a deal's detail screen on tap. loadData asks
 * GameViewModel.fetchDeals for the current page. A good first page replaces the list, later pages
 * append, and the page counter is rolled back when a later page fails. The load-more listener
 * raises page before calling loadData, so page always names the page being fetched. Each deal row
 * can carry a horizontal strip of images that open in a previewer at the tapped position.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.Deal
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.databinding.FragGameDealBinding
import com.tellerel.core.databinding.ItemGameDealBinding
import com.tellerel.core.databinding.ItemGameDealImgBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.setVisible
import com.littlejerk.rvdivider.builder.XLinearBuilder

class GameDealFragment :
    BaseVmDbFragment<GameViewModel, FragGameDealBinding>(R.layout.frag_game_deal) {
    val dealAdapter = Adapter()
    var page = 1

    companion object {
        fun newInstance(): GameDealFragment = GameDealFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rev.adapter = dealAdapter
        // A tap opens BaseFragmentActivity with type 9 and the deal's id as extras.
        dealAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as Deal).also {
                ActivityUtils.startActivity(
                    requireActivity(), BaseFragmentActivity::class.java,
                    ExtraKeyConstants.typeKey() to 9,
                    ExtraKeyConstants.idKey() to it.id
                )
            }
        }
        dealAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadData()
        }
    }

    override fun loadData() {
        viewModel.fetchDeals(page) {
            // The loading state clears on every reply, before the result code is checked, so a
            // first-page error then replaces it with the error state.
            loadService.showSuccess()
            if (code == 1) {
                if (page == 1) {
                    // setNewInstance swaps in the first page's list, dropping rows from any
                    // earlier load.
                    dealAdapter.setNewInstance(data)
                    // More pages remain only while max_p is above the page just loaded: max_p 3 on
                    // page 1 keeps the footer ready for more, while max_p 1 ends loading and hides
                    // the footer.
                    max_p.takeIf { it > page }
                        ?.let {
                            dealAdapter.loadMoreModule.loadMoreComplete()
                        } ?: dealAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    dealAdapter.addData(data)
                    max_p.takeIf { it > page }?.let {
                        dealAdapter.loadMoreModule.loadMoreComplete()
                    } ?: dealAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else if (page > 1) {
                // A failed later page keeps the list; a tap on the footer asks for it again.
                page--
                dealAdapter.loadMoreModule.loadMoreFail()
            } else {
                // Any code other than 1 on the first page shows the server message as an error state.
                loadService.showError(message)
            }
        }
    }

    override fun initData() {
    }

    /**
     * Row adapter for deals; implementing LoadMoreModule gives it the loadMoreModule footer that
     * the fragment drives.
     */
    class Adapter :
        BaseQuickAdapter<Deal, BaseDataBindingHolder<ItemGameDealBinding>>(R.layout.item_game_deal),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemGameDealBinding>, item: Deal) {
            holder.dataBinding?.also { binding ->
                with(binding) {
                    setItem(item)
                    //服务器
                    serverName.text = String.format("区服：%s", item.sname)
                    //配图
                    when {
                        // Rows without images hide the strip, since a recycled row may still show
                        // another deal's images.
                        item.imgs.isNullOrEmpty() -> rev.setVisible(false)

                        else -> {
                            rev.setVisible(true)

                            rev.run {
                                layoutManager = LinearLayoutManager(
                                    this@Adapter.context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )

                                // Rows are rebound when recycled, so the spacing decoration is
                                // added only once per RecyclerView; otherwise the 5f gap would
                                // grow with each bind.
                                if (itemDecorationCount <= 0) {
                                    XLinearBuilder(this@Adapter.context).setSpacing(5f).build().let {
                                        addItemDecoration(it)
                                    }
                                }

                                // A fresh ImageAdapter per bind holds this deal's imgs, so the
                                // preview opens that list at the tapped index i.
                                ImageAdapter(item.imgs).also { adapter ->
                                    adapter.setOnItemClickListener { _, _, i ->
                                        AppUtils.previewImages(adapter.context, item.imgs, i)
                                    }
                                }.let {
                                    adapter = it
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    class ImageAdapter(images: ArrayList<String>) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemGameDealImgBinding>>(
            R.layout.item_game_deal_img,
            images
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemGameDealImgBinding>, item: String) {
            holder.dataBinding?.also { binding ->
                binding.setImageUrl(item)
            }
        }
    }
}
