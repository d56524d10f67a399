/*
 * Builds each endpoint URL once, when the object first loads, by joining a versioned base from
 * ApiConfig with ct and ac query parameters; callers then add their own parameters to it. Most
 * endpoints use the v3 base and a few use v1. The functions rebuild their string on every call.
 * The activity, news and record helpers use the bare host with no version path, and the caller
 * appends the id.
 */
package com.elvonex.core.consts

import com.elvonex.core.config.ApiConfig

/** The server's endpoints. */
object GlobalConsts {
    /**
     * Copied from ApiConfig when this object loads, so every endpoint keeps the host ApiConfig had
     * at that moment.
     */
    private val V1 = ApiConfig.BASEURL
    private val V3 = ApiConfig.BASEURLV3

    /**
     * Each value is the base plus a fixed query; for example, a host H gives
     * H/v3?ct=app&ac=home_new.
     */
    val HOMEV3_NEW_1 = "$V3?ct=app&ac=home_new"
    val homeNewGameTimer = "$V3?ct=app&ac=newgame_time"
    val GAMECONTEXT = "$V3?ct=app&ac=game_context"
    val GAMETYPE = "$V3?ct=app&ac=game_type"
    val HomeRENQI = "$V3?ct=app&ac=home_renqi"
    val GAME_YUYUE = "$V3?ct=app&ac=yuyue"
    val GAME_YUYUE_ADD = "$V3?ct=app&ac=yuyue_add"
    val GAME_CHOSEN = "$V3?ct=app&ac=game_chosen"
    val GAME_DISCUSS = "$V3?ct=app&ac=game_discuss"
    val GAME_GIFT = "$V3?ct=app&ac=game_gift"
    val GAME_FenLei = "$V3?ct=app&ac=game_fenlei"
    val SORT_V3 = "$V3?ct=app&ac=sort"
    /**
     * These three use the v1 base, unlike the v3 entries around them.
     */
    val gameTop = "$V1?ct=app&ac=game_top"
    val gameHuoDong = "$V1?ct=app&ac=game_huodong"
    val gameLike = "$V1?ct=app&ac=game_like"
    val GIFTCENTER = "$V3?ct=app&ac=gift_center"
    val GameTask = "$V3?ct=app&ac=game_task"
    val GetGameTask = "$V3?ct=app&ac=get_game_task"
    val GetGameTaskReward = "$V3?ct=app&ac=get_game_task_reward"
    val DailyTaskGift = "$V3?ct=app&ac=daily_task_gift"
    val Growth = "$V3?ct=app&ac=growth"
    val QUNTUIJIAN = "$V3?ct=app&ac=tui_qun"
    val LOGIN_GAME = "$V3?ct=app&ac=login_game"
    val SLEEP_CHECKIN = "$V3?ct=app&ac=sleep_checkin"
    val MYASSETS = "$V3?ct=app&ac=my_assets"
    val MYDISCUSS = "$V3?ct=app&ac=my_discuss"
    val ISHASNEWMESSAGE = "$V3?ct=app&ac=has_new_message"
    val WEAL_HUODONG = "$V3?ct=app&ac=weal_huodong"
    /**
     * From here through SMALL_SELL, the endpoints use the v1 base.
     */
    val AccountList = "$V1?ct=app&ac=account_list"
    val DEAL_PAY_METHOD = "$V1?ct=app&ac=pay_method"
    val DEAL_DYNAMIC = "$V1?ct=app&ac=deal_dynamic"
    val CHECK_BILL = "$V1?ct=app&ac=check_bill"
    val SMALL_LIST = "$V1?ct=app&ac=small_list"
    val SMALL_DELETE = "$V1?ct=app&ac=small_del"
    val SMALL_SELL = "$V1?ct=app&ac=small_sell"
    /**
     * The sign-in and registration endpoints use ct=login; the account endpoints after them use
     * ct=user.
     */
    val LOGINNew = "$V3?ct=login&ac=login"
    val REGBYUSERNAME = "$V3?ct=login&ac=reg_username"
    val REGBYPHONE = "$V3?ct=login&ac=reg_phone"
    val GETCODEBYPHONELOGIN = "$V3?ct=login&ac=send_code"
    val SET_PASSWORD = "$V3?ct=login&ac=set_password"
    val ONE_KEY_LOGIN = "$V3?ct=login&ac=one_key"
    val LOGIN_BY_QQ_WX = "$V3?ct=login&ac=qq_wx"
    val CHECK_REG = "$V3?ct=login&ac=check_reg"
    val USER_CENTER = "$V3?ct=user&ac=center"
    val USER_INFO = "$V3?ct=user&ac=info"
    val USER_SAFETY = "$V3?ct=user&ac=safety"
    val CHANGE_PSW = "$V3?ct=user&ac=change_psw"
    val GETCODEBYEMAIL = "$V3?ct=user&ac=email_code"
    val UNBIND = "$V3?ct=user&ac=unbind"
    val LOGOUT = "$V3?ct=user&ac=logout"

    /**
     * Unlike the vals, these functions build their string again on each call.
     */
    fun moneyCard() = "$V3?ct=app&ac=money_card"

    fun sleepRule() = "$V3?ct=app&ac=sleep_rule"

    fun weal() = "$V3?ct=app&ac=weal"

    /** The page of a game activity; the activity's id follows. */
    fun getDetailUrlPrefix() = "${ApiConfig.baseUrl}/?ct=huodong&ac=info&id="

    /** The page of a news item; the item's id follows. */
    fun newsDetailUrl() = "${ApiConfig.baseUrl}/?ct=news&ac=info&id="

    /**
     * These vals are declared after the functions but are still built once, when the object loads.
     */
    val MESSAGE_LIST = "$V3?ct=app&ac=message_list"
    val SCAN_LOGIN = "$V3?ct=app&ac=scan_login"
    val NEWS_LIST = "$V3?ct=news&ac=list"

    /**
     * Built on the bare host with no version path, like the activity and news pages.
     */
    fun sleepRecordUrl() = "${ApiConfig.baseUrl}/?ct=sleep&ac=record"
}
