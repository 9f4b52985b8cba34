/*
 * Folds each ChildSettingsProfileState into the previous ChildSettingsProfileUiModel as an RxJava
 * BiFunction, the shape operators such as scan expect. Most handled states return a copy whose
 * version is one higher. Started, ShowRequestDialog and DismissRequestDialog also push a data
 * model through onNext on streams the model carries. Because copy is shallow, those streams are
 * the same objects in every model, so pushes reach subscribers of earlier models too.
 */
package me.greenlight.settings.child.settings.profile

import io.reactivex.functions.BiFunction

class ChildSettingsProfileReducer : BiFunction<ChildSettingsProfileUiModel, ChildSettingsProfileState, ChildSettingsProfileUiModel> {

    override fun apply(
        previousModel: ChildSettingsProfileUiModel,
        state: ChildSettingsProfileState
    ): ChildSettingsProfileUiModel {
        var model = previousModel
        // Noop and Navigated return early. States with no branch, such as OpenV2ChangePassword,
        // Error or either EmailVerifiedChecked result, reach else and also keep the old version.
        when (state) {
            is ChildSettingsProfileState.Noop, is ChildSettingsProfileState.Navigated -> return model
            is ChildSettingsProfileState.Started -> {
                // The bump happens before onNext, so for version 3 the returned model is version
                // 4, while the pushes go through the streams it shares with version 3.
                model = model.copy(version = model.version + 1)
                model.userRole.onNext(ChildSettingsProfileDataModel.UserRoleDataModel(state.currentUserRole))
                model.settingsAvailability.onNext(ChildSettingsProfileDataModel.SettingsAvailabilityDataModel(state.isSettingsAvailable))
            }
            is ChildSettingsProfileState.ClickName -> {
                model = model.copy(version = model.version + 1)
            }
            is ChildSettingsProfileState.ClickMobilePhone -> {
                model = model.copy(version = model.version + 1)
            }
            is ChildSettingsProfileState.ClickUsername -> {
                model = model.copy(version = model.version + 1)
            }
            is ChildSettingsProfileState.OpenChangePassword -> {
                model = model.copy(version = model.version + 1)
            }
            is ChildSettingsProfileState.ClickEmailAddress -> {
                model = model.copy(version = model.version + 1)
            }
            is ChildSettingsProfileState.ClickDateOfBirth -> {
                model = model.copy(version = model.version + 1)
            }
            is ChildSettingsProfileState.ClickGender -> {
                model = model.copy(version = model.version + 1)
            }
            is ChildSettingsProfileState.ShowRequestDialog -> {
                model = model.copy(version = model.version + 1)
                model.showRequestDialog.onNext(ChildSettingsProfileDataModel.ShowRequestDialog(state.selectedOptionTitle))
            }
            is ChildSettingsProfileState.DismissRequestDialog -> {
                model = model.copy(version = model.version + 1)
                model.dismissRequestDialog.onNext(ChildSettingsProfileDataModel.DismissRequestDialog)
            }
            // Remaining states leave the model unchanged
            else -> {}
        }
        return model
    }

    companion object {
        private const val TAG = "ChildSettingsProfileReducer"
    }
}
