package com.elvonex.core.beans

/**
 * A VIP decoration (avatar frame, medal or name colour): is_peidai 1 worn, 0 can be worn, other not
 * reached yet; the frame or medal image and the colour the name shows in.
 */
class VipCentreGift(
    var id: String = "",
    var name: String? = null,
    var title: String = "",
    var is_peidai: Int = 0,
    var frame_img: String = "",
    var medal_img: String = "",
    var color: String = "",
    var pet_name: String = ""
)
