/*
 * Routes navigation events whose identifiers begin with "settings" to settings-related screens. A
 * caller first checks canHandleNavigationEvent, then passes the same identifier to
 * handleNavigationEvent along with an argument bundle, a fragment manager and a container id. Most
 * cases build their fragment inside a lambda and hand it to the inherited openFragment, usually
 * tagged with the bundle's "settings:arg-tag" string. The two funding-source cases instead go
 * through the migration handler, using the first fragment already in the manager as the host.
 * Identifiers with no matching case are ignored.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.v1.customcard.CustomCardFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupFragment
import me.greenlight.domain.dashboard.onboarding.child.info.FinishChildSetupInfoFragment
import me.greenlight.domain.dashboard.onboarding.child.setup.share.InviteChildQRCodeFragment
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeFragment
import me.greenlight.dtc.recentactivity.FundingHistoryFactory
import me.greenlight.gift.validate.ValidateGiftFragment
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.p2p.paylink.ui.socialprofilesettings.SocialProfileSettingsFragment
import me.greenlight.platform.navigation.BasicNavigationDelegate

/**
 * The migration handler performs both funding-source navigations. The factory is called only when
 * the funding-history fragment lambda runs.
 */
class SettingsNavigationDelegate @Inject constructor(
    private val fundingSourcesMigrationHandler: FundingSourcesMigrationHandler,
    private val fundingHistoryFactory: FundingHistoryFactory
) : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        // The prefix test is wider than the event list: an identifier such as "settingsX" is
        // accepted here, but handleNavigationEvent has no case for it and does nothing.
        return eventIdentifier.startsWith("settings")
    }

    /**
     * Expression-bodied when where every branch yields Unit, including the empty else. The
     * parent-home case differs from the others: it uses a fixed tag and shouldAddToBackStack =
     * false, so that screen is not added to the back stack. Boolean arguments fall back to their
     * defaults when absent, e.g. should-select-kid defaults to true and both invite flags default
     * to false.
     */
    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) = when (eventIdentifier) {
        "settings:funding-sources" -> {
            // The handler needs an existing fragment to navigate from, so the first entry in the
            // manager's list is used. getOrNull returns null instead of throwing when the manager
            // holds no fragments.
            val activeFragment = fragmentManager.fragments.getOrNull(0)

            if (activeFragment == null) {
                // With no host fragment the event is only logged, and nothing opens.
                GLLog.e(
                    TAG,
                    "Tried to navigate to funding sources but passed fragment manager has " +
                        "no fragments that can be used to navigate."
                )
            } else {
                // Calling toString on a missing tag gives the text "null" rather than a null
                // value, so the handler always receives a non-null String.
                fundingSourcesMigrationHandler.openFundingSourcesFragment(
                    fragment = activeFragment,
                    tag = eventArgs.getString("settings:arg-tag").toString()
                )
            }
        }
        "settings:direct-deposit-setup" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = eventArgs.getString("settings:arg-tag"),
            fragment = { DirectDepositSetupFragment.newInstance() }
        )
        "settings:funding-history" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = eventArgs.getString("settings:arg-tag"),
            fragment = { fundingHistoryFactory.createFundingHistoryScreen() }
        )
        "settings:funding-sources-bottom-sheet" -> {
            // Same host lookup as the funding-sources case, because the bottom sheet is also
            // opened from an existing fragment.
            val activeFragment = fragmentManager.fragments.getOrNull(0)

            if (activeFragment == null) {
                GLLog.e(
                    TAG,
                    "Tried to navigate to funding sources bottom sheet but passed fragment " +
                        "manager has no fragments that can be used to navigate."
                )
            } else {
                // The tag goes through toString here as well, so a missing tag arrives as the text
                // "null".
                fundingSourcesMigrationHandler.openAddFundingSourceBottomSheet(
                    fragment = activeFragment,
                    tag = eventArgs.getString("settings:arg-tag").toString()
                )
            }
        }
        "settings:validate-gift" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = eventArgs.getString("settings:arg-tag"),
            fragment = {
                ValidateGiftFragment.newInstance(eventArgs.getString("settings:arg-return-to-fragment"))
            }
        )
        "settings:parent-home" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = ParentHomeFragment.TAG,
            shouldAddToBackStack = false,
            fragment = {
                ParentHomeFragment.newInstance(eventArgs.getInt("settings:arg-selected-child-index"))
            }
        )
        // P2P Events
        "settings:social-profile-settings" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = eventArgs.getString("settings:arg-tag"),
            fragment = { SocialProfileSettingsFragment.newInstance() }
        )
        "settings:finish-child-setup-info" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = eventArgs.getString("settings:arg-tag"),
            fragment = {
                FinishChildSetupInfoFragment.newInstance(
                    eventArgs.getBoolean("settings:arg-should-select-kid", true)
                )
            }
        )
        "settings:invite-child-qr-code" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = eventArgs.getString("settings:arg-tag"),
            fragment = {
                InviteChildQRCodeFragment.newInstance(
                    isInviteToCreate = eventArgs.getBoolean(
                        "settings:arg-is-invite-to-create",
                        false
                    ),
                    isSettingsFlow = eventArgs.getBoolean(
                        "settings:arg-is-settings-flow",
                        false
                    )
                )
            }
        )
        "settings:custom-card" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = eventArgs.getString("settings:arg-tag"),
            fragment = { CustomCardFragment.newInstance(CustomCardMode.SINGLE_CHILD, true) }
        )
        "settings:parent-invest-welcome" -> openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            tag = eventArgs.getString("settings:arg-tag"),
            fragment = { ParentInvestWelcomeFragment.newInstance() }
        )

        else -> {}
    }

    companion object {
        /**
         * Used only as the log tag for the error messages above.
         */
        private const val TAG = "SettingsNavigationDelegate"
    }
}
