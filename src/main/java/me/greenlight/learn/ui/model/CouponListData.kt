/*
 * Sealed row types: shop and reward rows each carry a coupon.
 */
package me.greenlight.learn.ui.model

sealed class CouponListData(open val data: CouponData?) {
    data class ShopList(override val data: CouponData) : CouponListData(data)
    data class RewardList(override val data: CouponData) : CouponListData(data)
    /**
     * Passes null, so data is null only for this title row.
     */
    object ListTitle : CouponListData(null)
}
