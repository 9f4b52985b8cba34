/*
 * Routes deep links for allowance, chores and jobs screens, choosing the handler from the URI host
 * alone. canHandleDeepLink checks the host against a fixed list, and handleDeepLink dispatches on
 * the same hosts to private helpers. Most helpers first call setActiveChild to pick a child in
 * familyManager, then read familyManager.activeChild to open an EarnSDK screen in
 * R.id.frameLayout_refresh_container or a fragment through openFragment. Every path returns a
 * Single<Boolean>: true when a screen was requested, false when the host, the context type, a
 * query parameter or a JSON payload rules it out. The allowance paths fetch data on the io
 * scheduler and navigate inside map on the main scheduler, so their navigation happens only once
 * the returned Single is subscribed, and any error becomes false.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.allowance.AllowanceSettingsFragment
import me.greenlight.allowance.ChildAllowanceDashboardFragment
import me.greenlight.allowance.ParentAllowanceDashboardFragment
import me.greenlight.allowance.RecurringChoresStatus
import me.greenlight.allowance.onboarding.SetAllowanceFragment
import me.greenlight.common.utils.GLLog
import me.greenlight.data.repository.ChoresRepositoryV1
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.actions.OpenEditChore
import me.greenlight.earn.actions.OpenEditJob
import me.greenlight.earn.features.choresHub.ui.extensions.extractChoreModel
import me.greenlight.earn.features.choresHub.ui.extensions.extractJobModel
import me.greenlight.earn.featuretoggles.EarnFeatureToggles
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.util.clearBackStack
import me.greenlight.platform.refresh.util.openFragment

/**
 * Settings supplies the user's role, familyManager holds the active parent and the mutable active
 * child, and identityProvider supplies the Parent identity whose children are searched when a link
 * names a child id.
 */
