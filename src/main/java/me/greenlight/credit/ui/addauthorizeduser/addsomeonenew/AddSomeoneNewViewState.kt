/*
 * Holds an immutable snapshot of the form: the entered text, an error string per field where an
 * empty string means no error, and the pending one-shot event handed to UIEventViewState.
 */
package me.greenlight.credit.ui.addauthorizeduser.addsomeonenew

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AddSomeoneNewViewState(
    val firstName: String = "",
    val lastName: String = "",
    val dob: String = "",
    val firstNameError: String = "",
    val lastNameError: String = "",
    val dobError: String = "",
    override val uiEvent: AddSomeoneNewEvent? = null
) : UIEventViewState(uiEvent) {
}
