/*
 * Turns each settings state into a data model and emits it on the matching subject of the UI
 * model, so each part of the screen receives only its own updates.
 */
package me.greenlight.settings.parent

import io.reactivex.functions.BiFunction

// UI model reducer
class ParentSettingsReducer : BiFunction<ParentSettingsUiModel, ParentSettingsState, ParentSettingsUiModel> {
    /**
     * Works through side effects only. The incoming UI model is changed through its subjects and
     * handed back, so successive calls keep feeding the same subjects. For example, a
     * UserInformation state with a full name and initials emits one UserInformationDataModel on
     * userInformationSubject and nothing else.
     */
    override fun apply(previousModel: ParentSettingsUiModel, state: ParentSettingsState): ParentSettingsUiModel {
        // State variants not listed here emit nothing. The placeholder and redeem-code states emit
        // a fixed object with no fields.
        when (state) {
            is ParentSettingsState.Start -> previousModel.startSubject.onNext(
                ParentSettingsDataModel.StartDataModel(
                state.shouldShowMaxPromo,
                state.shouldShowCoverageSection,
                state.shouldShowFamilySection,
                state.shouldShowInviteFriends,
                state.shouldShowAutofunding,
                state.shouldShowGreenlightGift,
                state.shouldShowFundingHistory,
                state.shouldShowSafety
            ))
            is ParentSettingsState.UserInformation -> previousModel.userInformationSubject.onNext(
                ParentSettingsDataModel.UserInformationDataModel(
                    state.fullName,
                    state.roleNameForKids,
                    state.email,
                    state.initials
                )
            )
            is ParentSettingsState.AvatarImageState.ImageFetched -> previousModel.userImageFetchedSubject.onNext(
                ParentSettingsDataModel.UserImageFetchedDataModel(
                    state.avatarEtag,
                    state.avatarUri,
                    state.shouldShowImageUploadedSuccessfully
                )
            )
            is ParentSettingsState.AvatarImageState.ImageDefaultPlaceholder -> previousModel.userImagePlaceholderSubject.onNext(
                ParentSettingsDataModel.UserImagePlaceholderDataModel)
            is ParentSettingsState.RedeemCodeEnabled -> previousModel.redeemCodeEnabledSubject.onNext(ParentSettingsDataModel.RedeemCodeEnabledDataModel)
            is ParentSettingsState.ReferralsState.Update -> previousModel.referralsSubject.onNext(
                ParentSettingsDataModel.ReferralsDataModel(
                    state.heading,
                    state.badgeText,
                    state.badgeIcon,
                    state.action
                )
            )
            else -> Unit
        }
        // Returning the same instance instead of a copy keeps subscribers attached to the subjects
        // they already observe.
        return previousModel
    }
}
