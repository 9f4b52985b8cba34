/*
 * Text, image and variation key that fill the savings reward fly-up.
 */
package me.greenlight.domain.dashboard.flyup

data class SavingsRewardFlyUpDataModel(
    val image: String,
    val description: String,
    val title: String,
    val variationKey: String
)
