package me.greenlight.debit.v1.management.architecturerefactor.utils

import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings

/**
 * The card management hub's stored flags, kept in the app settings.
 */
class CardManagementHubSettings @Inject constructor(
    private val settings: Settings
) {
    fun hasSeenMissingContactNotice(): Boolean =
        settings.hasSeenMissingContactNoticeForMobileWalletProvisioning()

    fun confirmHasSeenMissingContactNotice() {
        settings.setHasSeenMissingContactNoticeForMobileWalletProvisioning(true)
    }
}
