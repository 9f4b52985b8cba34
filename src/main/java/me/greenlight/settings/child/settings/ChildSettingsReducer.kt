package me.greenlight.settings.child.settings

import io.reactivex.functions.BiFunction

/**
 * Folds each state into the previous UI model. Most changes return a copy with version bumped by
 * one, for example 4 to 5.
 */
class ChildSettingsReducer : BiFunction<ChildSettingsUiModel, ChildSettingsState, ChildSettingsUiModel> {

  override fun apply(previousModel: ChildSettingsUiModel, state: ChildSettingsState): ChildSettingsUiModel =
    when (state) {
      // Noop and Navigated return the same instance, so version does not change.
      ChildSettingsState.Noop -> previousModel
      ChildSettingsState.Navigated -> previousModel
      is ChildSettingsState.DisableEnabledAppUsageDialog -> previousModel.copy(
        isComponentSyncEnabled = false,
        showEnableAppUsageDialog = false
      )
      is ChildSettingsState.AvatarImageState.ImageRefreshed -> previousModel.copy(
        version = previousModel.version + 1,
        userImages = state.userImages,
        refreshUserImages = true,
        refreshCustomCardState = false,
        requestChangeDialog = false,
        showEnableAppUsageDialog = false
      )
      is ChildSettingsState.AvatarImageState.UserImageUploaded -> previousModel.copy(
        version = previousModel.version + 1,
        userImages = state.userImages,
        refreshUserImages = true,
        refreshCustomCardState = false,
        requestChangeDialog = false,
        showEnableAppUsageDialog = false
      )
      // Only the avatar is cleared. If userImages is null it stays null. Unlike upload or refresh,
      // the custom card, request-change and app-usage dialog flags keep their previous values.
      ChildSettingsState.AvatarImageState.ImageDeleted -> previousModel.copy(
        version = previousModel.version + 1,
        userImages = previousModel.userImages?.copy(userAvatar = null),
        refreshUserImages = true
      )
      is ChildSettingsState.CustomCardFlow.SetImageState -> previousModel.copy(
        version = previousModel.version + 1,
        refreshUserImages = false,
        customCardState = state.customCardState,
        refreshCustomCardState = true,
        requestChangeDialog = false,
        showEnableAppUsageDialog = false
      )
      is ChildSettingsState.ShowRequestChangeDialog -> previousModel.copy(
        version = previousModel.version + 1,
        refreshUserImages = false,
        refreshCustomCardState = false,
        requestChangeDialog = true,
        showEnableAppUsageDialog = false
      )
      is ChildSettingsState.DismissRequestChangeDialog -> previousModel.copy(
        version = previousModel.version + 1,
        refreshUserImages = false,
        refreshCustomCardState = false,
        requestChangeDialog = false,
        showEnableAppUsageDialog = false
      )
      is ChildSettingsState.EnableHelp -> previousModel.copy(
        version = previousModel.version + 1,
        canHelp = true
      )
      is ChildSettingsState.Referrals.Show -> previousModel.copy(
        version = previousModel.version + 1,
        referrals = true,
        referralHeading = state.heading,
        referralBadgeText = state.badgeText,
        referralBadgeIconResource = state.badgeIcon,
        referralCardAction = state.action
      )
      is ChildSettingsState.Referrals.Hide -> previousModel.copy(
        version = previousModel.version + 1,
        referrals = false
      )
      else -> previousModel
    }

  companion object {
    private const val TAG = "ChildSettingsReducer"
  }
}
