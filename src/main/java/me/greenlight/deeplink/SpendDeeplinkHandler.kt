/*
 * Routes deep links whose host is "spend" to the spend dashboard screen. canHandleDeepLink claims
 * the host, and handleDeepLink passes the link to handleSpendDashboardDeeplink. For non-child
 * users, that method first uses setActiveChild to pick the active child from the child_id query
 * parameter, then opens a screen built from the active child's card id and id. The active child is
 * shared state held by FamilyManager, so the selection has to happen before the screen is built.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.domain.spend.SpendFactory
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.openFragment

class SpendDeeplinkHandler @Inject constructor(
    private val spendFactory: SpendFactory,
    private val familyManager: FamilyManager,
    private val settings: Settings,
) : DeepLinkHandler {

    companion object {
        const val TAG = "SpendDLH"
        const val SPEND_DOMAIN_HOST = "spend"

        const val SPEND_DASHBOARD_PATH = "/dashboard"
        const val DEEPLINK_PARAM_CHILD_ID = "child_id"
    }

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host == SPEND_DOMAIN_HOST
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        return when (deepLink.path) {
            SPEND_DASHBOARD_PATH -> {
                handleSpendDashboardDeeplink(deepLink, context)
            }
            else -> {
                // This branch handles every path other than /dashboard, so a spend link with path
                // /other still opens the dashboard. Only a link on another host returns false.
                if (deepLink.host == SPEND_DOMAIN_HOST) {
                    handleSpendDashboardDeeplink(deepLink, context)
                } else {
                    Single.just(false)
                }
            }
        }
    }

    private fun handleSpendDashboardDeeplink(deepLink: Uri, context: Context): Single<Boolean> {
        // Child users never change the active child. A missing or non-numeric child_id becomes
        // null.
        if (!settings.userRole.isChild()) {
            val desiredChildId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull()
            setActiveChild(desiredChildId)
        }
        context.openFragment(
            errorLogTag = TAG,
            tag = "ParentSpendDashboardFragment",
        ) {
            // Reads the active child after setActiveChild has run, so the card id and child id
            // reflect any switch made above.
            spendFactory.createSpendScreen(
                cardId = familyManager.activeChild.cardId,
                childId = familyManager.activeChild.id,
                deeplink = deepLink
            )
        }
        return Single.just(true)
    }

    private fun setActiveChild(desiredChildId: Int? = null) {
        var targetChild: ActiveChild? = null
        if (desiredChildId != null) {
            targetChild = familyManager.activeParent.children.find {
                it.id == desiredChildId
            }
        }
        // Example with children 5 and 7 and child_id=9: nothing matches, so child 5 is chosen only
        // if the active child id is -1. If the id is anything else, the current selection stays.
        if (targetChild == null) {
            // Fall back to the first child only when no child is active yet
            targetChild = familyManager.activeParent.children.firstOrNull()?.takeIf {
                familyManager.activeChild.id == -1
            }
        }
        targetChild?.let { familyManager.activeChild.setActiveChild(it) }
    }
}
