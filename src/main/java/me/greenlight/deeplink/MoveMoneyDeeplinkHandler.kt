/*
 * Routes deep links whose host is "movemoney" to move-money screens, choosing the screen by the
 * first path segment and its query parameters. canHandleDeepLink filters by host, and
 * handleDeepLink then dispatches by path. Depending on the branch it reads child_id, funding_id,
 * source_rule_id or direction, may set the active child on FamilyManager, and opens a fragment
 * through openFragment. Every branch returns an already-completed Single telling whether the link
 * was handled. Missing or unparsable parameters lead to false rather than an exception.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenFragment
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.MoveMoneyFragment
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.openFragment

class MoveMoneyDeeplinkHandler @Inject constructor(
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory
) : DeepLinkHandler {

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host == MOVE_MONEY_DOMAIN_HOST
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // Only the first path segment picks the branch. For example, movemoney/send?child_id=5
        // yields "send". A link with no path segments returns false at once.
        val path = deepLink.pathSegments.takeIf {
            it.isNotEmpty()
        }?.first() ?: return Single.just(false)
        return when (path) {
            MOVE_MONEY_SEND_PATH -> handleSendMoneyDeepLink(deepLink, context)
            "send-money" -> handleSendMoneyDeepLink(deepLink, context)
            MOVE_MONEY_PARENT_MODE -> handleMoveMoneyParentMode(deepLink, context)
            MOVE_MONEY_PARENT_MODE_TO_SAVINGS -> {
                // child_id must parse as an Int. If it is absent or unparsable (for example
                // "abc"), the branch returns false before any navigation happens.
                val childId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull()
                    ?: return Single.just(false)
                context.openFragment(TAG, TAG) {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        mode = MoveMoneyMode.PARENT_MODE,
                        transaction = Transaction(defaultToTag = MoveFundsTag.SAVINGS),
                        childId = childId
                    )
                }
                Single.just(true)
            }
            MOVE_MONEY_CHILD_MODE -> {
                // funding_id follows the same rule: it must parse as an Int, otherwise nothing
                // opens and the result is false.
                val requestId = deepLink.getQueryParameter(DEEPLINK_PARAM_FUNDING_ID)
                    ?.toIntOrNull() ?: return Single.just(false)
                context.openFragment(TAG, TAG) {
                    MoveMoneyFundingRequestFragment.newInstance(
                        fundingRequestId = requestId
                    )
                }
                Single.just(true)
            }
            "add-money" -> handleMoveMoneyParentMode(deepLink, context)
            "move-money" -> {
                val childId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull()
                val sourceRuleId = deepLink.getQueryParameter(DEEPLINK_PARAM_SOURCE_RULE_ID)
                val direction = deepLink.getQueryParameter(DEEPLINK_PARAM_DIRECTION)
                // The child must belong to the active parent. A null childId matches no child, so
                // a missing child_id also ends in false.
                val activeChild = familyManager.activeParent.children.find {
                    childId != null && it.id == childId
                } ?: return Single.just(false)
                // This check runs before setActiveChild. A link missing either parameter therefore
                // leaves the active child unchanged.
                if (sourceRuleId == null || direction == null) {
                    return Single.just(false)
                }
                familyManager.activeChild.setActiveChild(activeChild)
                // With direction MOVE_OUT the rule id goes on the source, and with MOVE_IN it goes
                // on the destination. Any other direction value leaves the Transaction at its
                // defaults, yet the screen still opens and true is returned.
                val transaction = Transaction().apply {
                    if (direction == "MOVE_OUT") {
                        source = source.copy(id = sourceRuleId)
                    } else if (direction == "MOVE_IN") {
                        destination = destination.copy(id = sourceRuleId)
                    }
                }
                context.openFragment(TAG, TAG) {
                    MoveMoneyFragment.newInstance(
                        mode = MoveMoneyMode.PARENT_MODE,
                        transaction = transaction
                    )
                }
                return Single.just(true)
            }
            else -> Single.just(false)
        }
    }

    private fun handleSendMoneyDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // Users with a child role are rejected before any lookup or navigation.
        if (settings.userRole.isChild()) return Single.just(false)
        val childId = deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull()
        // A missing, unparsable or unknown child_id leaves activeChild null, so the outcome falls
        // to the family-size cases below.
        val activeChild = familyManager.activeParent.children.find {
            childId != null && it.id == childId
        }
        when {
            activeChild != null -> {
                familyManager.activeChild.setActiveChild(activeChild)
                context.openFragment(TAG, "RefreshActivity") {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(
                        childId = childId,
                        deepLinkUri = deepLink
                    )
                }
                return Single.just(true)
            }
            // With no children the result is false. With exactly one child the screen opens with
            // the raw childId, which may be null or unmatched, and the active child is not set.
            // With two or more children a chooser opens; both of these cases return true.
            familyManager.activeParent.children.size == 0 -> return Single.just(false)
            familyManager.activeParent.children.size == 1 -> context.openFragment(
                TAG,
                "RefreshActivity"
            ) {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    childId = childId,
                    deepLinkUri = deepLink
                )
            }
            else -> context.openFragment(TAG) {
                // This branch passes only TAG to openFragment, unlike the other branches, which
                // also pass a second tag.
                SendMoneyToChildrenFragment.newInstance()
            }
        }
        return Single.just(true)
    }

    private fun handleMoveMoneyParentMode(deepLink: Uri, context: Context): Single<Boolean> {
        val childId =
            deepLink.getQueryParameter(DEEPLINK_PARAM_CHILD_ID)?.toIntOrNull()
        // A missing or unknown child_id falls back to the first child. The branch returns false
        // only when the parent has no children.
        var initialChild = familyManager.activeParent.children.find {
            it.id == childId
        }
        if (initialChild == null) {
            initialChild = familyManager.activeParent.children.firstOrNull() ?: return Single.just(false)
        }
        when {
            // The role check runs after the child lookup. A child-role user is refused here even
            // when a child was resolved.
            settings.userRole == Role.CHILD -> return Single.just(false)
            else -> context.openFragment(TAG, TAG) {
                // The screen receives the resolved child's id, not the raw parameter. For example,
                // ?child_id=99 with children [3, 7] opens the screen for child 3.
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    mode = MoveMoneyMode.FUND_PARENT_WALLET_MODE,
                    childId = initialChild.id
                )
            }
        }
        return Single.just(true)
    }

    companion object {
        const val TAG = "MoveMoneyDLH"
        /**
         * canHandleDeepLink compares the host against this value with exact equality. The literal
         * paths "send-money", "add-money" and "move-money" are matched inline in handleDeepLink
         * rather than through constants.
         */
        const val MOVE_MONEY_DOMAIN_HOST = "movemoney"
        const val MOVE_MONEY_SEND_PATH = "send"
        const val MOVE_MONEY_PARENT_MODE_TO_SAVINGS = "move_money_parent_mode_to_savings"
        const val MOVE_MONEY_PARENT_MODE = "move-money-parent-mode"
        const val MOVE_MONEY_CHILD_MODE = "move_money_child_mode"
        const val DEEPLINK_PARAM_FUNDING_ID = "funding_id"
        const val DEEPLINK_PARAM_CHILD_ID = "child_id"
        private const val DEEPLINK_PARAM_SOURCE_RULE_ID = "source_rule_id"
        private const val DEEPLINK_PARAM_DIRECTION = "direction"
    }
}
