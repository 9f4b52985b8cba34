/*
 * Turns gift validation user actions into state updates and side effects through the MVIViewModel
 * base, starting from an empty ValidateGiftViewState. Started builds the tabs and title from
 * whether the stored user role is not CHILD, and it may ask for a tab switch. OpenRedeemGift
 * passes the gift on with the current role. ClearCode resets only the code and type. Non-empty
 * tabs mark setup as done, so later Started actions do nothing.
 */
package me.greenlight.gift.validate

import javax.inject.Inject

import me.greenlight.gift.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role

class ValidateGiftViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val settings: Settings
) : MVIViewModel<ValidateGiftUserAction, ValidateGiftViewState, ValidateGiftSideEffect>(
    ValidateGiftViewState(),
    schedulersProvider
) {
    override fun handleUserAction(action: ValidateGiftUserAction, currentState: ValidateGiftViewState) {
        when (action) {
            is ValidateGiftUserAction.Started -> started(action, currentState)
            is ValidateGiftUserAction.OpenRedeemGift -> emitSideEffect(
                ValidateGiftSideEffect.OpenRedeemGift(
                    role = settings.userRole,
                    gift = action.gift
                )
            )
            // Tabs and title stay as they are, so a later Started still returns early and setup is
            // not redone.
            ValidateGiftUserAction.ClearCode -> {
                updateState {
                    copy(code = "", type = null)
                }
            }
        }
    }

    private fun started(action: ValidateGiftUserAction.Started, currentState: ValidateGiftViewState) {
        // Tabs are only set up once
        if (currentState.tabs.isNotEmpty()) return

        val isNotChild = settings.userRole != Role.CHILD
        // Non-child users get two tabs, subscription and then cash gift, while a child gets only
        // the cash gift tab.
        val tabs = if (isNotChild) {
            listOf(
                resourceProvider.getString(R.string.gift_redeem_gift_subscription_tab),
                resourceProvider.getString(R.string.gift_redeem_gift_cash_gift_tab)
            )
        } else {
            listOf(resourceProvider.getString(R.string.gift_redeem_gift_cash_gift_tab))
        }
        val title = if (isNotChild) {
            resourceProvider.getString(R.string.gift_redeem_gift_toolbar_title)
        } else {
            resourceProvider.getString(R.string.gift_redeem_gift_title)
        }

        updateState {
            // A null incoming code becomes an empty string, the same as the state's default.
            copy(isNotChild = isNotChild, tabs = tabs, code = action.code ?: "", type = action.type, title = title)
        }

        // Only a non-null type asks for a tab change, and isNotChild goes with it because the tab
        // list differs by role.
        if (action.type != null) {
            emitSideEffect(ValidateGiftSideEffect.ChangeTab(action.type, isNotChild))
        }
    }
}
