/*
 * Drives the screen shown after an authorized user is added to a credit account. ViewScreen is
 * expected first: it stores the user data and full-limit flag in fields, logs an analytics event
 * and, when user data is present, replaces the default state with a titled AuthUserState.
 * ClickCloseButton reads those stored fields to choose between family spending and credit home,
 * and picks a deeplink or a back-stack clear depending on bottom navigation. The success toast is
 * emitted after the navigation effects.
 */
package me.greenlight.credit.cardisontheway

import javax.inject.Inject
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.dtc.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.account.CreditRole
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig

class CreditCardIsOnTheWayViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val bottomNavConfig: BottomNavConfig,
) : MVIViewModel<CreditCardIsOnTheWayUserAction, CreditCardIsOnTheWayViewState, CreditCardIsOnTheWaySideEffect>(
    CreditCardIsOnTheWayViewState.DefaultState,
    schedulersProvider
) {

    /**
     * Set by ViewScreen and read on close. It stays null if the screen was viewed without user
     * data, so ids fall back to EMPTY_ID and names to an empty string.
     */
    private var userData: CreditEnhancedAddAuthorizedUserData? = null
    /**
     * Defaults to false, so a close before any ViewScreen exits to credit home.
     */
    private var isFullCreditLimit: Boolean = false

    override fun handleUserAction(
        action: CreditCardIsOnTheWayUserAction,
        currentState: CreditCardIsOnTheWayViewState
    ) {
        when (action) {
            is CreditCardIsOnTheWayUserAction.ViewScreen -> {
                this.isFullCreditLimit = action.isFullCreditLimit
                this.userData = action.userData
                // Logs from the field just assigned, so a null user yields member type non_GL and
                // an empty name.
                logAddAuthUserMemberType(
                    userData?.userRole,
                    userData?.firstName.orEmpty()
                )

                // Without user data the state is not updated, so it stays DefaultState unless an
                // earlier ViewScreen replaced it.
                action.userData?.let { data ->
                    updateState {
                        CreditCardIsOnTheWayViewState.AuthUserState(
                            title = resourceProvider.getString(
                                R.string.credit_card_is_on_the_way_auth_user_title,
                                data.firstName
                            ),
                            actionLabel = resourceProvider.getString(R.string.credit_card_is_on_the_way_auth_user_action_label),
                            cardArriveSoonTitle = resourceProvider.getString(R.string.credit_card_is_on_the_way_arrive_soon_auth_user_title)
                        )
                    }
                }
            }
            is CreditCardIsOnTheWayUserAction.ClickCloseButton -> {
                if (isFullCreditLimit) {
                    exitFamilySpending()
                } else {
                    exitToCreditHome()
                }
                // Built after navigation has been emitted; with no user data the name argument is
                // an empty string.
                val toastMessageFormat = resourceProvider.getString(
                    R.string.credit_add_authorized_user_success_message,
                    userData?.firstName.orEmpty()
                )

                emitSideEffect(CreditCardIsOnTheWaySideEffect.ShowToast(toastMessageFormat))
            }
        }
    }

    private fun exitFamilySpending() {
        // With bottom navigation a single deeplink effect is emitted; otherwise ClearBackStack is
        // emitted before the navigation effect, so consumers receive them in that order.
        if (bottomNavConfig.isBottomNavEnabled()) {
            emitSideEffect(
                CreditCardIsOnTheWaySideEffect.NavigateToFamilySpendingByDeeplink(
                    scrollToUserId = userData?.id ?: EMPTY_ID
                )
            )
        } else {
            emitSideEffect(CreditCardIsOnTheWaySideEffect.ClearBackStack)
            emitSideEffect(
                CreditCardIsOnTheWaySideEffect.NavigateToFamilySpending(
                    scrollToUserId = userData?.id ?: EMPTY_ID
                )
            )
        }
    }

    private fun exitToCreditHome() {
        // Same split as exitFamilySpending, but with no user id to scroll to.
        if (bottomNavConfig.isBottomNavEnabled()) {
            emitSideEffect(CreditCardIsOnTheWaySideEffect.NavigateToCreditHomeByDeeplink)
        } else {
            emitSideEffect(CreditCardIsOnTheWaySideEffect.ClearBackStack)
            emitSideEffect(CreditCardIsOnTheWaySideEffect.NavigateToCreditHome)
        }
    }

    /**
     * The payload maps member_type to the role-derived value and name to the given first name.
     */
    private fun logAddAuthUserMemberType(memberType: CreditRole?, name: String) {
        analytics.logEvent(
            name = EVENT_AUTH_USER_ADDED,
            payload = mapOf(
                KEY_MEMBER_TYPE to getMemberTypeFromCreditRole(memberType),
                KEY_NAME to name
            )
        )
    }

    // Unlinked users and unknown roles are reported as non-Greenlight members.
    private fun getMemberTypeFromCreditRole(role: CreditRole?): String =
        when (role) {
            CreditRole.AUTHORIZED_CHILD -> VALUE_CHILD
            CreditRole.AUTHORIZED_APPROVER -> VALUE_SECONDARY_ADULT
            CreditRole.PRIMARY_ACCOUNT_HOLDER -> VALUE_PRIMARY_ADULT
            else -> VALUE_NON_GL
        }

    private companion object {
        // Used when no user id is known, so no row is scrolled to.
        const val EMPTY_ID = -1
        const val EVENT_AUTH_USER_ADDED = "Credit Auth User Added"
        const val KEY_MEMBER_TYPE = "member_type"
        const val KEY_NAME = "name"
        const val VALUE_CHILD = "child"
        const val VALUE_SECONDARY_ADULT = "secondary_adult"
        const val VALUE_PRIMARY_ADULT = "primary_adult"
        const val VALUE_NON_GL = "non_GL"
    }
}
