/*
 * Defines the closed set of actions dispatched to the activate-card model, each carrying only the
 * inputs its step needs, such as launch-origin flags or the entered date.
 */
package me.greenlight.debit.v1.activate

import android.text.Editable
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ActivateCardAction : BaseAction() {

    object Noop : ActivateCardAction()

    data class StartActivateCard(
        val isLaunched: Boolean,
        val isNavigatingFromCardManagement: Boolean,
        val isNavigatingFromCardOrderStatus: Boolean
    ) : ActivateCardAction()

    object Navigated : ActivateCardAction()

    data class ActivateCard(
        val dateString: String,
        val shouldSetDebitPin: Boolean
    ) : ActivateCardAction()

    /**
     * Carries the raw Editable, which may be null.
     */
    data class ValidateDate(
        val dateEditable: Editable?
    ) : ActivateCardAction()
}
