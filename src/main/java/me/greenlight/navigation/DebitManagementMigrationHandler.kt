/*
 * Routes debit deep links to a screen, picking the path from the link's authority and, for
 * custom-card links, from a feature toggle read at construction. Links with the "debit" authority
 * go to a deep-link host fragment. That path also keeps one back-stack listener in a field, which
 * hides the toolbar while the card management fragment is visible. Links with the "legacy.debit"
 * authority open one of three fixed fragments by their first path segment. Before a legacy
 * fragment opens for a non-child user, the handler sets the family's active child from the link's
 * childId or falls back to the first child.
 */
package me.greenlight.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.DebitCardsDeepLinkHostFragmentProvider
import me.greenlight.debit.DebitFeatureToggles
import me.greenlight.debit.v1.customcard.flyup.CustomCardStandAloneFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.management.managecardhub.view.delivery.CardOrderStatusFragment
import me.greenlight.debit.v1.management.replace.view.ReplaceCardFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.openFragment

@Singleton
@ExcludeFromGeneratedCoverageReport
class DebitManagementMigrationHandler @Inject constructor(
    featureToggleProvider: FeatureToggleProvider,
    private val identityProvider: IdentityProvider,
    private val toolbarController: ToolbarController,
    private val familyManager: FamilyManager,
) {

    /**
     * Read once when the handler is built, so later toggle changes are not seen by this instance.
     */
    private val isCustomCardOrderExperienceEnabled =
        featureToggleProvider.provide(DebitFeatureToggles.v2CustomCardOrdering).isEnabled()

    /**
     * Holds the listener added by the latest openDebitModule call; each call replaces it, and the
     * destroy observer clears it.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    private val deeplinkHostFragment: DeepLinkHostFragment
        get() {
            // Runs the provider on every access, so each openDebitModule call asks it for the
            // fragment it hosts.
            return DebitCardsDeepLinkHostFragmentProvider()
                .provideDeepLinkHostFragment()
        }

    fun openDebitManagementExperience(
        deepLink: Uri,
        context: Context,
    ) {
        // Any authority other than "debit" must be "legacy.debit", or the require checks in
        // openDeeplinkAsLegacy throw IllegalArgumentException.
        when (deepLink.authority) {
            "debit" -> openDebitModule(deepLink, context)
            else -> openDeeplinkAsLegacy(deepLink, context)
        }
    }

    fun openCustomCardExperience(
        deepLink: Uri,
        context: Context,
    ) {
        when (deepLink.authority) {
            "debit" -> {
                if (isCustomCardOrderExperienceEnabled) {
                    openDebitModule(deepLink, context)
                } else {
                    // Expects at least one path segment; with the toggle off, any first segment
                    // other than "custom-card" opens nothing.
                    val path = deepLink.pathSegments[0]
                    if (path == "custom-card") {
                        setActiveChildAndOpenFragment(deepLink, context) {
                            CustomCardStandAloneFragment.newInstance(
                                CustomCardMode.SINGLE_CHILD,
                                true,
                            )
                        }
                    }
                }
            }
            else -> openDeeplinkAsLegacy(deepLink, context)
        }
    }

    private fun openDebitModule(
        deepLink: Uri,
        context: Context,
    ) {
        (context as? FragmentActivity)?.let { fragmentActivity ->
            backStackChangedListener?.let { listener ->
                fragmentActivity.supportFragmentManager.removeOnBackStackChangedListener(listener)
            }

            backStackChangedListener = FragmentManager.OnBackStackChangedListener {
                val cardManagementFragment =
                    fragmentActivity.supportFragmentManager.findFragmentByTag(
                        "CARD_MANAGEMENT_FRAGMENT_TAG",
                    )
                // Runs on every back-stack change, for example after popping back to the card
                // management screen, and hides the toolbar only when that tagged fragment is
                // visible.
                if (cardManagementFragment?.isVisible == true) {
                    toolbarController.hideToolbar(fragmentActivity)
                }
            }

            // The tag passed here is the one the listener's findFragmentByTag searches for.
            context.openFragment(
                errorLogTag = TAG,
                tag = "CARD_MANAGEMENT_FRAGMENT_TAG",
            ) {
                deeplinkHostFragment.apply {
                    arguments = Bundle().apply {
                        // The host fragment gets the whole link as a string under "deeplinkData".
                        putString("deeplinkData", deepLink.toString())
                    }
                }
            }
            fragmentActivity.supportFragmentManager.run {
                addOnBackStackChangedListener(backStackChangedListener!!)
            }
            // Captured in a local so the destroy observer removes exactly this listener, even if a
            // later call has replaced the field.
            val listener = backStackChangedListener!!
            fragmentActivity.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        fragmentActivity.supportFragmentManager.removeOnBackStackChangedListener(listener)
                        // Clears the field only if no later call has replaced it, so a newer
                        // listener is not forgotten.
                        if (backStackChangedListener === listener) {
                            backStackChangedListener = null
                        }
                    }
                },
            )
        }
    }

    private fun openDeeplinkAsLegacy(
        deepLink: Uri,
        context: Context,
    ) {
        require(deepLink.authority == "legacy.debit" && deepLink.pathSegments.isNotEmpty())
        // Also guards the when below, so every accepted path matches one branch.
        require(deepLink.pathSegments[0] in supportedLegacyPaths)

        when (deepLink.pathSegments[0]) {
            "custom-card", "order" -> {
                setActiveChildAndOpenFragment(deepLink, context) {
                    CustomCardStandAloneFragment.newInstance(CustomCardMode.SINGLE_CHILD, true)
                }
            }
            "order-status" -> setActiveChildAndOpenFragment(deepLink, context) {
                CardOrderStatusFragment.newInstance()
            }
            "replace" -> setActiveChildAndOpenFragment(deepLink, context) {
                ReplaceCardFragment.newInstance()
            }
        }
    }

    private fun setActiveChildAndOpenFragment(
        deepLink: Uri,
        context: Context,
        fragment: () -> Fragment,
    ) {
        try {
            // Child users skip child selection; the fragment opens for them directly.
            if (!identityProvider.provideIdentity().isChild()) {
                GLLog.d(TAG, "user is not a child")
                // A missing or non-numeric value gives null; for example, "childId=abc" falls
                // through to the first child.
                val childId = deepLink.getQueryParameter("childId")?.toIntOrNull()
                if (childId != null) {
                    // If no child has the id, the active child stays unchanged and the fragment
                    // still opens.
                    familyManager.activeParent.children.find { child -> child.id == childId }
                        ?.let { child ->
                            familyManager.activeChild.setActiveChild(child)
                        }
                } else {
                    GLLog.d(TAG, "no child id supplied in deep link")
                    val child = familyManager.activeParent.children.firstOrNull()
                    // With no children this throws IllegalStateException, which the catch below
                    // logs, so no fragment opens.
                    check(child != null)
                    familyManager.activeChild.setActiveChild(child)
                }
            }
            context.openFragment(
                "DebitDLH",
                "DebitDLH",
            ) { fragment() }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught here; other exceptions reach the caller.
            GLLog.e(TAG, "Error opening legacy fragment: $e")
        }
    }

    companion object {
        val supportedDebitManagementPaths = listOf(
            "settings",
            "reset-pin",
            "activate",
        )
        val supportedCustomCardOrderingPaths = listOf("custom-card")
        /**
         * Checked by the require in openDeeplinkAsLegacy before it branches on the path.
         */
        val supportedLegacyPaths =
            listOf("order", "custom-card", "order-status", "replace")
        private const val TAG = "DebitManagementMigrationHandler"
    }
}
