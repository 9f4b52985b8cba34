/*
 * Declares four on/off feature toggles for the save area, each defaulting to false until a remote
 * value says otherwise, and groups them by provider. Every toggle is listed in unleashToggles, and
 * optimizelyToggles is empty, so a new toggle is only picked up by a provider if it is also added
 * to one of these lists.
 */
package me.greenlight.save.featuretoggle

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object SaveFeatureToggles {
    val dynamicSavingsBoostEnabled = FeatureToggle(
        name = "bolek.dynamicSavingsBoostEnabled",
        description = "enables dynamicSavingsBoostEnabled.",
        defaultValue = false
    )

    val openSaveFromModule = FeatureToggle(
        name = "spend-save-give.openSaveFromModule",
        description = "enables openSaveFromModule.",
        defaultValue = false
    )

    val recentActivityTransactionHistoryUpdates = FeatureToggle(
        name = "spend-save-give.transactionHistoryUpdates",
        description = "enables to show a new version of transaction history",
        defaultValue = false
    )

    val declineRequestNotificationDeleted = FeatureToggle(
        name = "spend-save-give.declineRequestNotificationDeleted",
        description = "enables decline funding request when a notification is deleted",
        defaultValue = false
    )

    /**
     * The list holds the same instances as the properties above, in declaration order.
     */
    val unleashToggles = listOf(
        dynamicSavingsBoostEnabled,
        openSaveFromModule,
        recentActivityTransactionHistoryUpdates,
        declineRequestNotificationDeleted
    )

    /**
     * The explicit type argument is needed because an empty listOf has no elements to infer
     * FeatureToggle from.
     */
    val optimizelyToggles = listOf<FeatureToggle>()
}
