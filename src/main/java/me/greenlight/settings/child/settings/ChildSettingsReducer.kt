/*
 * Folds each ChildSettingsState into a new ChildSettingsUiModel by copying the previous model with
 * some fields changed. Most branches raise version by one. The isNewUserImages and
 * isNewCustomCardState flags mark whether the images or the custom card state is the fresh part.
 */
package me.greenlight.settings.child.settings

import io.reactivex.functions.BiFunction

class ChildSettingsReducer : BiFunction<ChildSettingsUiModel, ChildSettingsState, ChildSettingsUiModel> {

  /**
   * ImageRefreshed and UserImageUploaded build identical copies: from version 3, either gives
   * version 4 with the state's userImages, isNewUserImages true, and the request dialog and
   * app-usage flags cleared.
   */
  override fun apply(previousModel: ChildSettingsUiModel, state: ChildSettingsState): ChildSettingsUiModel =
    when (state) {
      // Noop, Navigated and any unmatched state return the same instance, so version stays put;
      // DisableEnabledAppUsageDialog also keeps version and only resets navigatedToEnableAppUsage.
      ChildSettingsState.Noop -> previousModel
      ChildSettingsState.Navigated -> previousModel
      is ChildSettingsState.DisableEnabledAppUsageDialog -> previousModel.copy(
        navigatedToEnableAppUsage = false
      )
      is ChildSettingsState.AvatarImageState.ImageRefreshed -> previousModel.copy(
        version = previousModel.version + 1,
        userImages = state.userImages,
        isNewUserImages = true,
        isNewCustomCardState = false,
        showRequestDialog = false,
        navigatedToEnableAppUsage = false
      )
      is ChildSettingsState.AvatarImageState.UserImageUploaded -> previousModel.copy(
        version = previousModel.version + 1,
        userImages = state.userImages,
        isNewUserImages = true,
        isNewCustomCardState = false,
        showRequestDialog = false,
        navigatedToEnableAppUsage = false
      )
      // Deleting clears only avatarUri, and a null userImages stays null. Unlike the upload
      // branches, this branch leaves showRequestDialog, isNewCustomCardState and
      // navigatedToEnableAppUsage as they were; version 3 still becomes 4.
      ChildSettingsState.AvatarImageState.ImageDeleted -> previousModel.copy(
        version = previousModel.version + 1,
        userImages = previousModel.userImages?.copy(avatarUri = null),
        isNewUserImages = true
      )
      is ChildSettingsState.CustomCardFlow.SetImageState -> previousModel.copy(
        version = previousModel.version + 1,
        isNewUserImages = false,
        customCardState = state.customCardState,
        isNewCustomCardState = true,
        showRequestDialog = false,
        navigatedToEnableAppUsage = false
      )
      is ChildSettingsState.ShowRequestChangeDialog -> previousModel.copy(
        version = previousModel.version + 1,
        isNewUserImages = false,
        isNewCustomCardState = false,
        showRequestDialog = true,
        navigatedToEnableAppUsage = false
      )
      is ChildSettingsState.DismissRequestChangeDialog -> previousModel.copy(
        version = previousModel.version + 1,
        isNewUserImages = false,
        isNewCustomCardState = false,
        showRequestDialog = false,
        navigatedToEnableAppUsage = false
      )
      is ChildSettingsState.EnableHelp -> previousModel.copy(
        version = previousModel.version + 1,
        enableHelp = true
      )
      is ChildSettingsState.Referrals.Show -> previousModel.copy(
        version = previousModel.version + 1,
        showReferrals = true,
        referralsHeading = state.heading,
        referralsBadgeText = state.badgeText,
        referralsBadgeIcon = state.badgeIcon,
        referralsAction = state.action
      )
      is ChildSettingsState.Referrals.Hide -> previousModel.copy(
        version = previousModel.version + 1,
        showReferrals = false
      )
      else -> previousModel
    }

  companion object {
    private const val TAG = "ChildSettingsReducer"
  }
}
