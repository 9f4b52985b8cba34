/*
 * Holds the immutable screen state that TDOMainReducer rebuilds through copy. Every field has a
 * default, so the no-argument constructor gives the starting model.
 */
package me.greenlight.app.main

import me.greenlight.api.v1.model.AppSettings
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserAction
import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.response.CardProcessorSetupResponse
import me.greenlight.data.model.DashboardMeta
import me.greenlight.data.model.UserImages

/**
 * signedIn starts true, while user, activeChild and wallet start null and children starts empty.
 * Logout sets signedIn to false and clears user, wallet and children, but it leaves activeChild
 * and dashboardMeta as they were.
 */
data class TDOMainUiModel(
    val appSettings: AppSettings? = null,
    val signedIn: Boolean = true,
    val user: User? = null,
    val activeChild: User? = null,
    val wallet: Wallet? = null,
    val children: List<User> = emptyList(),
    val dashboardMeta: DashboardMeta? = null,
    val userActions: List<UserAction>? = null,
    val processorClientTokenResponse: CardProcessorSetupResponse? = null,
    val processorToken: String? = null,
    val actionBarImage: UserImages? = null,
    val hasSeenFundingAccountRequired: Boolean = false,
    val hasBeenVerified: Boolean = false,
    val isAuthShowing: Boolean = false
) {
    companion object {
        /**
         * Returns a new instance with every constructor default, equal to TDOMainUiModel().
         */
        fun default(): TDOMainUiModel {
            return TDOMainUiModel()
        }
    }
}
