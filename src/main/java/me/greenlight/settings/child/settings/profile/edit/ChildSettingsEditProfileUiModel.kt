/*
 * Holds the immutable UI state for the edit-profile screen. Every field has a default, so a bare
 * constructor call yields the starting screen: not loading, the default spinner target, error
 * "none", and an empty sub-model for each field.
 */
package me.greenlight.settings.child.settings.profile.edit

import io.reactivex.subjects.PublishSubject

data class ChildSettingsEditProfileUiModel(
    val version: Int = 0,
    val loading: Boolean = false,
    val loadingTarget: String = "default_page_spinner",
    val error: String = "none",
    val phoneNumberUiModel: PhoneNumberEditViewUiModel = PhoneNumberEditViewUiModel(),
    val usernameEditViewUiModel: UsernameEditViewUiModel = UsernameEditViewUiModel(),
    val emailEditViewUiModel: EmailEditViewUiModel = EmailEditViewUiModel(),
    val dateEditViewUiModel: DateEditViewUiModel = DateEditViewUiModel(),
    val passwordViewUiModel: PasswordViewUiModel = PasswordViewUiModel()
) {
    /**
     * The getter builds a new empty list on every read, so it never yields any subject.
     */
    val modelSubjects: List<PublishSubject<out ChildSettingsEditProfileDataModel>>
        get() = listOf()

    companion object {
        // Same as the no-arg constructor; the view model uses it as its initial model.
        fun default() = ChildSettingsEditProfileUiModel()
    }
}
