/*
 * Holds the add-child screen's display state as an immutable value: messages, a loading flag,
 * entered name and phone, per-field error codes and the app-user flag, all empty by default except
 * appUser, which starts true.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.subjects.PublishSubject

data class AddChildUiModel(
        val errorMessage: Int? = null,
        val warningMessage: String? = null,
        val error: String? = null,
        val loading: Boolean = false,
        val firstName: String? = null,
        val phoneNumber: String? = null,
        val firstNameError: Int? = null,
        val lastNameError: Int? = null,
        val phoneNumberError: Int? = null,
        val genderError: Int? = null,
        val dobError: Int? = null,
        val appUser: Boolean = true
) {

    /**
     * Built anew on each read and always an empty list.
     */
    val modelSubjects: List<PublishSubject<out AddChildDataModel>>
        get() = listOf()

    companion object {
        fun default(): AddChildUiModel = AddChildUiModel()
    }
}
