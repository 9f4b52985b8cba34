/*
 * Serializable coupon record in which the redemption date, expiration date, coupon name and quest
 * name must be given, while the other fields default to empty or zero.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

data class CouponData(
    val redemptionRequestId: String = "",
    val redemptionType: String = "",
    val redemptionMethod: String = "",
    val redemptionDate: String,
    val expirationDate: String,
    val couponName: String,
    val questName: String,
    val image: String = "",
    val completedTasks: Int = 0,
    val totalTasks: Int = 0,
) : Serializable
