/*
 * Routes navigation events whose identifiers start with SSG_GIVE_ to fragments: move-money screens
 * in either direction, a transaction-history screen, and a web view. canHandleNavigationEvent
 * filters by prefix, and handleNavigationEvent picks a private helper by exact identifier. Each
 * helper reads what it needs from the event Bundle and passes openFragment a tag plus a lambda
 * that builds the fragment. The two injected factories are the only state the delegate holds.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.navigation.BasicNavigationDelegate
import javax.inject.Inject

/**
 * Implementation of NavigationDelegate for resolving SSG_GIVE_* Navigation Events
 * to App Refresh Fragments
 */
class GiveNavigationDelegate @Inject constructor(
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    private val childTransactionHistoryFactory: ChildTransactionHistoryFactory
) : BasicNavigationDelegate() {
    /**
     * This is a prefix test only, so an identifier such as SSG_GIVE_OTHER is accepted here but
     * matches no branch in handleNavigationEvent, and nothing opens for it.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith("SSG_GIVE_")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // Identifiers are matched exactly, and the IN and OUT events share one helper that is told
        // the direction by its Boolean first argument.
        when (eventIdentifier) {
            "SSG_GIVE_MOVE_MONEY_IN" -> {
                navigateToMoveMoney(true, fragmentManager, containerId, eventArgs)
            }
            "SSG_GIVE_MOVE_MONEY_OUT" -> {
                navigateToMoveMoney(false, fragmentManager, containerId, eventArgs)
            }
            "SSG_GIVE_RECENT_ACTIVITY" -> {
                navigateToRecentActivity(fragmentManager, containerId)
            }
            "SSG_GIVE_NAV_WEB_VIEW" -> {
                navigateToGreenLightWebView(fragmentManager, containerId, eventArgs)
            }

        }
    }

    private fun navigateToMoveMoney(
        moveMoneyIn: Boolean,
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle,
    ) {
        // A missing rule id is treated as a caller error and throws before any fragment is opened.
        val ruleId: String = eventArgs.getString("give_rule_id") ?: throw IllegalStateException(
            "SSG_GIVE_NAV_EVENT_MOVE_MONEY navigation event emitted without SSG_GIVE_NAV_ARG_RULE_ID string argument"
        )
        // An absent is_child_mode flag defaults to false, which gives parent mode.
        val moveMoneyMode = if (eventArgs.getBoolean("is_child_mode", false)) {
            MoveMoneyMode.CHILD_MODE
        } else {
            MoveMoneyMode.PARENT_MODE
        }
        if (moveMoneyIn) {
            openFragment(fragmentManager, containerId, "SSG_GIVE_MOVE_MONEY_IN") {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                    moveMoneyMode,
                    transaction = Transaction().apply {
                        // Moving money in puts the rule id on the transaction's destination. For
                        // example, give_rule_id "42" yields destination.id = "42", with the source
                        // left as Transaction's default.
                        destination = destination.copy(id = ruleId)
                    }
                )
            }
        } else {
            openFragment(fragmentManager, containerId, "SSG_GIVE_MOVE_MONEY_OUT") {
                moveMoneyExperienceFactory.createMoveMoneyScreen(
                        moveMoneyMode,
                        transaction = Transaction().apply {
                            // Moving money out mirrors the in case and places the rule id on the
                            // source instead.
                            source = source.copy(id = ruleId)
                        }
                    )
            }
        }
    }

    private fun navigateToRecentActivity(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, "SSG_GIVE_RECENT_ACTIVITY") {
            // This reads no event arguments, so the screen is always created with the fixed
            // ruleType and ruleId shown here.
            childTransactionHistoryFactory.createChildTransactionHistoryScreen(
               ruleType = "giving",
               ruleId = -1
             )
        }
    }

    private fun navigateToGreenLightWebView(fragmentManager: FragmentManager, containerId: Int, eventArgs: Bundle) {
        // A missing URL argument becomes an empty string rather than null, so newInstance always
        // receives a non-null value.
        val webUrl = eventArgs.getString("SSG_GIVE_NAV_WEB_VIEW_ARG_URL", "")
        openFragment(fragmentManager, containerId, "SSG_GIVE_NAV_WEB_VIEW") {
            GreenlightWebViewFragment.newInstance(webUrl)
        }
    }
}
