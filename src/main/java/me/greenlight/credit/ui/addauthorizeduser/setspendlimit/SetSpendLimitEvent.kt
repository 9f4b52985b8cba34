/*
 * Sealed set of UI events for the set-spend-limit flow, so an exhaustive `when` over them must
 * handle every subtype declared here.
 */
package me.greenlight.credit.ui.addauthorizeduser.setspendlimit

import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class SetSpendLimitEvent : UiEvent() {
    /**
     * The loading toast carries a message, while the success and error toasts carry a label; all
     * three are plain strings.
     */
    data class ShowLoadingToast(val message: String) : SetSpendLimitEvent()
    data class ShowSuccessToast(val label: String) : SetSpendLimitEvent()
    data class ShowErrorToast(val label: String) : SetSpendLimitEvent()
    data class NavigateToAddAuthorizedUserDetail(
        val addAuthorizedUserData: AddAuthorizedUserData
    ) : SetSpendLimitEvent()
    data class SetScrollUserIdResult(val userId: Int) : SetSpendLimitEvent()
    data class SetSpendLimitResult(val spendLimit: Int?) : SetSpendLimitEvent()
    /**
     * Both user data fields are nullable, so a receiver must handle either being absent; the
     * credit account limit is a Double, unlike the Int spend limit.
     */
    data class NavigateToAllowFullAccessConfirmation(
        val addAuthorizedUserData: AddAuthorizedUserData?,
        val spendLimitUserData: CreditSpendLimitUserData?,
        val creditAccountLimit: Double,
        val shouldSetResult: Boolean
    ) : SetSpendLimitEvent()
}
