/*
 * Models user actions as a sealed hierarchy, so an exhaustive when over CouponsUserAction must
 * handle all five cases.
 */
package me.greenlight.learn.ui.reward.myrewards.coupons

import me.greenlight.learn.ui.model.CouponData
import me.greenlight.learn.ui.model.CouponsData

sealed class CouponsUserAction {
    data class SaveCertificateClicked(val requestId:String): CouponsUserAction()
    data class ShareRewardClicked(val requestId:String) : CouponsUserAction()
    data class CouponClicked(val couponData: CouponData, val redeem:Boolean): CouponsUserAction()
    /**
     * couponsData is nullable, so handlers must cope with a view event carrying no data.
     */
    data class ViewScreen(val couponsData: CouponsData?) : CouponsUserAction()
    data class TermsClicked(val url: String) : CouponsUserAction()
}
