/*
 * Serializable wrapper holding a single list of coupon records.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

data class CouponsData(
    val coupons: List<CouponData>,
) : Serializable
