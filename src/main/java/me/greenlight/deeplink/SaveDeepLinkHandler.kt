/*
 * Routes savings deep links, chosen by URI host, to navigation calls on SaveMigrationHandler.
 * canHandleDeepLink and handleDeepLink share the companion's host constants, and handleDeepLink
 * sends each host to one handler. Before navigating, each handler calls ensureActiveChildIsSet so
 * that familyManager.activeChild holds the chosen child, then passes that child on through
 * ifContextIsFragmentActivity. Navigation happens synchronously, and the returned Single only
 * carries a result that is already known.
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

class SaveDeepLinkHandler @Inject constructor(
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val saveMigrationHandler: SaveMigrationHandler
) : DeepLinkHandler {

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        // Matches the host exactly and case-sensitively, so "Savings" is not accepted. A URI with
        // no host gives contains(null), which is false.
        return listOf(
            DEEPLINK_SAVINGS,
            DEEPLINK_EDIT_FIRST_SAVINGS_GOAL,
            DEEPLINK_CREATE_SAVINGS_GOAL,
            DEEPLINK_OPEN_FIRST_SAVINGS_GOAL,
            DEEPLINK_PARENT_PAID_INTEREST,
            DEEPLINK_MANAGE_ROUNDUPS,
            DEEPLINK_ROUND_UP_SETTINGS
        ).contains(deepLink.host)
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // The else branch is reached only when the caller skips canHandleDeepLink, because every
        // host that canHandleDeepLink accepts has a branch here.
        return when (deepLink.host) {
            DEEPLINK_SAVINGS -> handleSavings(context, deepLink)
            DEEPLINK_CREATE_SAVINGS_GOAL -> handleCreateSavingsGoal(context, deepLink)
            DEEPLINK_OPEN_FIRST_SAVINGS_GOAL -> openFirstSavingsGoal(context, deepLink)
            DEEPLINK_EDIT_FIRST_SAVINGS_GOAL -> editFirstSavingsGoal(context, deepLink)
            DEEPLINK_PARENT_PAID_INTEREST -> handleParentPaidInterest(context, deepLink)
            // Both roundup hosts open the same roundup settings screen.
            DEEPLINK_MANAGE_ROUNDUPS -> handleRoundUpSettings(context, deepLink)
            DEEPLINK_ROUND_UP_SETTINGS -> handleRoundUpSettings(context, deepLink)
            else -> {
                GLLog.e(TAG, "SaveDeepLinkHandler received unknown deep link to handle: $deepLink")
                Single.just(false)
            }
        }
    }

    private fun handleSavings(context: Context, deepLink: Uri): Single<Boolean> {
        // This must run before familyManager.activeChild is read below, or navigation would get
        // the child that was active before this link.
        ensureActiveChildIsSet(deepLink)
        // Parents open the dashboard with the activity and TAG; children open it with the
        // activity's fragment manager.
        if (!settings.userRole.isChild()) {
            ifContextIsFragmentActivity(context) { activity ->
                saveMigrationHandler.navigateToParentSaveDashboard(
                    activity,
                    TAG,
                    familyManager.activeChild
                )
            }
        } else {
            ifContextIsFragmentActivity(context) { activity ->
                saveMigrationHandler.navigateToChildSaveDashboard(
                    activity.supportFragmentManager,
                    familyManager.activeChild
                )
            }
        }
        // This returns true even when the context is not a FragmentActivity and nothing was
        // opened; in that case only an error is logged.
        return Single.just(true)
    }

    private fun handleCreateSavingsGoal(context: Context, deepLink: Uri): Single<Boolean> {
        ensureActiveChildIsSet(deepLink)
        ifContextIsFragmentActivity(context) { activity ->
            saveMigrationHandler.navigateToCreateSavingGoal(activity, familyManager.activeChild)
        }
        return Single.just(true)
    }

    fun openFirstSavingsGoal(context: Context, deepLink: Uri): Single<Boolean> {
        ensureActiveChildIsSet(deepLink)
        ifContextIsFragmentActivity(context) { activity ->
            saveMigrationHandler.navigateToFirstSavingGoal(activity, familyManager.activeChild)
        }
        return Single.just(true)
    }

    fun editFirstSavingsGoal(context: Context, deepLink: Uri): Single<Boolean> {
        ensureActiveChildIsSet(deepLink)
        ifContextIsFragmentActivity(context) { activity ->
            saveMigrationHandler.navigateToEditFirstSavingGoal(activity, familyManager.activeChild)
        }
        return Single.just(true)
    }

    private fun handleParentPaidInterest(context: Context, deepLink: Uri): Single<Boolean> {
        // A child user gets false and nothing is opened, so this screen is reached only by
        // parents.
        return if (!settings.userRole.isChild()) {
            ensureActiveChildIsSet(deepLink)
            ifContextIsFragmentActivity(context) { activity ->
                saveMigrationHandler.navigateToParentPaidInterest(activity, familyManager.activeChild)
            }
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    private fun handleRoundUpSettings(context: Context, deepLink: Uri): Single<Boolean> {
        ensureActiveChildIsSet(deepLink)
        ifContextIsFragmentActivity(context) { activity ->
            saveMigrationHandler.navigateToRoundupsSettings(
                activity.supportFragmentManager,
                familyManager.activeChild
            )
        }
        return Single.just(true)
    }

    // For parents: picks the child from the deeplink param, else the current active child, else the first child.
    private fun ensureActiveChildIsSet(deepLink: Uri) {
        if (!settings.userRole.isChild()) {
            val childIdParams = deepLink.getQueryParameter(PARAM_CHILD_ID)

            // A non-numeric value such as "abc" turns into null, and so does an id that no child
            // of the parent has. In both cases the fallbacks below are used.
            val childFromParam = childIdParams?.toIntOrNull()?.let {
                familyManager.activeParent.children.firstOrNull { it.id == childIdParams.toIntOrNull() }
            }

            // An id of -1 is treated as "no active child". Any other current child is kept, and it
            // is set again as the active child even if it is already active.
            val currentActiveChildNullable = familyManager.activeChild.takeIf { it.id != -1 }
            val firstChild = familyManager.activeParent.children.firstOrNull()

            val childToSet = childFromParam ?: (currentActiveChildNullable ?: firstChild)
            // If the parent has no children and there is no active child, nothing is set. Example:
            // with child_id=7 and no child 7, an active child 3 stays; if the active id is -1, the
            // first child is set.
            childToSet?.let { familyManager.activeChild.setActiveChild(it) }
        }
    }

    private fun ifContextIsFragmentActivity(context: Context, ifFragmentActivity: (FragmentActivity) -> Unit) {
        // When this check fails, the lambda is skipped and no exception reaches the caller.
        if (context is FragmentActivity) {
            ifFragmentActivity.invoke(context)
        } else {
            GLLog.e(TAG, "error opening save sdk. Provided context is not an instance of FragmentActivity")
        }
    }

    companion object {
        private const val TAG = "SaveDLH"
        const val PARAM_CHILD_ID = "child_id"

        const val DEEPLINK_SAVINGS = "savings"
        const val DEEPLINK_CREATE_SAVINGS_GOAL = "savings-goal"
        const val DEEPLINK_OPEN_FIRST_SAVINGS_GOAL = "open-savings-goal"
        const val DEEPLINK_EDIT_FIRST_SAVINGS_GOAL = "edit-savings-goal"
        const val DEEPLINK_PARENT_PAID_INTEREST = "parent-paid-interest"
        const val DEEPLINK_MANAGE_ROUNDUPS = "ACTION_ROUNDUPS_MANAGE"
        const val DEEPLINK_ROUND_UP_SETTINGS = "round-up-settings"
    }
}
