/*
 * Turns each ChildSettingsProfileState into the next ChildSettingsProfileUiModel by copying the
 * previous one. Navigated, Noop and any unmatched state return the previous model as it is. Every
 * other state yields a copy whose version is one higher. ShowRequestDialog is the only state that
 * sets showRequestDialog to true, and all the others set it to false. Started also stores the role
 * it carries.
 */
package me.greenlight.app.refresh.child.settings.profile

import io.reactivex.functions.BiFunction

class ChildSettingsProfileReducer : BiFunction<
    ChildSettingsProfileUiModel,
    ChildSettingsProfileState,
    ChildSettingsProfileUiModel,
    > {

  companion object {
    private val TAG: String = ChildSettingsProfileReducer::class.java.simpleName
  }

  @Suppress("SpellCheckingInspection")
  override fun apply(
    previousModel: ChildSettingsProfileUiModel,
    state: ChildSettingsProfileState,
  ): ChildSettingsProfileUiModel {

    return when (state) {
      is ChildSettingsProfileState.Navigated -> previousModel
      is ChildSettingsProfileState.Noop -> previousModel
      is ChildSettingsProfileState.Started -> {
        previousModel.copy(
          currentUserRole = state.currentUserRole,
          showRequestDialog = false,
          version = previousModel.version + 1,
        )
      }

      is ChildSettingsProfileState.ClickName -> {
        // Each field click closes any open request dialog and bumps the version: version 2 with
        // the dialog shown becomes version 3 with it hidden, and selectedOptionTitle stays as it
        // was.
        previousModel.copy(
          showRequestDialog = false,
          version = previousModel.version + 1
        )
      }

      is ChildSettingsProfileState.ClickMobilePhone -> {
        previousModel.copy(
          showRequestDialog = false,
          version = previousModel.version + 1
        )
      }

      is ChildSettingsProfileState.ClickUsername -> {
        previousModel.copy(
          showRequestDialog = false,
          version = previousModel.version + 1
        )
      }

      is ChildSettingsProfileState.ClickChangePassword -> {
        previousModel.copy(
          showRequestDialog = false,
          version = previousModel.version + 1
        )
      }

      is ChildSettingsProfileState.ClickEmailAddress -> {
        previousModel.copy(
          showRequestDialog = false,
          version = previousModel.version + 1
        )
      }

      is ChildSettingsProfileState.ClickDateOfBirth -> {
        previousModel.copy(
          showRequestDialog = false,
          version = previousModel.version + 1
        )
      }

      is ChildSettingsProfileState.ClickGender -> {
        previousModel.copy(
          showRequestDialog = false,
          version = previousModel.version + 1
        )
      }

      is ChildSettingsProfileState.ShowRequestDialog -> {
        // Only this branch opens the dialog, and the title it stores stays in the model after a
        // dismissal because no branch clears it.
        previousModel.copy(
          showRequestDialog = true,
          selectedOptionTitle = state.selectedOptionTitle,
          version = previousModel.version + 1,
        )
      }

      is ChildSettingsProfileState.DismissRequestDialog -> {
        previousModel.copy(
          showRequestDialog = false,
          version = previousModel.version + 1
        )
      }
        else -> previousModel
    }
  }
}
