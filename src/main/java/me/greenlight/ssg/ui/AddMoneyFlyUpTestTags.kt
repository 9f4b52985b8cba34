/*
 * Holds the fixed test tag strings that the bottom sheet and its two buttons carry.
 */
package me.greenlight.ssg.ui

internal object AddMoneyFlyUpTestTags {
    const val bottomSheet = "AddMoneyFlyUp:BottomSheet"
    const val primaryButton = "AddMoneyFlyUp:PrimaryButton"
    const val secondaryButton = "AddMoneyFlyUp:SecondaryButton"
}
