/*
 * Defines a closed set of states under BaseState. Payload-free singletons sit beside classes that
 * carry field values, error entries or results. The nested sealed groups AddApprover and
 * SaveApprover let a `when` handle only the add request or the save check.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class AddApproverState : BaseState() {

    object Noop : AddApproverState()

    object Navigated : AddApproverState()

    object OpenContacts : AddApproverState()

    object ShowConfirmationdialog : AddApproverState()

    /**
     * Each error field defaults to null, so a state can flag any subset of the three fields.
     */
    data class InputError(
            val firstNameError: Int? = null,
            val lastNameError: Int? = null,
            val phoneNumberError: Int? = null
    ) : AddApproverState()

    data class OnContactSelected(
            val phoneNumber: CharSequence?,
            val firstName: CharSequence?,
            val lastName: CharSequence?
    ) : AddApproverState()

    data class TermsToggled(val accepted: Boolean) : AddApproverState()

    /**
     * This is a plain class, not a data class, so two instances with equal fields are not equal
     * and have no copy() or componentN().
     */
    class UpdateInfo(
            val firstName: String? = null,
            val lastName: String? = null,
            val phoneNumber: String? = null
    ): AddApproverState()

    object PromptAddApprover : AddApproverState()

    sealed class AddApprover : AddApproverState() {
        object Loading : AddApprover()
        data class Success(val approver: User?, val user: User?) : AddApprover()
        data class Error(val error: Throwable) : AddApprover()
    }

    sealed class SaveApprover : AddApproverState() {
        data class ValidateError(
                val firstName: Int? = null,
                val lastName: Int? = null,
                val phoneNumber: Int? = null
        ): SaveApprover()

        object Success : SaveApprover()
    }
}