class EarnDeepLinkHandler @Inject constructor(
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val rulesRepository: RulesRepository,
    private val schedulersProvider: SchedulersProvider,
    private val gsonBuilder: GsonBuilder,
    private val identityProvider: IdentityProvider,
    private val choresRepository: ChoresRepositoryV1,
    private val featureToggleProvider: FeatureToggleProvider,
) : DeepLinkHandler {

    /**
     * Every host matched in handleDeepLink's when appears here, so canHandleDeepLink accepts
     * exactly the hosts that have a branch; a new host needs an entry in both places.
     */
    private val deepLinks = listOf(
        DEEP_LINK_ALLOWANCE_SINGLE_CHILD,
        DEEP_LINK_ALLOWANCE_EDIT,
        DEEP_LINK_CHORES_ADD,
        DEEP_LINK_JOBS_ADD,
        DEEP_LINK_CHORES_VIEW,
        DEEP_LINK_JOBS_VIEW,
        DEEP_LINK_CHORES_EDIT,
        DEEP_LINK_JOBS_EDIT,
        DEEP_LINK_ALLOWANCE_REMINDER,
        DEEP_LINK_ALLOWANCE_REMINDER_PAUSED,
        DEEP_LINK_ALLOWANCE_DASHBOARD,
        DEEP_LINK_ALLOWANCE_UPDATED,
        DEEP_LINK_ALLOWANCE_TRANSFERRED,
        DEEP_LINK_ALLOWANCE_REMINDER_PAUSED_ONE_DAY,
        DEEP_LINK_ALLOWANCE_REMINDER_PAUSED_TWO_DAYS,
        DEEP_LINK_ONE_TIME_CHORE_COMPLETE_NO_MONEY,
        DEEP_LINK_ONE_TIME_CHORE_COMPLETE,
        DEEP_LINK_ONE_TIME_CHORE_ASSIGNED,
        DEEP_LINK_ONE_TIME_CHORE_ASSIGNED_NO_MONEY,
        DEEP_LINK_WEEKLY_CHORES_ASSIGNED,
        DEEP_LINK_WEEKLY_CHORE_ADDED,
        DEEP_LINK_WEEKLY_CHORE_DELETED,
        DEEP_LINK_WEEKLY_CHORE_UPDATED,
        DEEP_LINK_SINGLE_CHORE_REMINDER,
        DEEP_LINK_MULTI_CHORE_REMINDER,
        DEEP_LINK_OPEN_ALLOWANCE_DASHBOARD,
        DEEP_LINK_OPEN_SET_ALLOWANCE,
        DEEP_LINK_OPEN_CHORES
    )

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        // Only the host is compared: for a link whose host is view-chores and whose query holds a
        // child id, the query is ignored here. A null host is never in the list, so it gives
        // false.
        return deepLink.host in deepLinks
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // A URI without a host is rejected before the when, so every branch below can rely on a
        // non-null host.
        val host = deepLink.host ?: run {
            GLLog.e(TAG, "EarnDeepLinkHandler received unknown deep link to handle: $deepLink")
            return Single.just(false)
        }

        when (host) {
            DEEP_LINK_ALLOWANCE_SINGLE_CHILD -> {
                // The child id comes from the query, and the matching child's cardId decides which
                // allowance loads; an unknown id gives a null cardId, and the active or first
                // child is used instead.
                val childId = getChildId(deepLink)
                val activeChild = getChildFromId(childId)
                return fetchAllowanceAndChooseNavigation(context, activeChild?.cardId)
            }
            DEEP_LINK_CHORES_ADD -> {
                // The toggle is read on each link and passed on as the recommend-chores flag of
                // the add-chore screen.
                return navigateToAddChore(context, deepLink, featureToggleProvider.provide(EarnFeatureToggles.reuseChoreNewScreen).isEnabled)
            }
            DEEP_LINK_JOBS_ADD -> {
                return navigateToAddJob(context, deepLink)
            }
            DEEP_LINK_CHORES_VIEW -> {
                return navigateToViewChores(context, deepLink)
            }
            DEEP_LINK_JOBS_VIEW -> {
                return navigateToJobs(context, deepLink)
            }
            DEEP_LINK_CHORES_EDIT -> {
                return navigateToEditChore(context, deepLink)
            }
            DEEP_LINK_JOBS_EDIT -> {
                return navigateToEditJob(context, deepLink)
            }
            DEEP_LINK_ALLOWANCE_EDIT -> {
                return navigateToEditAllowance(context, deepLink)
            }
            // These push-notification hosts share one handler that reads the card id from the
            // CARD_ID query key instead of a child id.
            DEEP_LINK_ALLOWANCE_DASHBOARD,
            DEEP_LINK_ALLOWANCE_REMINDER_PAUSED,
            DEEP_LINK_ALLOWANCE_UPDATED,
            DEEP_LINK_ALLOWANCE_TRANSFERRED,
            DEEP_LINK_ALLOWANCE_REMINDER_PAUSED_ONE_DAY,
            DEEP_LINK_ALLOWANCE_REMINDER_PAUSED_TWO_DAYS,
            DEEP_LINK_ALLOWANCE_REMINDER -> {
                return handleAllowancePushNotifications(context, deepLink)
            }
            // One-time chore notifications open the jobs screen, keyed by the card id under the
            // camel-case key.
            DEEP_LINK_ONE_TIME_CHORE_COMPLETE,
            DEEP_LINK_ONE_TIME_CHORE_COMPLETE_NO_MONEY,
            DEEP_LINK_ONE_TIME_CHORE_ASSIGNED,
            DEEP_LINK_ONE_TIME_CHORE_ASSIGNED_NO_MONEY -> {
                return handleOneTimeCompletedOrAssignedChores(context, deepLink)
            }
            DEEP_LINK_WEEKLY_CHORE_UPDATED -> {
                return handleWeeklyChoreUpdated(context)
            }
            // These hosts carry no parameters that are read, so the chores screen opens for the
            // current active child, or for the first child if none is set.
            DEEP_LINK_WEEKLY_CHORES_ASSIGNED,
            DEEP_LINK_WEEKLY_CHORE_ADDED,
            DEEP_LINK_WEEKLY_CHORE_DELETED -> return navigateToViewChores(context)
            DEEP_LINK_SINGLE_CHORE_REMINDER, DEEP_LINK_MULTI_CHORE_REMINDER -> {
                // Chore reminders open only for a child user; for a parent nothing is shown and
                // false is returned.
                when (settings.getUserRole().isChild()) {
                    true -> {
                        doOpenChores(context)
                        return Single.just(true)
                    }
                    false -> {
                        return Single.just(false)
                    }
                }
            }
            DEEP_LINK_OPEN_ALLOWANCE_DASHBOARD -> {
                // Called with no card id, this only makes sure some child is active before the
                // dashboard opens.
                setActiveChild()
                context.openFragment(TAG, "RefreshActivity") {
                    ParentAllowanceDashboardFragment.newInstance()
                }
                return Single.just(true)
            }
            DEEP_LINK_OPEN_SET_ALLOWANCE -> {
                // No active child is chosen on this path; the set-allowance screen opens directly.
                context.openFragment(TAG, "RefreshActivity") {
                    SetAllowanceFragment.newInstance()
                }
                return Single.just(true)
            }
            DEEP_LINK_OPEN_CHORES -> {
                setActiveChild()
                doOpenChores(context)
                return Single.just(true)
            }
            else -> {
                // Reached for any host without a branch, for instance when handleDeepLink is
                // called without a prior canHandleDeepLink check.
                GLLog.e(TAG, "EarnDeepLinkHandler received unknown deep link to handle: $deepLink")
                return Single.just(false)
            }
        }
    }

    /**
     * Makes the link's child active, then loads the chores summary for
     * familyManager.activeChild.id, so the summary matches whatever child setActiveChild settled
     * on. The recurring-chores status only feeds the parent's settings screen.
     */
    private fun navigateToEditAllowance(context: Context, deepLink: Uri): Single<Boolean> {
        val childId = getChildId(deepLink)
        val activeChild = getChildFromId(childId)
        setActiveChild(activeChild?.cardId)
        return choresRepository.getChoresPartialSummary(familyManager.activeChild.id)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { choresSummary ->
                // determine if recurring chores exist
                val recurringChoresStatus = if (choresSummary.hasRecurringChores) {
                    RecurringChoresStatus.AT_LEAST_ONE
                } else {
                    RecurringChoresStatus.NONE
                }

                // A child user always gets the child dashboard, whatever the recurring status;
                // every other role gets the settings screen.
                if (settings.getUserRole() == Role.CHILD) {
                    context.openFragment(TAG, "ChildAllowanceDashboardFragment") {
                        ChildAllowanceDashboardFragment.newInstance()
                    }
                } else {
                    context.openFragment(TAG, "AllowanceSettingsFragment") {
                        AllowanceSettingsFragment.newInstance(recurringChoresStatus)
                    }
                }
                true
            }
            .onErrorReturn { error ->
                GLLog.e(TAG, "error attempting to open edit allowance: ${error.message}")
                // Any error from the summary call is logged and turned into false instead of
                // failing the stream.
                false
            }
    }

    private fun handleAllowancePushNotifications(context: Context, deepLink: Uri): Single<Boolean> {
        // A missing or non-numeric card id becomes null, and setActiveChild then keeps the current
        // child or falls back to the first one.
        val cardIdString = deepLink.getQueryParameter(
            PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value)
        return fetchAllowanceAndChooseNavigation(context, cardIdString?.toIntOrNull())
    }

    /**
     * The allowance is loaded for familyManager.activeChild.cardId after setActiveChild runs, so
     * an unknown cardId still loads the allowance of the fallback child. A zero total means no
     * allowance is set up: a child goes home, a parent goes to set one. Otherwise each role gets
     * its dashboard.
     */
    private fun fetchAllowanceAndChooseNavigation(context: Context, cardId: Int?): Single<Boolean> {
        setActiveChild(cardId)
        return rulesRepository.getAllowance(familyManager.activeChild.cardId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { allowance ->

                if (allowance.totalAmount.compareTo(BigDecimal.ZERO) == 0) {
                    if (settings.getUserRole() == Role.CHILD) {
                        // The home tab is opened after the back stack is cleared.
                        navigateToHomeTab(context)
                    } else {
                        context.openFragment(TAG, "ParentFamilyMemberFragment") {
                            SetAllowanceFragment.newInstance()
                        }
                    }
                } else {
                    if (settings.getUserRole() == Role.CHILD) {
                        context.openFragment(TAG, "RefreshActivity") {
                            ChildAllowanceDashboardFragment.newInstance()
                        }
                    } else {
                        context.openFragment(TAG, "RefreshActivity") {
                            ParentAllowanceDashboardFragment.newInstance()
                        }
                    }
                }
                true
            }
            .onErrorReturn { error ->
                GLLog.e(TAG, "error attempting to open allowance: ${error.message}")
                false
            }
    }

    private fun handleOneTimeCompletedOrAssignedChores(context: Context, deepLink: Uri): Single<Boolean> {
        val cardIdString = deepLink.getQueryParameter(
            PushNotificationConstants.PushNotificationPropertyKey.CARD_ID_CAMEL_CASE.value)
        // The Int? argument selects the public navigateToJobs(Context, Int?) overload, not the Uri
        // one, so the child is chosen by card id here.
        return navigateToJobs(context, cardIdString?.toIntOrNull())
    }

    private fun handleWeeklyChoreUpdated(context: Context): Single<Boolean> {
        // Takes the same route as the weekly added, assigned and deleted hosts.
        return navigateToViewChores(context)
    }

    private fun navigateToViewChores(context: Context): Single<Boolean> {
        // The context is checked before the active child is touched, so a rejected link leaves
        // familyManager unchanged.
        if (context !is FragmentActivity) {
            return Single.just(false)
        }

        setActiveChild()

        doOpenChores(context)

        return Single.just(true)
    }

    private fun navigateToAddChore(context: Context, deepLink: Uri, recommendChoresFeatureEnabled: Boolean): Single<Boolean> {
        if (context !is FragmentActivity) {
            return Single.just(false)
        }

        // This ensures an active child exists, because the fallback below reads
        // familyManager.activeChild when the link names no known child.
        setActiveChild()

        // The lookup uses the link's child id and needs a Parent identity; for a child user it
        // always yields null.
        val activeChild = getChildFromId(getChildId(deepLink))

        // A child user gets the chores list instead of the add screen, still returning true.
        if (settings.getUserRole().isChild()) {
            doOpenChores(context, activeChild)
            return Single.just(true)
        }
        // The source parameter may be null; it is handed to the SDK unchanged.
        val source = deepLink.getQueryParameter(DEEPLINK_SOURCE_PARAM)
        // The link's child is used when found; otherwise the active child, which setActiveChild
        // has just ensured, fills the same arguments.
        activeChild?.let { child ->
            EarnSDK.openAddChoreFragment(
                context.supportFragmentManager,
                R.id.frameLayout_refresh_container,
                child.id,
                child.imageUrl,
                source,
                recommendChoresFeatureEnabled
            )
        } ?: run {
            EarnSDK.openAddChoreFragment(
                context.supportFragmentManager,
                R.id.frameLayout_refresh_container,
                familyManager.activeChild.id,
                familyManager.activeChild.imageUrl,
                source,
                recommendChoresFeatureEnabled
            )
        }

        return Single.just(true)
    }

    private fun navigateToEditChore(context: Context, deepLink: Uri): Single<Boolean> {
        if (context !is FragmentActivity) {
            return Single.just(false)
        }

        // Children cannot edit chores, so they land on the chores list and the link still counts
        // as handled.
        if (settings.getUserRole().isChild()) {
            doOpenChores(context)
            return Single.just(true)
        }

        // The chore parameter holds a JSON payload; without it the link is rejected.
        val choreEditString = deepLink.getQueryParameter(DEEPLINK_CHORE_PARAM) ?: return Single.just(
            false)
        val source = deepLink.getQueryParameter(DEEPLINK_SOURCE_PARAM)
        val choreEdit: OpenEditChore?

        // gson will throw an exception if the provided object cannot be deserialized
        choreEdit = try {
            // A Gson instance is built from the shared builder on each call. Only
            // JsonSyntaxException is caught, and a null result is handled by the safe calls below,
            // which turn it into false.
            gsonBuilder.create().fromJson(choreEditString, OpenEditChore::class.java)
        } catch (error: JsonSyntaxException) {
            return Single.just(false)
        }

        // The payload's childId is a string parsed to Int: "42" matches a child with id 42, while
        // "abc" parses to null and matches none. No match, or an identity that is not a Parent,
        // rejects the link.
        val activeChild = ((identityProvider.provideIdentity() as? Parent)?.children?.firstOrNull {
            it.id == choreEdit?.childId?.toIntOrNull()
        }) ?: return Single.just(false)


        // A payload that yields no chore model rejects the link.
        val choreModel = choreEdit?.let { it.extractChoreModel() }
            ?: return Single.just(false)

        // The edit screen gets the payload child's id, image and card id; the active child in
        // familyManager is not changed on this path.
        EarnSDK.openEditChoreFragment(
            context.supportFragmentManager,
            R.id.frameLayout_refresh_container,
            choreModel,
            activeChild.id,
            activeChild.imageUrl,
            activeChild.cardId,
            source
        )

        return Single.just(true)
    }

    /**
     * Mirrors navigateToEditChore with the job parameter, OpenEditJob and extractJobModel; child
     * users are sent to the jobs list.
     */
    private fun navigateToEditJob(context: Context, deepLink: Uri): Single<Boolean> {
        if (context !is FragmentActivity) {
            return Single.just(false)
        }

        if (settings.getUserRole().isChild()) {
            doOpenJobs(context)
            return Single.just(true)
        }

        val jobEditString = deepLink.getQueryParameter(DEEPLINK_JOB_PARAM) ?: return Single.just(
            false)
        val source = deepLink.getQueryParameter(DEEPLINK_SOURCE_PARAM)
        val choreEdit: OpenEditJob?

        // gson will throw an exception if the provided object cannot be deserialized
        choreEdit = try {
            // Parsing is the same as for chores: a malformed payload returns false and a null
            // result falls through to the checks below.
            gsonBuilder.create().fromJson(jobEditString, OpenEditJob::class.java)
        } catch (error: JsonSyntaxException) {
            return Single.just(false)
        }

        val activeChild = ((identityProvider.provideIdentity() as? Parent)?.children?.firstOrNull {
            it.id == choreEdit?.childId?.toIntOrNull()
        }) ?: return Single.just(false)

        val jobModel = choreEdit?.let { it.extractJobModel() }
            ?: return Single.just(false)

        EarnSDK.openEditJobFragment(
            context.supportFragmentManager,
            R.id.frameLayout_refresh_container,
            jobModel,
            activeChild.id,
            activeChild.imageUrl,
            activeChild.cardId,
            source
        )

        return Single.just(true)
    }

    /**
     * Same flow as navigateToAddChore, but openAddJobFragment takes imageUrl before id and also
     * takes cardId, so the argument order differs from the chore call.
     */
    fun navigateToAddJob(context: Context, deepLink: Uri): Single<Boolean> {
        if (context !is FragmentActivity) {
            return Single.just(false)
        }

        // Ensures an active child exists, since the fallback below reads familyManager.activeChild
        // when the link names no known child.
        setActiveChild()

        val activeChild = getChildFromId(getChildId(deepLink))

        // A child user gets the jobs list for the link's child, or for the active child when none
        // matches.
        if (settings.getUserRole().isChild()) {
            doOpenJobs(context, activeChild)
            return Single.just(true)
        }
        val source = deepLink.getQueryParameter(DEEPLINK_SOURCE_PARAM)
        activeChild?.let { child ->
            EarnSDK.openAddJobFragment(
                context.supportFragmentManager,
                R.id.frameLayout_refresh_container,
                child.imageUrl,
                child.id,
                child.cardId,
                source
            )
        } ?: run {
            EarnSDK.openAddJobFragment(
                context.supportFragmentManager,
                R.id.frameLayout_refresh_container,
                familyManager.activeChild.imageUrl,
                familyManager.activeChild.id,
                familyManager.activeChild.cardId,
                source
            )
        }
        return Single.just(true)
    }

    /**
     * Unlike the chore paths this does not check the context type; a context that is not a
     * FragmentActivity reaches doOpenJobs, which only logs. The found child's cardId is made
     * active, and a null cardId keeps the current or first child.
     */
    private fun navigateToJobs(context: Context, deepLink: Uri): Single<Boolean> {
        val childId = getChildId(deepLink)
        val activeChild = getChildFromId(childId)
        setActiveChild(activeChild?.cardId)
        activeChild?.let {
            doOpenJobs(context, activeChild)
            return Single.just(true)
        }

        doOpenJobs(context)

        return Single.just(true)
    }

    /**
     * Allows navigation to the specific sdk page for the child that the user is navigation from.
     **/
    fun navigateToJobs(context: Context, cardId: Int? = null): Single<Boolean> {
        // With a null card id the current active child is kept, or the first child is chosen when
        // none is set.
        setActiveChild(cardId)
        doOpenJobs(context)

        return Single.just(true)
    }

    /**
     * Opens the sdk chores page for the given child, or for the active child when none is given.
     * The parent view is used unless the user is a child.
     */
    fun doOpenChores(context: Context, child: Child? = null) {
        // Nothing opens for other contexts; the failure is only logged.
        if (context is FragmentActivity) {
            if (child != null) {
                // The third argument is true for every role except child, so parents get the
                // parent view; openChores takes id, firstName, imageUrl, cardId, an order
                // different from openJobs.
                EarnSDK.openChores(
                    context.supportFragmentManager,
                    R.id.frameLayout_refresh_container,
                    !settings.getUserRole().isChild(),
                    child.id,
                    child.firstName,
                    child.imageUrl,
                    child.cardId
                )
            } else {
                // Reads familyManager.activeChild, so callers run setActiveChild first to be sure
                // one is set.
                EarnSDK.openChores(
                    context.supportFragmentManager,
                    R.id.frameLayout_refresh_container,
                    !settings.getUserRole().isChild(),
                    familyManager.activeChild.id,
                    familyManager.activeChild.firstName,
                    familyManager.activeChild.imageUrl,
                    familyManager.activeChild.cardId
                )
            }
        } else {
            GLLog.e(TAG,
                "error opening earn sdk for chores. Provided context is not an instance of FragmentActivity")
        }
    }

    /**
     * Opens the sdk jobs page for the given child, or for the active child when none is given.
     * The parent view is used unless the user is a child.
     */
    fun doOpenJobs(context: Context, child: Child? = null) {
        if (context is FragmentActivity) {
            if (child != null) {
                // openJobs takes imageUrl, id, cardId, firstName in that order.
                EarnSDK.openJobs(
                    context.supportFragmentManager,
                    R.id.frameLayout_refresh_container,
                    !settings.getUserRole().isChild(),
                    child.imageUrl,
                    child.id,
                    child.cardId,
                    child.firstName
                )
            } else {
                // As with chores, this relies on familyManager.activeChild having been set by the
                // caller.
                EarnSDK.openJobs(
                    context.supportFragmentManager,
                    R.id.frameLayout_refresh_container,
                    !settings.getUserRole().isChild(),
                    familyManager.activeChild.imageUrl,
                    familyManager.activeChild.id,
                    familyManager.activeChild.cardId,
                    familyManager.activeChild.firstName
                )
            }
        } else {
            GLLog.e(TAG,
                "error opening earn sdk for jobs. Provided context is not an instance of FragmentActivity")
        }
    }

    private fun navigateToHomeTab(context: Context) {
        (context as? AppCompatActivity)?.clearBackStack()
        context.openFragment(TAG, ChildHomeFragmentSDUi.TAG, false) { ChildHomeFragmentSDUi.newInstance() }
    }

    /**
     * Resolves the child to make active. It prefers the active parent's child whose cardId
     * matches, then the current active child, then the parent's first child. A null cardId never
     * matches, so calling with no argument only makes sure some child is active before
     * familyManager.activeChild is read. With no active child and no children, first() throws
     * NoSuchElementException.
     */
    private fun setActiveChild(cardId: Int? = null) {
        // The null check keeps a null argument from ever matching a child. With children whose
        // cardIds are 3 and 7, a cardId of 7 picks the second child, while 9 falls through to the
        // current active child.
        val activeChild = familyManager.activeParent.children.firstOrNull {
            cardId != null && cardId == it.cardId
        } ?: if (familyManager.activeChild.id != USER_NA) {
            familyManager.activeChild
        } else {
            familyManager.activeParent.children.first()
        }
        // The chosen child, possibly the current one again, is written back as the active child.
        familyManager.activeChild.setActiveChild(activeChild)
    }

    /**
     * Whatever the role, doOpenChores receives the link's child, or null, so the active child just
     * set is used.
     */
    private fun navigateToViewChores(context: Context, deepLink: Uri): Single<Boolean> {
        if (context !is FragmentActivity) {
            return Single.just(false)
        }

        val childId = getChildId(deepLink)
        val activeChild = getChildFromId(childId)

        // A null cardId from an unmatched child id leaves the current or first child active.
        setActiveChild(activeChild?.cardId)

        if (settings.getUserRole().isChild()) {
            doOpenChores(context, activeChild)
        } else {
            doOpenChores(context, activeChild)
        }

        return Single.just(true)
    }

    /**
     * Only a Parent identity has children, so for a child user this always returns null and
     * callers use their active-child fallbacks.
     */
    private fun getChildFromId(childId: Int?): Child? = (identityProvider.provideIdentity() as? Parent)
        ?.children
        ?.firstOrNull {
            it.id == childId
        }

    /**
     * For a query with child id 12 this gives 12.
     */
    private fun getChildId(deepLink: Uri): Int? {
        val childIdString = deepLink.getQueryParameter(
            PushNotificationConstants.PushNotificationPropertyKey.CHILD_ID.value)
        // A missing or non-numeric parameter yields null.
        return childIdString?.toIntOrNull()
    }

    companion object {
        /**
         * Used as the log tag and passed to openFragment with every fragment opened here.
         */
        private val TAG = "EarnDLH"

        // id of the active child when none is set
        private const val USER_NA = -1

        /**
         * Query parameter names read from the links; chore and job each hold a JSON payload.
         */
        private const val DEEPLINK_SOURCE_PARAM = "source"
        private const val DEEPLINK_CHORE_PARAM = "chore"
        private const val DEEPLINK_JOB_PARAM = "job"

        /**
         * Deep link hosts. They are compared exactly, so hyphens and underscores must match; both
         * styles occur here.
         */
        private const val DEEP_LINK_ALLOWANCE_SINGLE_CHILD = "allowance"
        private const val DEEP_LINK_ALLOWANCE_EDIT = "edit-allowance"
        private const val DEEP_LINK_CHORES_ADD = "add-chore"
        private const val DEEP_LINK_JOBS_ADD = "add-job"
        private const val DEEP_LINK_CHORES_VIEW = "view-chores"
        private const val DEEP_LINK_JOBS_VIEW = "view-jobs"
        private const val DEEP_LINK_CHORES_EDIT = "edit-chore"
        private const val DEEP_LINK_JOBS_EDIT = "edit-job"
        private const val DEEP_LINK_ALLOWANCE_REMINDER = "allowance_reminder"
        private const val DEEP_LINK_ALLOWANCE_REMINDER_PAUSED = "allowance_reminder_paused"
        private const val DEEP_LINK_ALLOWANCE_DASHBOARD = "allowance_dashboard"
        private const val DEEP_LINK_ALLOWANCE_UPDATED = "allowance_updated"
        private const val DEEP_LINK_ALLOWANCE_TRANSFERRED = "allowance_transferred"
        private const val DEEP_LINK_ALLOWANCE_REMINDER_PAUSED_ONE_DAY = "allowance_reminder_paused_one_day"
        private const val DEEP_LINK_ALLOWANCE_REMINDER_PAUSED_TWO_DAYS = "allowance_reminder_paused_two_days"
        private const val DEEP_LINK_ONE_TIME_CHORE_COMPLETE_NO_MONEY = "one_time_completed_no_money"
        private const val DEEP_LINK_ONE_TIME_CHORE_COMPLETE = "one_time_completed"
        private const val DEEP_LINK_ONE_TIME_CHORE_ASSIGNED = "one_time_assigned"
        private const val DEEP_LINK_ONE_TIME_CHORE_ASSIGNED_NO_MONEY = "one_time_assigned_no_money"
        private const val DEEP_LINK_WEEKLY_CHORES_ASSIGNED = "weekly-chores-assigned"
        private const val DEEP_LINK_WEEKLY_CHORE_ADDED = "weekly-chore-added"
        private const val DEEP_LINK_WEEKLY_CHORE_DELETED = "weekly-chore-deleted"
        private const val DEEP_LINK_WEEKLY_CHORE_UPDATED = "weekly-chore-updated"
        private const val DEEP_LINK_SINGLE_CHORE_REMINDER = "alert_single_chore_child_reminder"
        private const val DEEP_LINK_MULTI_CHORE_REMINDER = "alert_multi_chore_child_reminder"
        private const val DEEP_LINK_OPEN_ALLOWANCE_DASHBOARD = "open_allowance_dashboard"
        private const val DEEP_LINK_OPEN_SET_ALLOWANCE = "open_set_allowance_dashboard"
        private const val DEEP_LINK_OPEN_CHORES = "open_chores"
    }
}
