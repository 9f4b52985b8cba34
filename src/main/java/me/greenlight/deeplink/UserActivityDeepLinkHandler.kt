/*
 * Opens a child's transaction history screen for deep links on the legacy "dtc" host or the
 * "activity" host. handleDeepLink splits by host. The legacy route accepts only path /activity,
 * only for non-child users, and uses fixed defaults. The activity route reads child_id,
 * control_type and legacy_rule_id from the query. Both routes go through openRecentActivityScreen,
 * which switches the shared active child in FamilyManager before opening the screen.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.openFragment

class UserActivityDeepLinkHandler @Inject constructor(
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val childTransactionHistoryFactory: ChildTransactionHistoryFactory
) : DeepLinkHandler {

    override fun canHandleDeepLink(deepLink: Uri) = when(deepLink.host) {
        LEGACY_DTC_HOST, "activity" -> true
        else -> false
    }

    override fun handleDeepLink(deepLink: Uri, context: Context) = when (deepLink.host) {
        LEGACY_DTC_HOST -> handleLegacyHostDeeplink(deepLink, context)
        "activity" -> handle(deepLink, context)
        else -> Single.just(false)
    }

    /**
     * Returns false, without opening anything, for child users or for any path other than
     * /activity. The control type is fixed to spend_anywhere and the rule id to -1.
     */
    private fun handleLegacyHostDeeplink(deepLink: Uri, context: Context) = when (deepLink.path) {
        "/activity" -> {
            if (!settings.userRole.isChild()) {
                val desiredChildId =
                    deepLink.getQueryParameter("child_id")?.toIntOrNull()
                openRecentActivityScreen(
                    desiredChildId,
                    "spend_anywhere",
                    -1,
                    context
                )
                true
            } else {
                false
            }
        }
        else -> false
    }.let { Single.just(it) }

    /**
     * Unlike the legacy route, this route has no child-role check. A missing control_type defaults
     * to spend_anywhere, and a missing or non-numeric legacy_rule_id defaults to -1.
     */
    private fun handle(deepLink: Uri, context: Context): Single<Boolean> {
        val desiredChildId = deepLink.getQueryParameter("child_id")?.toIntOrNull()
        val controlType = deepLink.getQueryParameter("control_type") ?: "spend_anywhere"
        val legacyRuleId = deepLink.getQueryParameter("legacy_rule_id")?.toIntOrNull() ?: -1

        openRecentActivityScreen(desiredChildId, controlType, legacyRuleId, context)
        return Single.just(true)
    }

    private fun openRecentActivityScreen(desiredChildId: Int?, spendType: String, legacyRuleId: Int, context: Context) {
        // Runs before the screen is opened so the new screen sees the chosen child.
        setActiveChild(desiredChildId)
        context.openFragment(TAG) {
            childTransactionHistoryFactory.createChildTransactionHistoryScreen(spendType, legacyRuleId)
        }
    }

    /**
     * With no child_id, nothing changes. An unknown id falls back to the first child whatever the
     * current selection is. Example: with children 5 and 7, child_id=9 selects 5, and an empty
     * child list selects nothing.
     */
    private fun setActiveChild(desiredChildId: Int?) {
        desiredChildId?.let { childId ->
            familyManager.activeParent.children.find { it.id == childId }
                ?: familyManager.activeParent.children.firstOrNull()
        }?.let {
            familyManager.activeChild.setActiveChild(it)
        }
    }

    companion object {
        private const val TAG = "UserActivityDeepLinkHandler"

        private const val LEGACY_DTC_HOST = "dtc"
    }
}
