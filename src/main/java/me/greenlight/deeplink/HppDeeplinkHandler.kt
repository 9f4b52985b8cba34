/*
 * Routes deeplinks whose URI host is one of three fixed hosts to a child's spending, saving or
 * giving screen. canHandleDeepLink only checks the host against that set, and handleDeepLink
 * dispatches on the same host. Each navigate method picks a child from the optional child_id query
 * parameter, falling back to the active parent's first child. The spending screen opens through
 * openFragment, while saving and giving need the context to be a FragmentActivity and otherwise
 * only log an error.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.give.GiveMigrationHandler
import me.greenlight.domain.save.SaveMigrationHandler
import me.greenlight.domain.spend.SpendFactory
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.openFragment

/**
 * Handles deeplinks with the hosts hpp-spending, hpp-saving and hpp-giving.
 */
class HppDeeplinkHandler @Inject constructor(
    private val spendFactory: SpendFactory,
    private val saveMigrationHandler: SaveMigrationHandler,
    private val giveMigrationHandler: GiveMigrationHandler,
    private val familyManager: FamilyManager,
) : DeepLinkHandler {

    /**
     * Matching is an exact string comparison on the host, so a URI with a null host is never
     * accepted.
     */
    private val deeplinks = listOf(CHILD_SPEND_BALANCE, CHILD_SAVINGS, CHILD_GIVING)

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host in deeplinks
    }

    /**
     * The Single only reports whether the host was recognised; saving and giving still return true
     * when the context check fails and nothing opens.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        when (deepLink.host) {
            CHILD_SPEND_BALANCE -> {
                navigateToChildSpendBalanceScreen(deepLink, context)
                return Single.just(true)
            }

            CHILD_SAVINGS -> {
                navigateToChildSavingsScreen(deepLink, context)
                return Single.just(true)
            }

            CHILD_GIVING -> {
                navigateToChildGivingScreen(deepLink, context)
                return Single.just(true)
            }
        }
        // Reached only for unknown hosts, which canHandleDeepLink would already have rejected.
        return Single.just(false)
    }

    private fun navigateToChildSpendBalanceScreen(deepLink: Uri, context: Context) {
        // Here the child lookup runs inside the lambda given to openFragment, not before
        // navigation as in the other two methods.
        context.openFragment(TAG) {
            // For example, child_id=42 gives 42, while a missing or non-numeric value gives null,
            // so no child matches and the first child is used; first() throws if the parent has no
            // children.
            val childId = deepLink.getQueryParameter("child_id")?.toIntOrNull()
            val activeChild = familyManager.activeParent.children.firstOrNull {
                childId != null && it.id == childId
            }
                ?: familyManager.activeParent.children.first()
            // The shared active child is updated before the spend screen is built from that
            // child's card id and id.
            familyManager.activeChild.setActiveChild(activeChild)
            spendFactory.createSpendScreen(activeChild.cardId, activeChild.id)
        }
    }

    private fun navigateToChildSavingsScreen(deepLink: Uri, context: Context) {
        val childId = deepLink.getQueryParameter("child_id")?.toIntOrNull()
        val activeChild = familyManager.activeParent.children.firstOrNull {
            childId != null && it.id == childId
        }
            ?: familyManager.activeParent.children.first()
        if (context is FragmentActivity) {
            saveMigrationHandler.navigateToParentSaveDashboard(
                context,
                TAG,
                activeChild,
            )
        } else {
            GLLog.e(TAG, "error opening parent save fragment. Provided context is not an instance of FragmentActivity")
        }
    }

    private fun navigateToChildGivingScreen(deepLink: Uri, context: Context) {
        val childId = deepLink.getQueryParameter("child_id")?.toIntOrNull()
        val activeChild = familyManager.activeParent.children.firstOrNull {
            childId != null && it.id == childId
        }
            ?: familyManager.activeParent.children.first()
        if (context is FragmentActivity) {
            // Giving opens into a fixed container view id, while saving is given TAG instead.
            giveMigrationHandler.openGiveDashboard(
                context,
                R.id.frameLayout_refresh_container,
                activeChild,
            )
        } else {
            GLLog.e(TAG, "error opening give sdk. Provided context is not an instance of FragmentActivity")
        }
    }

    private companion object {
        const val CHILD_SPEND_BALANCE = "hpp-spending"
        const val CHILD_SAVINGS = "hpp-saving"
        const val CHILD_GIVING = "hpp-giving"
        const val TAG = "HppDeeplinkHandler"
    }
}
