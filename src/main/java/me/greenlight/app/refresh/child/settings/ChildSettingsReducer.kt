/*
 * Folds each ChildSettingsState into the previous ChildSettingsUiModel to give the next one,
 * written as an RxJava BiFunction. States that change the screen increment version and set the
 * isNew flags so that only the part that just changed is marked fresh. States with no screen
 * effect, and any unmatched state, return the previous model unchanged.
 */
package me.greenlight.app.refresh.child.settings

import io.reactivex.functions.BiFunction

class ChildSettingsReducer :
    BiFunction<ChildSettingsUiModel, ChildSettingsState, ChildSettingsUiModel> {
  companion object {
    private val TAG = ChildSettingsReducer::class.java.simpleName
  }

  override fun apply(previousModel: ChildSettingsUiModel, state: ChildSettingsState) = when (state) {
    // These return the same instance with no version bump.
    ChildSettingsState.Navigated,
    ChildSettingsState.Noop -> previousModel
    is ChildSettingsState.DisableEnabledAppUsageDialog -> previousModel.copy(
        navigatedToEnableAppUsage = false,
        renderOpenHelp = false)
    is ChildSettingsState.AvatarImageState.ImageRefreshed -> previousModel.copy(version = previousModel.version + 1,
                                                                     userImages = state.userImages,
                                                                     isNewUserImages = true,
                                                                     isNewCustomCardState = false,
                                                                     showRequestDialog = false,
                                                                     renderOpenHelp = false)
    is ChildSettingsState.AvatarImageState.UserImageUploaded -> previousModel.copy(version = previousModel.version + 1,
                                                                        userImages = state.userImages,
                                                                        isNewUserImages = true,
                                                                        isNewCustomCardState = false,
                                                                        showRequestDialog = false,
                                                                        renderOpenHelp = false)
    is ChildSettingsState.CustomCardFlow.SetImageState -> previousModel.copy(version = previousModel.version + 1,
                                                                  isNewUserImages = false,
                                                                  customCardState = state.customCardState,
                                                                  isNewCustomCardState = true,
                                                                  showRequestDialog = false,
                                                                  renderOpenHelp = false)
    is ChildSettingsState.ShowRequestChangeDialog -> previousModel.copy(version = previousModel.version + 1,
                                                             isNewUserImages = false,
                                                             isNewCustomCardState = false,
                                                             showRequestDialog = true,
                                                             renderOpenHelp = false)
    is ChildSettingsState.DismissRequestChangeDialog -> previousModel.copy(version = previousModel.version + 1,
                                                                isNewUserImages = false,
                                                                isNewCustomCardState = false,
                                                                showRequestDialog = false,
                                                                renderOpenHelp = false)
    is ChildSettingsState.EnableHelp -> previousModel.copy(version = previousModel.version + 1, enableHelp = true)
    else -> previousModel
  }
}
