/*
 * Handles deep links whose host is "save", and dispatches them on the URI path. The parent
 * dashboard path makes the chosen child active in FamilyManager and then opens the parent save
 * dashboard. Every other path is passed whole to navigateToSaveSsgDeeplink after a child id query
 * parameter is added to it when absent. The result of that navigation call becomes the Single's
 * value.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.save.SaveMigrationHandler
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager

class SaveV2DeeplinkHandler @Inject constructor(
    private val saveMigrationHandler: SaveMigrationHandler,
    private val familyManager: FamilyManager,
    private val settings: Settings
) : DeepLinkHandler {
    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host == SAVE_DOMAIN_HOST
    }

    override fun handleDeepLink(
        deepLink: Uri,
        context: Context
    ): Single<Boolean> {
        // The path must equal "/parent/dashboard" exactly; a trailing slash sends the link to the
        // SSG branch.
        return when (deepLink.path) {
            PARENT_DASHBOARD_PATH -> handleSaveParentDashboardDeeplink(deepLink, context)
            else -> {
                if (context is FragmentActivity) {
                    val (childId, deeplinkWithId) = ensureDeeplinkHasChildId(deepLink)
                    // The Single reports whatever navigateToSaveSsgDeeplink returns, unlike the
                    // dashboard path, which reports the user's role.
                    val success = saveMigrationHandler.navigateToSaveSsgDeeplink(context, deeplinkWithId, childId)
                    Single.just(success)
                } else {
                    GLLog.e(
                        TAG,
                        "error opening ssg save sdk for deeplink $deepLink. Provided context is not an instance of FragmentActivity"
                    )
                    Single.just(false)
                }
            }
        }
    }

    // Returns the child id and a deeplink carrying it. If the deeplink has no child id param,
    // the active child's id (for a child user) or the first child's id (for a parent) is appended.
    private fun ensureDeeplinkHasChildId(deepLink: Uri): Pair<String?, Uri> {
        val deeplinkChildId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)
        // A child id that is present is passed through unchanged, even when it is not numeric.
        if (deeplinkChildId != null) return deeplinkChildId to deepLink

        val userChildId =
            if (settings.userRole.isChild()) {
                // A child user whose active child id is -1 gets "-1" added to the link.
                familyManager.activeChild.id.toString()
            } else {
                familyManager.activeParent.children.firstOrNull()?.id?.toString()
            }
        val deepLinkWithChild =
            if (userChildId != null) {
                deepLink.buildUpon().appendQueryParameter(DEEPLINK_PARAM_CHILD_ID, userChildId).build()
            } else {
                deepLink
            }
        // When a parent has no children, the pair holds null and the link is left unchanged.
        return userChildId to deepLinkWithChild
    }

    private fun handleSaveParentDashboardDeeplink(
        deepLink: Uri,
        context: Context
    ): Single<Boolean> {
        val isParent = !settings.userRole.isChild()
        if (isParent) {
            val childId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull()
            setActiveChild(childId)
            doOpenSaveSDK(context)
        }
        // A child user gets false and nothing is opened. A parent gets true even when the context
        // check in doOpenSaveSDK fails.
        return Single.just(isParent)
    }

    fun doOpenSaveSDK(context: Context) {
        if (context is FragmentActivity) {
            saveMigrationHandler.navigateToParentSaveDashboard(
                context,
                TAG,
                familyManager.activeChild
            )
        } else {
            GLLog.e(TAG, "error opening parent save fragment. Provided context is not an instance of FragmentActivity")
        }
    }

    private fun setActiveChild(childId: Int? = null) {
        var childToSet: ActiveChild? = null
        if (childId != null) {
            childToSet = this.familyManager.activeParent.children.firstOrNull { it.id == childId }
        }
        // Without a matching id, the first child is chosen only when the active child id is -1.
        // Example: childId=5 with no child 5 and active child 3 leaves child 3 active.
        if (childToSet == null) {
            val firstChild = this.familyManager.activeParent.children.firstOrNull()
            childToSet = if (this.familyManager.activeChild.id == -1) firstChild else null
        }
        // If no child was chosen, the current active child is left as it is.
        childToSet?.apply { this@SaveV2DeeplinkHandler.familyManager.activeChild.setActiveChild(this) }
    }

    companion object {
        const val TAG = "SaveV2DLH"
        const val SAVE_DOMAIN_HOST = "save"
        private const val PARENT_DASHBOARD_PATH = "/parent/dashboard"
        private const val DEEPLINK_PARAM_CHILD_ID = "child_id"
    }
}
