/*
 * Immutable state for the social profile settings screen; every field has a default, so a bare
 * constructor gives empty values and UNDEFINED status.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.SavingsGoal

data class SocialProfileSettingsViewState(
        val profileId: String = "",
        val dataFetchingStatus: DataFetchingStatus = DataFetchingStatus.UNDEFINED,
        val payLinkInfo: PayLinkInfo = PayLinkInfo(),
        val savingsGoals: List<SavingsGoal> = listOf()
)
