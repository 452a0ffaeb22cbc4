package com.valvono.ai.bean

/**
 * A membership package of member/getSignMember. firstSignPay "0" is the first-sign offer, for a
 * user whose firstInterest is "0".
 */
data class VipPackageBean(
    var type: Int = 0,
    var firstSignPay: String = "",
    var originalPriceOne: String? = null,
    var todayPriceOne: String? = null,
    var copyDescription: String? = null
)
