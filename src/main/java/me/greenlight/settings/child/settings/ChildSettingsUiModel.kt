/*
 * Immutable UI state for the child settings screen. Every property has a default, so the
 * no-argument constructor gives a complete starting model.
 */
package me.greenlight.settings.child.settings

import io.reactivex.subjects.PublishSubject
import me.greenlight.data.model.UserImages
import me.greenlight.platform.core.data.card.CustomCardState

data class ChildSettingsUiModel(
    val version: Int = 0,
    val loading: Boolean = false,
    val userImages: UserImages? = null,
    val isNewUserImages: Boolean = false,
    val customCardState: CustomCardState? = null,
    val isNewCustomCardState: Boolean = false,
    val navigatedToEnableAppUsage: Boolean = false,
    val showRequestDialog: Boolean = false,
    val renderOpenHelp: Boolean = false,
    val enableHelp: Boolean = true,
    val showReferrals: Boolean = false,
    val referralsHeading: String? = null,
    val referralsBadgeText: String? = null,
    val referralsBadgeIcon: String? = null,
    val referralsAction: String? = null,
) {
    companion object {
        /**
         * Returns a model with all defaults: not loading, help enabled, referrals hidden, and no
         * images, card state or referral text.
         */
        fun default() = ChildSettingsUiModel()
    }

    /**
     * The getter builds a new empty list on each access, so this model exposes no data-model
     * subjects.
     */
    val modelSubjects: List<PublishSubject<out ChildSettingsDataModel>>
        get() = emptyList()
}
