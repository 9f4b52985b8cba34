/*
 * Holds what the add-child screen renders: field errors as string resource ids, warning and API
 * error text, a loading flag, a prefilled name and phone, and appUser, which is true by default.
 */
package me.greenlight.settings.parent.addchild

import androidx.annotation.StringRes
import io.reactivex.subjects.PublishSubject

data class AddChildUiModel(
  @StringRes val errorMessage: Int? = null,
  val warningMessage: String? = null,
  val error: String? = null,
  val loading: Boolean = false,
  val firstName: String? = null,
  val phoneNumber: String? = null,
  @StringRes val firstNameError: Int? = null,
  @StringRes val lastNameError: Int? = null,
  @StringRes val phoneNumberError: Int? = null,
  @StringRes val genderError: Int? = null,
  @StringRes val dobError: Int? = null,
  val appUser: Boolean = true
) {
  /**
   * Returns an empty list, so the presenter's start() subscribes to no subjects.
   */
  fun getModelSubjects(): List<PublishSubject<out AddChildDataModel>> = emptyList()

  companion object {
    fun default(): AddChildUiModel = AddChildUiModel()
  }
}
