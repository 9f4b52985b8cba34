/*
 * Opens the Give dashboard for deep links with host "give" and an empty or "/dashboard" path, and
 * resolves true once the open is attempted. For a parent account, the child named by the child_id
 * query parameter is first made the active child in FamilyManager. The dashboard then opens with
 * FamilyManager's active child. doOpenGiveSDK chooses the container from the hosting activity
 * type, and it only logs when the context is not a suitable FragmentActivity.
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
import me.greenlight.launch.LaunchActivity
import me.greenlight.main.RefreshActivity
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.FamilyManager

class GiveDeeplinkHandler @Inject constructor(
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val giveMigrationHandler: GiveMigrationHandler,
) : DeepLinkHandler {

    companion object {
        const val TAG = "GiveDLH"
        const val GIVE_DOMAIN_HOST = "give"
        const val GIVE_DASHBOARD_PATH = "/dashboard"
        private const val DEEPLINK_PARAM_CHILD_ID = "child_id"
    }

    override fun canHandleDeepLink(deepLink: Uri): Boolean = deepLink.host == GIVE_DOMAIN_HOST

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // The path is compared exactly, so "/dashboard/" or any other path resolves to false.
        return when (deepLink.path) {
            GIVE_DASHBOARD_PATH,
            "",
            -> handleGiveDashboardDeepLink(deepLink, context)

            else -> Single.just(false)
        }
    }

    private fun handleGiveDashboardDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // For a child account no child is selected and the back stack is not popped, so the
        // dashboard opens for the child that is already active.
        val isUserRoleChild = settings.getUserRole().isChild()
        if (!isUserRoleChild) {
            setActiveChild(deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull())
        }
        doOpenGiveSDK(context, isUserRoleChild)
        // Resolves true even when doOpenGiveSDK only logs an error and opens nothing.
        return Single.just(true)
    }

    fun doOpenGiveSDK(context: Context, isUserRoleChild: Boolean) {
        (context as? FragmentActivity)?.run {
            val containerId = when (this) {
                is RefreshActivity -> R.id.frameLayout_refresh_container
                is LaunchActivity -> R.id.fragment_container_view
                else -> null
            }
            if (containerId != null) {
                if (isUserRoleChild.not()) {
                    // For a parent account, the top back stack entry is popped before the
                    // dashboard is added.
                    supportFragmentManager.popBackStackImmediate()
                }
                // When this is reached from handleGiveDashboardDeepLink, activeChild already
                // reflects the child_id from the link.
                giveMigrationHandler.openGiveDashboard(this, containerId, familyManager.activeChild)
            } else {
                GLLog.e(TAG, "error opening give sdk. Provided containerId is null")
            }
        } ?: GLLog.e(TAG, "error opening give sdk. Provided context is not an instance of FragmentActivity")
    }

    /**
     * Selects the child whose id matches childId. A missing or unmatched id selects the first
     * child only while no child is active (id -1); otherwise the active child is kept. Nothing
     * is selected if the active parent has no children and no match was found.
     */
    private fun setActiveChild(childId: Int? = null) {
        // Example: children with ids 3 and 7 and child_id=9 give no match, so child 3 is selected
        // only if the active child id is -1.
        val activeParent = familyManager.activeParent
        val activeChildren = activeParent.children
        // Fall back to the first child only when no child is active yet
        (activeChildren.find { it.id == childId }
            ?: activeChildren.firstOrNull()?.takeIf { familyManager.activeChild.id == -1 })
            ?.let {
                familyManager.activeChild.setActiveChild(it)
            }
    }
}
