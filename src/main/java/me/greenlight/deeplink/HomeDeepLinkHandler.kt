/*
 * Handles deep links with authority "home" (path "/child-tab" only) or "child-tab" by opening
 * ParentHomeFragment for parent accounts. The child_id query parameter is looked up among
 * FamilyManager's family members. A matching child becomes the active child, and its index in that
 * list is passed to the fragment; any other result opens position 1. Child accounts get false and
 * nothing opens.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveUser
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.openFragment

class HomeDeepLinkHandler @Inject constructor(
    private val familyManager: FamilyManager,
    private val settings: Settings,
) : DeepLinkHandler {

    companion object {
        const val DEEPLINK_CHILD_TAB = "child-tab"
        const val DEEPLINK_HOME = "home"
    }

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.authority == DEEPLINK_HOME ||
            deepLink.authority == DEEPLINK_CHILD_TAB
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        return when (deepLink.authority) {
            DEEPLINK_HOME -> {
                // Under "home", only the exact path "/child-tab" is handled; any other path
                // resolves to false.
                when (deepLink.path) {
                    "/$DEEPLINK_CHILD_TAB" -> handleChildTabDeepLink(deepLink, context)

                    else -> Single.just(false)
                }
            }
            DEEPLINK_CHILD_TAB -> handleChildTabDeepLink(deepLink, context)
            else -> return Single.just(false)
        }
    }

    private fun handleChildTabDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        if (settings.getUserRole().isChild()) {
            return Single.just(false)
        }
        // toIntOrNull gives null on a non-numeric child_id. A missing parameter gives
        // null and leads to the default page below.
        val childIdParam: Int? = deepLink.getQueryParameter("child_id")?.toIntOrNull()
        // Ids are matched across all family members, so an id that belongs to a member who is not
        // an ActiveChild falls through to the default page.
        val activeUser: ActiveUser? = familyManager.familyMembers.find { activeUser: ActiveUser -> activeUser.id == childIdParam }

        when (activeUser) {
            is ActiveChild -> {
                // Update the active child before opening ParentHomeFragment
                familyManager.activeChild.setActiveChild(activeUser)
                // The position is the child's index in familyMembers, the list it was found in;
                // for example, if the matched child is third in that list, the position is 2.
                val position = familyManager.familyMembers.indexOf(activeUser)
                context.openFragment(
                    errorLogTag = "MiscellaneousDLH",
                    tag = ParentHomeFragment.TAG,
                    addToBackStack = false,
                ) { ParentHomeFragment.newInstance(position) }
            }
            else -> context.openFragment(
                errorLogTag = "MiscellaneousDLH",
                tag = ParentHomeFragment.TAG,
                addToBackStack = false,
            ) { ParentHomeFragment.newInstance(1) }
        }
        // Resolves true whether or not a matching child was found.
        return Single.just(true)
    }
}
