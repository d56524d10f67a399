/*
 * Shows one deal's detail page through data binding. The deal id comes from the "id" argument, and
 * the detail is reloaded from DealViewModel on every resume and on loadData. On success the result
 * is stored in `detail` and bound to the views; on failure loadService shows the error.
 * ClickHandler, bound to the layout, reads `detail` for favoriting, sharing, buying and opening
 * the game, so before the first load it sees the default DealProductDetail. Images fill a
 * two-column grid, and the other deals fill a second list whose taps open those deals.
 */
package com.tellerel.core.pager.weal.accountbuy

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.databinding.FragGameDealDetailBinding
import com.tellerel.core.databinding.ItemGameDealDetailImgBinding
import com.tellerel.core.dialog.showDealNoticeDialog
import com.tellerel.core.pager.gamedetail.newdetail.GameDealFragment
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.setVisible
import com.tellerel.core.utils.showError

class DealProductNewDetailFragment :
    BaseVmDbFragment<DealViewModel, FragGameDealDetailBinding>(R.layout.frag_game_deal_detail) {

    companion object {
        /**
         * The id is stored under the key "id", which initView reads back; the two keys must match.
         */
        fun newInstance(id: String) = DealProductNewDetailFragment().apply {
            val args = Bundle()
            args.putString("id", id)
            arguments = args
        }
    }

    /**
     * Stays empty until initView runs, and remains empty if no argument was passed.
     */
    var dealId = ""

    inner class ClickHandler {
        fun finish2() {
            requireActivity().finish()
        }

        fun toggleFavorite() {
            // The first argument tells the view model whether the deal is favorited now. If it is,
            // shoucang_id is passed to remove the favorite; if not, dealId is passed to add one.
            // In the callback, state 1 means the deal is favorited afterwards.
            viewModel.toggleCollect(
                detail.shoucang == 1,
                if (detail.shoucang == 1) detail.shoucang_id else dealId
            ) { id, state ->
                if (state == 1) {
                    // A null id keeps the previous shoucang_id.
                    id?.let { detail.shoucang_id = it }
                    detail.shoucang = 1
                    binding.ivCollect.setImageResource(R.drawable.game_xq_collect_true)
                } else {

                    // shoucang_id is left as it is, because it is read only while shoucang is 1.
                    detail.shoucang = 0
                    binding.ivCollect.setImageResource(R.drawable.game_xq_collect_false)
                }
            }
        }

        fun share() {
            // The shared link carries the deal id and AppConfig.sub as member_id query parameters.
            AppUtils.share(
                requireActivity(),
                ApiConfig.baseUrl + "/?ct=trade&ac=info&id=${dealId}&member_id=${AppConfig.sub}",
                detail.name,
                detail.introduction,
                detail.icon
            )
        }

        fun onBuyClick() {
            // Nothing happens when checkLogin returns false.
            if (AppUtils.checkLogin(this@DealProductNewDetailFragment)) {
                showDealNoticeDialog(requireActivity()) {
                    // shop_ok "1" is the same sold state that bindDetail uses, so a sold deal gets
                    // only a toast.
                    if (detail.shop_ok == "1") {
                        Toast.makeText(requireActivity(), getString(R.string.rolesSold), Toast.LENGTH_SHORT).show()
                    } else {

                        // Opens the host activity with type 8 and this deal's id. Other deals are
                        // opened with type 9.
                        ActivityUtils.startActivity(
                            requireActivity(),
                            BaseFragmentActivity::class.java,
                            ExtraKeyConstants.typeKey() to 8,
                            ExtraKeyConstants.idKey() to dealId
                        )
                    }
                }
            }
        }

        fun onGameClick() {
            AppUtils.startGameDetail(this@DealProductNewDetailFragment, detail.gid)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to empty when the argument is missing.
        dealId = arguments?.getString("id") ?: ""


        binding.click = ClickHandler()
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvImages.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            AppUtils.previewImages(requireContext(), adapter.data as ArrayList<String>, position)
        }
        otherAdapter.setOnItemClickListener { adapter, view, position ->
            val deal = adapter.data[position] as Deal
            // Opens the tapped deal's own detail through the same host activity, with type 9.
            ActivityUtils.startActivity(requireActivity(), BaseFragmentActivity::class.java, ExtraKeyConstants.typeKey() to 9, ExtraKeyConstants.idKey() to deal.id)
        }
        binding.rvOther.adapter = otherAdapter

        // 这个是页面下来的距离
        ViewUtils.setMargins(binding.title, 0, ViewUtils.getStatusBarHeight(requireActivity()), 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes state that may have changed on another screen, such
        // as sold or favorite.
        loadDetail()
    }

    override fun loadData() {
        loadDetail()
    }

    override fun initData() {}

    var detail: DealProductDetail = DealProductDetail()
    fun loadDetail() {
        viewModel.loadProductDetail(dealId) {
            // This binding is set before code is checked, so the layout also receives data when
            // the request fails.
            binding.dealDetail = data
            if (code == 1) {
                // Only on code 1 is `detail` replaced, so the click handlers keep the last good
                // values after a failure.
                detail = data!!
                bindDetail(detail)
                loadService.showSuccess()
            } else {
                loadService.showError(message)
            }
        }
    }

    val imageAdapter = Adapter()

    val otherAdapter = GameDealFragment.Adapter()

    fun bindDetail(data: DealProductDetail) {
        binding.tvDesc.text = String.format(getString(R.string.accountDescInfo),"${data.regday}",data.pay_money)
        binding.tvId.text = "ID:${data.id}"
        imageAdapter.setNewInstance(data.images)
        otherAdapter.setNewInstance(data.other)
        // For example, system 1 shows only the Android icon, 2 shows only the iOS icon, and 3
        // shows both.
        binding.ivAndroid.setVisible(data.system == 1 || data.system == 3)
        binding.iviOS.setVisible(data.system == 2 || data.system == 3)
        binding.ivCollect.setImageResource(if (data.shoucang == 1) R.drawable.game_xq_collect_true else R.drawable.game_xq_collect_false)

        binding.tvBuy.apply {
            text = getString(if (data.shop_ok == "1") R.string.rolesSold else R.string.buyNow)
            // A sold deal disables the button, and onBuyClick checks shop_ok again.
            isEnabled = data.shop_ok != "1"
        }
    }


    /**
     * Each item is an image URL string, bound to the item layout's imageUrl variable.
     */
    inner class Adapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemGameDealDetailImgBinding>>(
        R.layout.item_game_deal_detail_img
    ) {

        override fun convert(holder: BaseDataBindingHolder<ItemGameDealDetailImgBinding>, item: String) {
            holder.dataBinding?.imageUrl = item
        }
    }
}
