/*
 * Defines the closed set of one-off effects for completing a card replacement order: three
 * argument-free navigations as singleton objects, and three display requests that carry their
 * content.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder

import com.drameza.ui.dialog.DialogConfig
import me.greenlight.platform.refresh.ToastMessage

sealed class ReplaceCardCompleteOrderSideEffect {
    object NavigateBackToManageCard : ReplaceCardCompleteOrderSideEffect()

    object NavigateToCallCustomerService : ReplaceCardCompleteOrderSideEffect()

    object NavigateToChangeAddress : ReplaceCardCompleteOrderSideEffect()

    /**
     * Both dialog effects carry a prebuilt DialogConfig, and as data classes two effects are equal
     * when their configs are equal.
     */
    data class ShowCallCustomerServiceDialog(val dialogConfig: DialogConfig) : ReplaceCardCompleteOrderSideEffect()

    data class ShowConfirmReplaceCardCancelDialog(val dialogConfig: DialogConfig) : ReplaceCardCompleteOrderSideEffect()

    data class ShowToast(val toastMessage: ToastMessage) : ReplaceCardCompleteOrderSideEffect()
}
