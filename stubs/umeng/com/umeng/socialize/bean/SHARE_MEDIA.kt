// Stand-in for UMeng share (com.umeng.socialize, not served): the platforms the app signs in with.
package com.umeng.socialize.bean

/**
 * Only four of UMeng's platforms are here; the real enum has more, such as SINA.
 */
enum class SHARE_MEDIA { QQ, WEIXIN, WEIXIN_CIRCLE, QZONE }
