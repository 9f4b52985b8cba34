/*
 * Carries a reward acceptance result as plain strings: title, body, image and profile URLs,
 * destination, new balance and bottom text.
 */
package me.greenlight.platform.core.data.referral

data class RewardAcceptanceResponse(
    val title: String,
    val body: String,
    val sourceImageURL: String,
    val middleImageURL: String,
    val destinationProfileURL: String,
    val destination: String,
    val newBalance: String,
    val bottomText: String,
)
