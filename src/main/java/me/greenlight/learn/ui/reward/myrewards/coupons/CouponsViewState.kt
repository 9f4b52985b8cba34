/*
 * Immutable screen state for a coupon list: the coupons, plus claim bitmaps and certificate data,
 * each kept in a map keyed by string.
 */
package me.greenlight.learn.ui.reward.myrewards.coupons

import android.graphics.Bitmap
import me.greenlight.learn.data.graphql.CertificateQuery
import me.greenlight.learn.ui.model.CouponListData

data class CouponsViewState(
    val coupons: List<CouponListData>,
    val couponClaimBitmaps: Map<String, Bitmap?>,
    val couponCertificates: Map<String, CertificateQuery.Data>
) {
    companion object {
        /**
         * Starting state with no coupons and empty maps, used before any data arrives.
         */
        val INITIAL_STATE = CouponsViewState(
            coupons = emptyList(),
            couponClaimBitmaps = mutableMapOf(),
            couponCertificates = mutableMapOf()
        )
    }
}
