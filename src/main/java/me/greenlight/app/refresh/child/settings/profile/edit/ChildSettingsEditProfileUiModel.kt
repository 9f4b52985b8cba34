/*
 * A data class of read-only properties holding the edit-profile screen's state: a version number,
 * loading and error flags, and one sub-model per editable field. The view model seeds its state
 * with default().
 */
package me.greenlight.app.refresh.child.settings.profile.edit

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
    fun getModelSubjects(): List<PublishSubject<out ChildSettingsEditProfileDataModel>> {
        return listOf()
    }

    companion object {
        /**
         * Every property takes its constructor default, so loading starts false and error starts
         * as "none".
         */
        fun default() = ChildSettingsEditProfileUiModel()
    }
}
