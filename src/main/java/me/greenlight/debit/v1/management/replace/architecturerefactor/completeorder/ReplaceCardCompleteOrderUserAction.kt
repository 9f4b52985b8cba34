/*
 * Lists the closed set of user actions for completing the order, so a `when` over them can cover
 * every case.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder

sealed class ReplaceCardCompleteOrderUserAction {
    object ClickChangeAddress : ReplaceCardCompleteOrderUserAction()

    object ClickCancel : ReplaceCardCompleteOrderUserAction()

    /**
     * The only action that carries data: whether expedited shipping was chosen when confirming.
     */
    data class ClickConfirm(val isExpeditedShippingSelected: Boolean) : ReplaceCardCompleteOrderUserAction()

    object CallCustomerService : ReplaceCardCompleteOrderUserAction()

    object NavigateBack : ReplaceCardCompleteOrderUserAction()

    object Start : ReplaceCardCompleteOrderUserAction()

    object ShowPermissionNotGrantedError : ReplaceCardCompleteOrderUserAction()
}
