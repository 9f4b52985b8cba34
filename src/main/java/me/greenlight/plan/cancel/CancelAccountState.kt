/*
 * Lists every state the cancel-account screen can reach; most are singleton objects, and only
 * InitialState and Error carry data. Because the class is sealed, a `when` over it can cover all
 * cases without an else branch.
 */
package me.greenlight.plan.cancel

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class CancelAccountState : BaseState() {
    object Loading : CancelAccountState()

    /**
     * As a data class, two instances with the same flag compare equal.
     */
    data class InitialState(
        val showCreditCardActive: Boolean,
    ) : CancelAccountState()

    object NavigateToFamilyCashCardStillActive : CancelAccountState()

    object ShowErrorDialog : CancelAccountState()

    object AccountCancelled : CancelAccountState()

    object CancelClicked : CancelAccountState()

    object YesCancelAccountClicked : CancelAccountState()

    object NeverMindClicked : CancelAccountState()

    object StayGetFreeMonths : CancelAccountState()

    object ContactSupportClicked : CancelAccountState()

    /**
     * Equality follows the wrapped throwable's equals.
     */
    data class Error(val throwable: Throwable) : CancelAccountState()

    object NoThanksClicked : CancelAccountState()

    object MarketValueClicked : CancelAccountState()

    object Noop : CancelAccountState()

    object Navigated : CancelAccountState()
}
