/*
 * Defines the closed set of states emitted while adding an approver, covering field updates, input
 * errors, contact picking, terms acceptance, and the add request's loading, success and failure.
 */
package me.greenlight.settings.parent.approver.add

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.legacy.User

sealed class AddApproverState : BaseState() {

    object Navigated : AddApproverState()

    object Noop : AddApproverState()

    /**
     * A plain class rather than a data class, so two instances holding equal values are not equal;
     * every field defaults to null.
     */
    class UpdateInfo(
        val firstName : String? = null,
        val lastName : String? = null,
        val phoneNumber : String? = null
    ) : AddApproverState()

    object OpenContacts: AddApproverState()
    object ShowConfirmationdialog : AddApproverState()

    data class TermsToggled(val accepted : Boolean) : AddApproverState()

    data class InputError(
        val firstNameError : Int? = null,
        val lastNameError: Int? = null,
        val phoneNumberError: Int? = null
    ) : AddApproverState()

    /**
     * Nested sealed hierarchy, so a when over it is exhaustive with just Success and
     * ValidateError.
     */
    sealed class SaveApprover : AddApproverState(){
        object Success : SaveApprover()

        data class ValidateError(
            val firstName : Int? = null,
            val lastName: Int? = null,
            val phoneNumber: Int? = null
        ) : SaveApprover()
    }

    sealed class AddApprover : AddApproverState(){
        object Loading : AddApprover()
        /**
         * Both users are nullable.
         */
        data class Success(val approver : User?, val user : User?) : AddApprover()
        data class Error(val error: Throwable) : AddApprover()
    }

    /**
     * Fields are nullable CharSequence values, not String.
     */
    data class OnContactSelected(
        val phoneNumber : CharSequence?,
        val firstName: CharSequence?,
        val lastName: CharSequence?
    ) : AddApproverState()

    object ShowWhatCanThisPersonDoFlyup : AddApproverState()

    object PromptAddApprover : AddApproverState()
}
