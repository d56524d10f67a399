/*
 * Maps data-binding layout ids to their binding constructors and back. A static block registers
 * every layout once through add, which fills three tables: id to the expected root tag, id to
 * factory, and tag to id. getDataBinder looks up a layout's factory, checks that the root view's
 * tag equals the expected tag, then builds the binding; getLayoutId does the reverse lookup from a
 * tag. collectDependencies hands data binding the library's base adapter mapper as well.
 */
package com.tellerel.core;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps each data-binding layout of the app to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lets each layout's binding constructor be stored as a method reference and called later with
   * the component and the root view.
   */
  interface Factory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  /**
   * Keyed by layout id; holds the tag the layout's root view must carry, such as
   * layout/fragment_login_0.
   */
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();

  /**
   * Keyed by layout id; a missing entry makes getDataBinder return null for that layout.
   */
  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

  /**
   * The reverse of LAYOUT_TAGS, read by getLayoutId; it is a HashMap because its keys are strings.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Puts one layout into all three tables together, so they agree. A second call for the same id
   * replaces its tag and factory, but the earlier tag stays in LAYOUT_IDS, still pointing at that
   * id.
   */
  private static void add(int layoutId, String name, Factory factory) {
    // The tag is built from the name: fragment_login gives layout/fragment_login_0. The name must
    // therefore equal the tag on the layout's root view, or the check in getDataBinder throws.
    String tag = "layout/" + name + "_0";
    LAYOUT_TAGS.put(layoutId, tag);
    FACTORIES.put(layoutId, factory);
    // Lets getLayoutId turn the same tag back into the id.
    LAYOUT_IDS.put(tag, layoutId);
  }

  static {
    // Runs once, when the class loads, before any lookup; registration order does not matter,
    // because each call touches only its own id and tag.
    add(R.layout.activity_login_new, "activity_login_new", com.tellerel.core.databinding.ActivityLoginNewBindingImpl::new);
    add(R.layout.fragment_login, "fragment_login", com.tellerel.core.databinding.FragmentLoginBindingImpl::new);
    add(R.layout.fragment_phonelogin, "fragment_phonelogin", com.tellerel.core.databinding.FragmentPhoneloginBindingImpl::new);
    add(R.layout.fragment_psw, "fragment_psw", com.tellerel.core.databinding.FragmentPswBindingImpl::new);
    add(R.layout.fragment_register, "fragment_register", com.tellerel.core.databinding.FragmentRegisterBindingImpl::new);
    // Each binding class is the layout name in camel case plus BindingImpl; for example,
    // frag_moneycard pairs with FragMoneycardBindingImpl.
    add(R.layout.frag_moneycard, "frag_moneycard", com.tellerel.core.databinding.FragMoneycardBindingImpl::new);
    add(R.layout.item_quan, "item_quan", com.tellerel.core.databinding.ItemQuanBindingImpl::new);
    add(R.layout.item_vipcentre_content, "item_vipcentre_content", com.tellerel.core.databinding.ItemVipcentreContentBindingImpl::new);
    // A suffix makes a separate entry: item_vipcentre_content_1 is tagged
    // layout/item_vipcentre_content_1_0 and cannot be bound as item_vipcentre_content.
    add(R.layout.item_vipcentre_content_1, "item_vipcentre_content_1", com.tellerel.core.databinding.ItemVipcentreContent1BindingImpl::new);
    add(R.layout.item_vipcentre_content_coupon, "item_vipcentre_content_coupon", com.tellerel.core.databinding.ItemVipcentreContentCouponBindingImpl::new);
    add(R.layout.item_share, "item_share", com.tellerel.core.databinding.ItemShareBindingImpl::new);
    add(R.layout.item_share_code, "item_share_code", com.tellerel.core.databinding.ItemShareCodeBindingImpl::new);
    add(R.layout.item_vipcentre_content_header, "item_vipcentre_content_header", com.tellerel.core.databinding.ItemVipcentreContentHeaderBindingImpl::new);
    add(R.layout.item_gift, "item_gift", com.tellerel.core.databinding.ItemGiftBindingImpl::new);
    add(R.layout.activity_vipcentre, "activity_vipcentre", com.tellerel.core.databinding.ActivityVipcentreBindingImpl::new);
    add(R.layout.activity_share, "activity_share", com.tellerel.core.databinding.ActivityShareBindingImpl::new);
    add(R.layout.activity_share_historynew, "activity_share_historynew", com.tellerel.core.databinding.ActivityShareHistorynewBindingImpl::new);
    add(R.layout.activity_ad_launch, "activity_ad_launch", com.tellerel.core.databinding.ActivityAdLaunchBindingImpl::new);
    add(R.layout.frag_game_server, "frag_game_server", com.tellerel.core.databinding.FragGameServerBindingImpl::new);
    add(R.layout.item_game_server, "item_game_server", com.tellerel.core.databinding.ItemGameServerBindingImpl::new);
    add(R.layout.frag_game_deal, "frag_game_deal", com.tellerel.core.databinding.FragGameDealBindingImpl::new);
    add(R.layout.item_game_deal, "item_game_deal", com.tellerel.core.databinding.ItemGameDealBindingImpl::new);
    add(R.layout.frag_gamehuodong, "frag_gamehuodong", com.tellerel.core.databinding.FragGamehuodongBindingImpl::new);
    add(R.layout.dialog_gameinfo, "dialog_gameinfo", com.tellerel.core.databinding.DialogGameinfoBindingImpl::new);
    // Names that differ only by a prefix are separate keys; item_dialog_gameinfo and
    // dialog_gameinfo each have their own tag and factory.
    add(R.layout.item_dialog_gameinfo, "item_dialog_gameinfo", com.tellerel.core.databinding.ItemDialogGameinfoBindingImpl::new);
    add(R.layout.item_game_pl, "item_game_pl", com.tellerel.core.databinding.ItemGamePlBindingImpl::new);
    add(R.layout.fragment_weal_v3, "fragment_weal_v3", com.tellerel.core.databinding.FragmentWealV3BindingImpl::new);
    add(R.layout.item_daily, "item_daily", com.tellerel.core.databinding.ItemDailyBindingImpl::new);
    add(R.layout.item_growth, "item_growth", com.tellerel.core.databinding.ItemGrowthBindingImpl::new);
    add(R.layout.item_gametask, "item_gametask", com.tellerel.core.databinding.ItemGametaskBindingImpl::new);
    add(R.layout.frag_me_v3_top_detail, "frag_me_v3_top_detail", com.tellerel.core.databinding.FragMeV3TopDetailBindingImpl::new);
    add(R.layout.activity_change_psd, "activity_change_psd", com.tellerel.core.databinding.ActivityChangePsdBindingImpl::new);
    add(R.layout.item_safety, "item_safety", com.tellerel.core.databinding.ItemSafetyBindingImpl::new);
    add(R.layout.item_me_fragment_top, "item_me_fragment_top", com.tellerel.core.databinding.ItemMeFragmentTopBindingImpl::new);
    add(R.layout.header_top_sort, "header_top_sort", com.tellerel.core.databinding.HeaderTopSortBindingImpl::new);
    add(R.layout.item_footer_sort, "item_footer_sort", com.tellerel.core.databinding.ItemFooterSortBindingImpl::new);
    add(R.layout.frag_sort_right_item_jingxuan, "frag_sort_right_item_jingxuan", com.tellerel.core.databinding.FragSortRightItemJingxuanBindingImpl::new);
    add(R.layout.item_game_border, "item_game_border", com.tellerel.core.databinding.ItemGameBorderBindingImpl::new);
    // The name is used exactly as written, so the tag is layout/item_game_soild_0 and must match
    // the layout's own name letter for letter.
    add(R.layout.item_game_soild, "item_game_soild", com.tellerel.core.databinding.ItemGameSoildBindingImpl::new);
    add(R.layout.fragment_gamerank, "fragment_gamerank", com.tellerel.core.databinding.FragmentGamerankBindingImpl::new);
    add(R.layout.fragment_gamerank_new, "fragment_gamerank_new", com.tellerel.core.databinding.FragmentGamerankNewBindingImpl::new);
    add(R.layout.frag_minirank, "frag_minirank", com.tellerel.core.databinding.FragMinirankBindingImpl::new);
    add(R.layout.header_minirank_new, "header_minirank_new", com.tellerel.core.databinding.HeaderMinirankNewBindingImpl::new);
    // header_minirank_new and header_minirank_new1 differ only in the trailing 1, which carries
    // into both the tag and the class HeaderMinirankNew1BindingImpl.
    add(R.layout.header_minirank_new1, "header_minirank_new1", com.tellerel.core.databinding.HeaderMinirankNew1BindingImpl::new);
    add(R.layout.layout_mini_banner, "layout_mini_banner", com.tellerel.core.databinding.LayoutMiniBannerBindingImpl::new);
    add(R.layout.fragment_sort_new, "fragment_sort_new", com.tellerel.core.databinding.FragmentSortNewBindingImpl::new);
    add(R.layout.game_rank_tab_item, "game_rank_tab_item", com.tellerel.core.databinding.GameRankTabItemBindingImpl::new);
    add(R.layout.item_rank_tag, "item_rank_tag", com.tellerel.core.databinding.ItemRankTagBindingImpl::new);
    add(R.layout.item_fragment_live, "item_fragment_live", com.tellerel.core.databinding.ItemFragmentLiveBindingImpl::new);
    add(R.layout.act_commonitylist, "act_commonitylist", com.tellerel.core.databinding.ActCommonitylistBindingImpl::new);
    add(R.layout.dialog_communitylist, "dialog_communitylist", com.tellerel.core.databinding.DialogCommunitylistBindingImpl::new);
    add(R.layout.frag_community, "frag_community", com.tellerel.core.databinding.FragCommunityBindingImpl::new);
    add(R.layout.frag_quanzi, "frag_quanzi", com.tellerel.core.databinding.FragQuanziBindingImpl::new);
    add(R.layout.frag_quanzi_dynamic, "frag_quanzi_dynamic", com.tellerel.core.databinding.FragQuanziDynamicBindingImpl::new);
    add(R.layout.header_community_detail, "header_community_detail", com.tellerel.core.databinding.HeaderCommunityDetailBindingImpl::new);
    add(R.layout.item_circle_image, "item_circle_image", com.tellerel.core.databinding.ItemCircleImageBindingImpl::new);
    add(R.layout.item_community_pinglun, "item_community_pinglun", com.tellerel.core.databinding.ItemCommunityPinglunBindingImpl::new);
    add(R.layout.item_community_pinglunchild, "item_community_pinglunchild", com.tellerel.core.databinding.ItemCommunityPinglunchildBindingImpl::new);
    add(R.layout.item_communitylist, "item_communitylist", com.tellerel.core.databinding.ItemCommunitylistBindingImpl::new);
    add(R.layout.item_dynamic, "item_dynamic", com.tellerel.core.databinding.ItemDynamicBindingImpl::new);
    add(R.layout.item_dynamic_discuss2, "item_dynamic_discuss2", com.tellerel.core.databinding.ItemDynamicDiscuss2BindingImpl::new);
    add(R.layout.item_dynamic_discuss3, "item_dynamic_discuss3", com.tellerel.core.databinding.ItemDynamicDiscuss3BindingImpl::new);
    add(R.layout.item_dynamic_game, "item_dynamic_game", com.tellerel.core.databinding.ItemDynamicGameBindingImpl::new);
    add(R.layout.item_ad, "item_ad", com.tellerel.core.databinding.ItemAdBindingImpl::new);
    add(R.layout.item_dynamic_top, "item_dynamic_top", com.tellerel.core.databinding.ItemDynamicTopBindingImpl::new);
    add(R.layout.item_frag_community, "item_frag_community", com.tellerel.core.databinding.ItemFragCommunityBindingImpl::new);
    add(R.layout.item_frag_community_news, "item_frag_community_news", com.tellerel.core.databinding.ItemFragCommunityNewsBindingImpl::new);
    add(R.layout.item_imgs, "item_imgs", com.tellerel.core.databinding.ItemImgsBindingImpl::new);
    add(R.layout.item_quanzi_top, "item_quanzi_top", com.tellerel.core.databinding.ItemQuanziTopBindingImpl::new);
    add(R.layout.tab_quanzi, "tab_quanzi", com.tellerel.core.databinding.TabQuanziBindingImpl::new);
    add(R.layout.view_swipe_rev, "view_swipe_rev", com.tellerel.core.databinding.ViewSwipeRevBindingImpl::new);
    add(R.layout.activity_game_detail_new, "activity_game_detail_new", com.tellerel.core.databinding.ActivityGameDetailNewBindingImpl::new);
    add(R.layout.fragment_game_detailnew, "fragment_game_detailnew", com.tellerel.core.databinding.FragmentGameDetailnewBindingImpl::new);
    add(R.layout.item_game_deal_img, "item_game_deal_img", com.tellerel.core.databinding.ItemGameDealImgBindingImpl::new);
    add(R.layout.item_game_img, "item_game_img", com.tellerel.core.databinding.ItemGameImgBindingImpl::new);
    add(R.layout.item_game_huodong, "item_game_huodong", com.tellerel.core.databinding.ItemGameHuodongBindingImpl::new);
    add(R.layout.header_video_game, "header_video_game", com.tellerel.core.databinding.HeaderVideoGameBindingImpl::new);
    add(R.layout.game_detail_banner_pl, "game_detail_banner_pl", com.tellerel.core.databinding.GameDetailBannerPlBindingImpl::new);
    add(R.layout.tablayout_home_text, "tablayout_home_text", com.tellerel.core.databinding.TablayoutHomeTextBindingImpl::new);
    add(R.layout.fragment_home_yx_new, "fragment_home_yx_new", com.tellerel.core.databinding.FragmentHomeYxNewBindingImpl::new);
    add(R.layout.item_home_game_tag, "item_home_game_tag", com.tellerel.core.databinding.ItemHomeGameTagBindingImpl::new);
    add(R.layout.item_home_zhegame, "item_home_zhegame", com.tellerel.core.databinding.ItemHomeZhegameBindingImpl::new);
    add(R.layout.item_home_game_image, "item_home_game_image", com.tellerel.core.databinding.ItemHomeGameImageBindingImpl::new);
    add(R.layout.item_home_banner, "item_home_banner", com.tellerel.core.databinding.ItemHomeBannerBindingImpl::new);
    add(R.layout.item_home_rev1, "item_home_rev1", com.tellerel.core.databinding.ItemHomeRev1BindingImpl::new);
    add(R.layout.item_home_yx_2, "item_home_yx_2", com.tellerel.core.databinding.ItemHomeYx2BindingImpl::new);
    add(R.layout.item_home_rev, "item_home_rev", com.tellerel.core.databinding.ItemHomeRevBindingImpl::new);
    add(R.layout.item_home_fenlei, "item_home_fenlei", com.tellerel.core.databinding.ItemHomeFenleiBindingImpl::new);
    add(R.layout.item_home_yx, "item_home_yx", com.tellerel.core.databinding.ItemHomeYxBindingImpl::new);
    add(R.layout.item_home_recom_gongneng, "item_home_recom_gongneng", com.tellerel.core.databinding.ItemHomeRecomGongnengBindingImpl::new);
    add(R.layout.item_home_img, "item_home_img", com.tellerel.core.databinding.ItemHomeImgBindingImpl::new);
    add(R.layout.fragment_homerecom, "fragment_homerecom", com.tellerel.core.databinding.FragmentHomerecomBindingImpl::new);
    // Included layouts get entries too, so an include whose root is tagged
    // layout/include_home_huo_0 is bound through its own factory.
    add(R.layout.include_home_huo, "include_home_huo", com.tellerel.core.databinding.IncludeHomeHuoBindingImpl::new);
    add(R.layout.fragment_homeother, "fragment_homeother", com.tellerel.core.databinding.FragmentHomeotherBindingImpl::new);
    add(R.layout.item_home_other_1, "item_home_other_1", com.tellerel.core.databinding.ItemHomeOther1BindingImpl::new);
    add(R.layout.item_home_other_slide, "item_home_other_slide", com.tellerel.core.databinding.ItemHomeOtherSlideBindingImpl::new);
    add(R.layout.fragment_home_rq_new, "fragment_home_rq_new", com.tellerel.core.databinding.FragmentHomeRqNewBindingImpl::new);
    add(R.layout.item_home_rq, "item_home_rq", com.tellerel.core.databinding.ItemHomeRqBindingImpl::new);
    add(R.layout.item_home_rq_item, "item_home_rq_item", com.tellerel.core.databinding.ItemHomeRqItemBindingImpl::new);
    add(R.layout.fragment_home_rank, "fragment_home_rank", com.tellerel.core.databinding.FragmentHomeRankBindingImpl::new);
    add(R.layout.item_home_ranktype, "item_home_ranktype", com.tellerel.core.databinding.ItemHomeRanktypeBindingImpl::new);
    add(R.layout.item_home_rank, "item_home_rank", com.tellerel.core.databinding.ItemHomeRankBindingImpl::new);
    add(R.layout.frag_home_newgame, "frag_home_newgame", com.tellerel.core.databinding.FragHomeNewgameBindingImpl::new);
    add(R.layout.item_home_newgame_time, "item_home_newgame_time", com.tellerel.core.databinding.ItemHomeNewgameTimeBindingImpl::new);
    add(R.layout.item_homeyuyuegame1, "item_homeyuyuegame1", com.tellerel.core.databinding.ItemHomeyuyuegame1BindingImpl::new);
    add(R.layout.item_homeyuyuegame, "item_homeyuyuegame", com.tellerel.core.databinding.ItemHomeyuyuegameBindingImpl::new);
    add(R.layout.act_my_yuyue, "act_my_yuyue", com.tellerel.core.databinding.ActMyYuyueBindingImpl::new);
    add(R.layout.item_home_games_1, "item_home_games_1", com.tellerel.core.databinding.ItemHomeGames1BindingImpl::new);
    add(R.layout.item_home_guan_tui, "item_home_guan_tui", com.tellerel.core.databinding.ItemHomeGuanTuiBindingImpl::new);
    add(R.layout.item_home_guan_tui_item, "item_home_guan_tui_item", com.tellerel.core.databinding.ItemHomeGuanTuiItemBindingImpl::new);
    add(R.layout.item_home_new_game_item, "item_home_new_game_item", com.tellerel.core.databinding.ItemHomeNewGameItemBindingImpl::new);
    add(R.layout.include_tui, "include_tui", com.tellerel.core.databinding.IncludeTuiBindingImpl::new);
    add(R.layout.item_groupchat, "item_groupchat", com.tellerel.core.databinding.ItemGroupchatBindingImpl::new);
    add(R.layout.fragment_video_play, "fragment_video_play", com.tellerel.core.databinding.FragmentVideoPlayBindingImpl::new);
    add(R.layout.item_video_attention, "item_video_attention", com.tellerel.core.databinding.ItemVideoAttentionBindingImpl::new);
    add(R.layout.item_video_discuss, "item_video_discuss", com.tellerel.core.databinding.ItemVideoDiscussBindingImpl::new);
    add(R.layout.item_buytop, "item_buytop", com.tellerel.core.databinding.ItemBuytopBindingImpl::new);
    add(R.layout.item_game_deal_detail_img, "item_game_deal_detail_img", com.tellerel.core.databinding.ItemGameDealDetailImgBindingImpl::new);
    add(R.layout.frag_game_deal_settle, "frag_game_deal_settle", com.tellerel.core.databinding.FragGameDealSettleBindingImpl::new);
    add(R.layout.settle_pay_itemnew, "settle_pay_itemnew", com.tellerel.core.databinding.SettlePayItemnewBindingImpl::new);
    add(R.layout.fragment_livechat, "fragment_livechat", com.tellerel.core.databinding.FragmentLivechatBindingImpl::new);
    add(R.layout.item_live_paihang, "item_live_paihang", com.tellerel.core.databinding.ItemLivePaihangBindingImpl::new);
    add(R.layout.item_voiceroom_manager, "item_voiceroom_manager", com.tellerel.core.databinding.ItemVoiceroomManagerBindingImpl::new);
    // The class name keeps a run of letters as one word: trtcvoiceroom becomes Trtcvoiceroom in
    // TrtcvoiceroomDialogTopUserItemBindingImpl.
    add(R.layout.trtcvoiceroom_dialog_top_user_item, "trtcvoiceroom_dialog_top_user_item", com.tellerel.core.databinding.TrtcvoiceroomDialogTopUserItemBindingImpl::new);
    add(R.layout.fragment_send_gift_item, "fragment_send_gift_item", com.tellerel.core.databinding.FragmentSendGiftItemBindingImpl::new);
    add(R.layout.activity_product_new, "activity_product_new", com.tellerel.core.databinding.ActivityProductNewBindingImpl::new);
    add(R.layout.activity_standard_settings, "activity_standard_settings", com.tellerel.core.databinding.ActivityStandardSettingsBindingImpl::new);
    add(R.layout.item_settings_text, "item_settings_text", com.tellerel.core.databinding.ItemSettingsTextBindingImpl::new);
    add(R.layout.item_settings_v3, "item_settings_v3", com.tellerel.core.databinding.ItemSettingsV3BindingImpl::new);
    add(R.layout.header_biaoqian, "header_biaoqian", com.tellerel.core.databinding.HeaderBiaoqianBindingImpl::new);
    add(R.layout.item_edit, "item_edit", com.tellerel.core.databinding.ItemEditBindingImpl::new);
    add(R.layout.item_mygift, "item_mygift", com.tellerel.core.databinding.ItemMygiftBindingImpl::new);
    add(R.layout.item_pointsmall, "item_pointsmall", com.tellerel.core.databinding.ItemPointsmallBindingImpl::new);
    // Digits stay in both forms: the tag is layout/item_textview2023_0 and the class is
    // ItemTextview2023BindingImpl.
    add(R.layout.item_textview2023, "item_textview2023", com.tellerel.core.databinding.ItemTextview2023BindingImpl::new);
    add(R.layout.item_vip, "item_vip", com.tellerel.core.databinding.ItemVipBindingImpl::new);
    add(R.layout.item_footer_layout, "item_footer_layout", com.tellerel.core.databinding.ItemFooterLayoutBindingImpl::new);
    add(R.layout.frag_game_deal_detail, "frag_game_deal_detail", com.tellerel.core.databinding.FragGameDealDetailBindingImpl::new);
    add(R.layout.home_item_jingxuan, "home_item_jingxuan", com.tellerel.core.databinding.HomeItemJingxuanBindingImpl::new);
    // The underscore before a digit disappears in the class name, so item_home_yx_3 pairs with
    // ItemHomeYx3BindingImpl, just as item_home_yx_2 does with ItemHomeYx2BindingImpl.
    add(R.layout.item_home_yx_3, "item_home_yx_3", com.tellerel.core.databinding.ItemHomeYx3BindingImpl::new);
    add(R.layout.item_home_yx_4, "item_home_yx_4", com.tellerel.core.databinding.ItemHomeYx4BindingImpl::new);
    // This is the last of 141 registrations; with every name distinct, as here, each table ends
    // with 141 entries.
    add(R.layout.item_home_yx_5, "item_home_yx_5", com.tellerel.core.databinding.ItemHomeYx5BindingImpl::new);
  }

  /**
   * Binds a layout with a single root view, or returns null when the layout is not registered
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The factory is looked up first, so an unknown layout returns null before the view's tag is
    // examined.
    Factory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    // The tag is compared as an Object, so a non-String tag never equals the expected String and
    // reaches the exception below.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The expected tag is present whenever a factory is, because add always stores the two
    // together.
    if (LAYOUT_TAGS.get(layoutId).equals(tag)) {
      return factory.create(component, view);
    }
    // Reached when the root carries a tag for a different layout, for example
    // layout/item_home_yx_0 while item_home_yx_2 was asked for.
    throw new IllegalArgumentException("The tag for " + LAYOUT_TAGS.get(layoutId) + " is invalid. Received: " + tag);
  }

  /**
   * Used for layouts whose root is several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null, before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked and passed to the factory.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unknown tag both end as 0; layout/fragment_login_0 gives
    // R.layout.fragment_login.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    // 0 is never a valid resource id, so the caller can tell a miss from a hit.
    return id == null ? 0 : id;
  }

  /**
   * Returns null for every id, so this mapper offers no names for variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters library's own mapper, so layouts that library registers are looked up
    // through it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
