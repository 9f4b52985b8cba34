/*
 * Folds each AddChildState into a new immutable AddChildUiModel, copying only the fields that
 * state carries and returning the model unchanged for states with nothing to show.
 */
package me.greenlight.settings.parent.addchild

import io.reactivex.functions.BiFunction
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.parent.addchild.AddChildState.AddChild
import me.greenlight.settings.parent.addchild.AddChildState.AddChild.Error
import me.greenlight.settings.parent.addchild.AddChildState.AddChild.Success
import me.greenlight.settings.parent.addchild.AddChildState.AppUserToggled
import me.greenlight.settings.parent.addchild.AddChildState.FirstNameChanged
import me.greenlight.settings.parent.addchild.AddChildState.InputErrors
import me.greenlight.settings.parent.addchild.AddChildState.Navigated
import me.greenlight.settings.parent.addchild.AddChildState.OnContactSelected
import me.greenlight.settings.parent.addchild.AddChildState.TermsToggled
import me.greenlight.settings.parent.addchild.AddChildState.UpdateInfo

internal class AddChildReducer : BiFunction<AddChildUiModel, AddChildState, AddChildUiModel> {
  /**
   * An AppUserToggled with a null appUser falls back to true, the same as the model default.
   * Loading sets loading and clears errorMessage, warningMessage and all five field errors.
   * Success and Error both set loading back to false. For example, Loading followed by Error(e)
   * gives loading=false, error=e.getUserFriendlyApiError() and every field error null.
   * TermsToggled, OnContactSelected, Navigated and any state not listed return the model as it is.
   */
  override fun apply(model: AddChildUiModel, state: AddChildState): AddChildUiModel = when (state) {
    is OnContactSelected,
    is Navigated -> model
    is AppUserToggled -> model.copy(appUser = state.appUser ?: true)
    is TermsToggled -> model
    is FirstNameChanged -> model.copy(firstName = state.firstName)
    is InputErrors -> model.copy(
      firstNameError = state.firstNameError,
      lastNameError = state.lastNameError,
      phoneNumberError = state.phoneNumberError,
      genderError = state.genderError,
      dobError = state.dobError
    )
    is AddChild -> when (state) {
      is Success -> model.copy(warningMessage = state.warningMessage, loading = false)
      is Error -> model.copy(error = state.error.getUserFriendlyApiError(), loading = false)
      is AddChild.Loading -> model.copy(
        loading = true,
        errorMessage = null,
        warningMessage = null,
        genderError = null,
        firstNameError = null,
        lastNameError = null,
        phoneNumberError = null,
        dobError = null
      )
    }
    is UpdateInfo -> model.copy(
      firstName = state.firstName,
      phoneNumber = state.phoneNumber
    )
    else -> model
  }

  private companion object {
    private const val TAG = "AddChildReducer"
  }
}
