/*
 * Holds the add-approver screen's form values, loading flag, terms acceptance and per-field error
 * string resource ids, with every field defaulting to empty, null or false.
 */
package me.greenlight.settings.parent.approver.add

import io.reactivex.subjects.PublishSubject

data class AddApproverUiModel(
    val loading: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val termsAccepted: Boolean = false,
    val errorMessage: Int? = null,
    val firstNameErrorMessage: Int? = null,
    val lastNameErrorMessage: Int? = null,
    val phoneNumberErrorMessage: Int? = null
) {
    val modelSubjects: List<PublishSubject<out AddApproverDataModel>> get() = listOf()

    companion object {
        // Returns an instance with every field at its default value: not loading, no input, terms
        // unaccepted and no errors.
        fun default(): AddApproverUiModel {
            return AddApproverUiModel()
        }
    }
}
