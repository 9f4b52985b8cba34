/*
 * Opens Learn SDK screens from deep links inside the activity's refresh container. handleDeepLink
 * picks a route by host and, for the learn host, by first path segment. Each open method builds a
 * LearnDeepLinkDTO for doOpenLearnSDK, which reuses a Learn fragment already in the container or
 * opens a new one. The parent-visibility host instead picks a family child, marks it active and
 * opens Learn with that child's profile.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.data.model.ParentVisibilityData
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.learn.util.deeplink.LearnDeeplinkPath
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveUser
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.openFragment

class LearnDeeplinkHandler @Inject constructor(
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    @Named("refreshContainerId") private val containerId: Int
) : DeepLinkHandler {

    companion object {
        internal val TAG: String = javaClass.simpleName
        private const val NOT_HANDLED_ERROR = "Learn Deeplink not handled: Activity needed"
        const val LEARN_HOST = "learn"
        const val LEARN_PARENT_VISIBILITY_HOST = "level-up-parent-visibility"
        const val LEVEL_UP_REFERRALS_HOST = "level-up-referrals"
        const val PATH_LESSON = "lesson"
        const val PATH_REWARD_SHOP = "reward-shop"
        const val PATH_MY_REWARDS = "my-rewards"
        const val PARAM_LESSON_ID = "lesson_id"
        const val PARAM_SUBJECT = "subject"
        const val PARAM_CHILD_ID = "child_id"
    }

    /**
     * Only the host is compared, exactly; scheme and path do not affect whether a link is claimed.
     */
    private val deepLinks = listOf(LEARN_HOST, LEARN_PARENT_VISIBILITY_HOST, LEVEL_UP_REFERRALS_HOST)

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        // A URI without a host gives null and is not claimed.
        return deepLinks.contains(deepLink.host)
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // Opening fragments needs a fragment manager, so any other Context is logged and reported
        // as unhandled.
        val handled: Boolean = if (context is FragmentActivity) {
            when (deepLink.host) {
                LEVEL_UP_REFERRALS_HOST -> {
                    openReferralModal(context)
                }
                LEARN_PARENT_VISIBILITY_HOST -> {
                    // A CHILD role never reaches parent visibility; any other role, even one that
                    // is neither parent nor child, tries to open it.
                    if (!settings.isChild() && openParentVisibility(context, deepLink.get(PARAM_CHILD_ID)))
                        true
                    else
                        false
                }
                else -> {
                    // For example learn/lesson?lesson_id=7 opens that lesson, while no segment or
                    // an unknown one opens Learn with the subject parameter, empty if absent.
                    when (deepLink.pathSegments.getOrNull(0)) {
                        PATH_LESSON -> openLesson(context, deepLink)
                        PATH_REWARD_SHOP -> openRewardShop(context)
                        PATH_MY_REWARDS -> openMyRewards(context)
                        else -> openLearnSDK(context, deepLink)
                    }
                }
            }
        } else {
            GLLog.e(TAG, NOT_HANDLED_ERROR)
            false
        }
        // The result is known synchronously, so the returned Single is already complete.
        return Single.just(handled)
    }

    /**
     * A missing or non-numeric child_id becomes "" then null, so the first child is used; a found
     * member that is not an ActiveChild gives false.
     */
    fun openParentVisibility(context: FragmentActivity, childId: String): Boolean {
        return getChildFromId(childId.toIntOrNull())?.let {
            if (it is ActiveChild) {
                doOpenParentVisibility(context, it)
            } else {
                false
            }
        } ?: false
    }

    fun openRewardShop(context: FragmentActivity): Boolean {
        return doOpenLearnSDK(
            context,
            LearnDeepLinkDTO(
                LearnDeeplinkPath.REWARD_SHOP
            )
        )
    }

    fun openMyRewards(context: FragmentActivity): Boolean {
        return doOpenLearnSDK(
            context,
            LearnDeepLinkDTO(
                LearnDeeplinkPath.MY_REWARDS
            )
        )
    }

    /**
     * A link without lesson_id passes an empty lesson id, not null.
     */
    fun openLesson(context: FragmentActivity, deepLink: Uri): Boolean {
        return doOpenLearnSDK(
            context,
            LearnDeepLinkDTO(
                LearnDeeplinkPath.LESSON, lessonId = deepLink.get(PARAM_LESSON_ID)
            )
        )
    }

    fun openLearnSDK(context: FragmentActivity, deepLink: Uri): Boolean {
        return doOpenLearnSDK(context, LearnDeepLinkDTO(subjectId = deepLink.get(PARAM_SUBJECT)))

    }

    fun openReferralModal(
        context: FragmentActivity
    ): Boolean {
        return doOpenLearnSDK(
            context,
            LearnDeepLinkDTO(
                LearnDeeplinkPath.REFERRAL
            )
        )
    }

    /**
     * Absent query parameters read as an empty string, so callers never receive null.
     */
    private fun Uri.get(parameterName: String) = this.getQueryParameter(parameterName) ?: ""


    private fun Settings.isChild(): Boolean = userRole == Role.CHILD

    private fun Settings.isParent(): Boolean = userRole == Role.PARENT

    private fun doOpenParentVisibility(activity: FragmentActivity, child: ActiveChild): Boolean {
        // The child is made active before Learn opens, so screens reading the active child see the
        // same one.
        familyManager.activeChild.setActiveChild(child)
        // Learn opens only inside the profile callback, using the child's first name and loaded
        // profile for the parent first-time flow.
        LearnSDK.loadChildProfile(child.id) { cardChildProfileData ->
            LearnSDK.open(
                fragmentManager = activity.supportFragmentManager,
                containerId = containerId,
                firstTimeUserExperience = FirstTimeExperienceFlow.Parent(
                    child.firstName,
                    cardChildProfileData
                ),
                parentVisibilityData = ParentVisibilityData(
                    ParentVisibilityChildInfo(
                        child.imageUrl ?: "",
                        child.gender
                    )
                ) {
                    // The parent-visibility action opens the move-money screen in parent mode for
                    // this child, defaulting to the savings tag.
                    activity.openFragment(
                        TAG,
                        "ParentFamilyMemberFragment"
                    ) {
                        moveMoneyExperienceFactory.createMoveMoneyScreen(
                            mode = MoveMoneyMode.PARENT_MODE,
                            transaction = Transaction(defaultToTag = MoveFundsTag.SAVINGS),
                            childId = child.id
                        )
                    }
                }
            )
        }
        // True is returned once the profile load is requested, regardless of whether the callback
        // runs or Learn opens.
        return true
    }

    private fun doOpenLearnSDK(
        activity: FragmentActivity,
        deeplinkData: LearnDeepLinkDTO = LearnDeepLinkDTO()
    ): Boolean {
        // When a Learn fragment is already current in the container, the link is handed to it
        // rather than opening another.
        return if (LearnSDK.isCurrentFragment(activity.supportFragmentManager, containerId)) {
            LearnSDK.setDeeplink(activity.supportFragmentManager, containerId, deeplinkData)
            true
        } else {
            // A PARENT role gets the parent's first name; any other role gets the first child's
            // name, or an empty string if no child exists.
            val firstName = if (settings.isParent()) {
                familyManager.activeParent.firstName
            } else {
                getChildFromId(null)?.firstName
            }
            LearnSDK.open(
                fragmentManager = activity.supportFragmentManager,
                containerId = containerId,
                firstTimeUserExperience = FirstTimeExperienceFlow.None(
                    childName = firstName ?: ""
                ),
                deeplinkData = deeplinkData
            )
            true
        }
    }

    // Falls back to the first child in the family when no member matches the given id.
    private fun getChildFromId(childId: Int?): ActiveUser? {
        // With a null id this first search matches nothing, so the child-role search alone
        // decides.
        return familyManager.familyMembers.find {
            childId != null && it.id == childId
        } ?: familyManager.familyMembers.find { it.role.isChild() }
    }
}
