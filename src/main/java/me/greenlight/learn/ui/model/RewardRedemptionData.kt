/*
 * Serializable data holder for a reward's value, cost, id and name, with nullable animation, type
 * and reference strings.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

data class RewardRedemptionData(
    val value: Double,
    val cost: Double,
    val id: String,
    val name: String,
    val preRedeemAnimation: String?,
    val postRedeemAnimation: String?,
    val type: String?,
    val reference: String?
) : Serializable
