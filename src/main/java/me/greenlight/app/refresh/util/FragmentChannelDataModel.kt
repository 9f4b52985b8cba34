/*
 * Defines the data models passed between screens, one data class per receiving dashboard or cards
 * screen. Every property has a default, so a model can be sent with only the fields that matter
 * set.
 */
package me.greenlight.app.refresh.util

import me.greenlight.api.next.data.api.v1.response.PendingRequest

sealed class FragmentChannelDataModel {
    /**
     * The default of -1 lies outside any valid list position.
     */
    data class DashboardFragmentChannelDateModel(
        val childToNavigateToPosition: Int = -1
    ) : FragmentChannelDataModel()

    data class ParentInvestDashboardFragmentChannelDateModel(
        val pendingRequest: PendingRequest = PendingRequest()
    ) : FragmentChannelDataModel()

    data class ParentDashboardFragmentChannelDateModel(
        val checkShouldPromptAppReview: Boolean = false,
        val checkAppLaunchQueue: Boolean = false,
        val shouldRefreshCarousel: Boolean = false
    ) : FragmentChannelDataModel()

    data class CardsFragmentChannelDataModel(
        val cardIdForDebitCardWithPinSet: Int = -1
    ) : FragmentChannelDataModel()
}
