/*
 * Sealed set of states the add-child flow emits as Flowable<out AddChildState> from
 * AddChildUseCase. Some carry data, such as picked contact fields, a create response, an error or
 * field errors; the object subtypes carry none.
 */
package me.greenlight.app.onboarding.addchild

import me.greenlight.api.next.data.api.v1.response.ChildCreateResponse
import me.greenlight.arch.base.BaseState
import me.greenlight.util.contacts.ContactInfo

sealed class AddChildState : BaseState() {

    data class OnContactSelected(val phoneNumber: CharSequence?,
                                 val firstName: CharSequence?,
                                 val lastName: CharSequence?) : AddChildState()

    object Noop : AddChildState()

    data class ChildrenAdded(val childCreateResponse: ChildCreateResponse) : AddChildState()

    data class Error(val error: Throwable) : AddChildState()

    data class OpenContacts(val position: Int) : AddChildState()

    data class TermsToggled(val accepted: Boolean) : AddChildState()

    object ClickAddChild : AddChildState()

    /**
     * A plain class, not a data class, so two UpdateInfo values with the same contact are not
     * equal.
     */
    class UpdateInfo(val contact: ContactInfo) : AddChildState()
    object UpdateUser : AddChildState()
    /**
     * Every field defaults to null, so a caller sets only the fields it needs.
     */
    data class InputErrors(val firstNameError : Int? = null, val lastNameError : Int? = null,  val phoneNumberError : Int? = null, val genderError : Int? = null, val dobError : Int? = null) : AddChildState()
    object SetProgress : AddChildState()
    object Navigated : AddChildState()
    data class AppUserToggled(val appUser : Boolean? = true) : AddChildState()
}
