/*
 * Holds form values, a loading flag, terms acceptance and error entries as an immutable data
 * class. Its defaults give a non-loading, empty form with terms unaccepted and no errors, and
 * default() returns exactly that.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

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
    fun getModelSubjects(): List<PublishSubject<out AddApproverDataModel>> = emptyList()

    companion object {
        fun default() = AddApproverUiModel()
    }
}
