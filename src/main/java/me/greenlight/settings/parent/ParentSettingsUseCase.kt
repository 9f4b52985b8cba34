/*
 * Turns each action from the parent settings screen into a stream of screen states. perform
 * dispatches every action, and most actions map to a single navigation or dialog state. Start
 * merges several loaders into one stream: user details, section visibility, avatar images,
 * referrals and redeem code. Avatar upload and delete wrap repository calls so that a progress
 * state comes first and a failure becomes an error state instead of ending the stream. Logging out
 * takes two actions: ClickLogOut only asks for confirmation, and LogoutConfirmed only records
 * analytics.
 */
package me.greenlight.settings.parent

import android.net.Uri

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.File
import java.util.Locale

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.data.model.UserImages
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.firstAndLastName
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.settings.R

class ParentSettingsUseCase @Inject constructor(
    private val analytics: Analytics,
    private val familyManager: FamilyManager,
    private val deviceAuthentication: DeviceAuthentication,
    private val userRepository: UserRepository,
    private val schedulers: SchedulersProvider,
    private val featureToggleProvider: FeatureToggleProvider,
    private val settingsUseCaseHelper: SettingsUseCaseHelper,
    private val settings: Settings,
) : UseCase<ParentSettingsAction, ParentSettingsState> {

    /**
     * Assigned only inside getUserInformation, which runs when Start is handled; reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var userInitials: String
    /**
     * Each branch returns a Flowable of ParentSettingsState, and the when is an expression, so
     * every action must be handled. Most branches emit one state and complete. Only Start, the
     * avatar upload and the avatar delete can emit more than one state.
     */
    override fun perform(action: ParentSettingsAction) = when (action) {
        is ParentSettingsAction.Start -> start(action.cacheDir)
        is ParentSettingsAction.ClickLogOut -> logOut()
        is ParentSettingsAction.ClickPolicyCenter -> Flowable.just(ParentSettingsState.OpenPolicyCenter)
        is ParentSettingsAction.ClickPrivacyRights -> Flowable.just(ParentSettingsState.OpenPrivacyRights)
        is ParentSettingsAction.ClickCustomerRelationshipSummary -> Flowable.just(ParentSettingsState.OpenCustomerRelationshipSummary)

        is ParentSettingsAction.ClickLinkedAccounts -> Flowable.just(ParentSettingsState.OpenFundingSources)
        is ParentSettingsAction.ClickAutofunding -> Flowable.just(ParentSettingsState.OpenAutofunding)
        is ParentSettingsAction.ClickFundingHistory -> openFundingHistory()
        is ParentSettingsAction.ClickSafety -> Flowable.just(ParentSettingsState.OpenSafetySettings)
        is ParentSettingsAction.ClickAppPreferences -> Flowable.just(ParentSettingsState.OpenAppPreferences)
        is ParentSettingsAction.Navigated -> Flowable.just(ParentSettingsState.Navigated)
        is ParentSettingsAction.Noop -> Flowable.just(ParentSettingsState.Noop)
        is ParentSettingsAction.ClickAccount -> Flowable.just(ParentSettingsState.OpenAccount)
        is ParentSettingsAction.ClickFamily -> Flowable.just(ParentSettingsState.OpenFamily)
        // Matched by equality rather than by an is type check, unlike most branches.
        ParentSettingsAction.ClickMaxPlan -> Flowable.just(ParentSettingsState.OpenMaxPlan)

        is ParentSettingsAction.ClickInviteFriends -> onInviteFriendsClicked(action)

        is ParentSettingsAction.AvatarImageAction.UploadUserImages -> uploadUserImages(action)
        is ParentSettingsAction.AvatarImageAction.ClickChangePhoto -> Flowable.just(
            ParentSettingsState.AvatarImageState.OpenImageBottomSheet
        )
        is ParentSettingsAction.AvatarImageAction.ClickAddPhoto -> Flowable.just(ParentSettingsState.AvatarImageState.OpenImagePicker)
        is ParentSettingsAction.AvatarImageAction.ClickDeletePhoto -> Flowable.just(
            ParentSettingsState.AvatarImageState.ShowDeleteImageConfirmationDialog
        )
        is ParentSettingsAction.AvatarImageAction.ConfirmDeletePhoto -> deleteUserImage()
        is ParentSettingsAction.AvatarImageAction.CameraPermissionDenied -> Flowable.just(ParentSettingsState.Noop)

        is ParentSettingsAction.AvatarImageAction.CropProfilePictureAction -> Flowable.just(
            ParentSettingsState.AvatarImageState.OpenImageCropper(action.uri)
        )
        is ParentSettingsAction.AvatarImageAction.CroppedImageResult -> Flowable.just(
            ParentSettingsState.AvatarImageState.CroppedImageResultState(
                action.cacheDir, action.avatarImage
            )
        )
        is ParentSettingsAction.AvatarImageAction.DecodeImageFail -> Flowable.just(
            ParentSettingsState.ErrorMessage(R.string.error_try_another_application_or_take_a_photo)
        )

        is ParentSettingsAction.ClickAccountUpgrade -> getPlanOptionsToOpen()
        is ParentSettingsAction.ClickHelp -> onHelpClicked()

        is ParentSettingsAction.ClickRedeemCode -> onRedeemCodeClicked()
        is ParentSettingsAction.LogScreenViewed -> logEventSettingsViewed()
        // Also matched by equality, like ClickMaxPlan.
        ParentSettingsAction.LogoutConfirmed -> logoutConfirmed()
    }

    private fun start(cacheDir: File): Flowable<ParentSettingsState> {

        // The list is built eagerly, so the parent is read and the referral helper is called when
        // start runs, not on subscription. merge then emits each loader's states in arrival order.
        // The Flowable.just sources emit at once, while the image load may arrive later.
        return Flowable.merge(
            listOf(
                getUserInformation(),
                emitStartState(),
                loadImages(cacheDir),
                loadReferrals(),
                loadRedeemCode(),
            )
        )
    }

    private fun loadRedeemCode(): Flowable<ParentSettingsState> {

        // Emitted every time, with no toggle or user check.
        return Flowable.just(ParentSettingsState.RedeemCodeEnabled)
    }

    private fun loadReferrals(): Flowable<ParentSettingsState> {
        // Read synchronously, and the four fields are copied unchanged into the Update state.
        val ref = settingsUseCaseHelper.loadReferrals()
        return Flowable.just(
            ParentSettingsState.ReferralsState.Update(
                ref.heading, ref.badge, ref.badgeIcon, ref.action
            )
        )
    }

    private fun logEventSettingsViewed(): Flowable<ParentSettingsState> {
        // Sends the role name from settings with the screen-viewed event, then emits Noop so the
        // screen does not react.
        analytics.logEvent(
            SegmentEvent.SETTINGS_V2_VIEWED.event,
            mapOf(
                "role" to settings.userRole.name
            )
        )

        return Flowable.just(ParentSettingsState.Noop)
    }

    private fun getUserInformation(): Flowable<ParentSettingsState> {
        val activeParent = familyManager.activeParent
        // Built from the upper-cased first letter of each name, for example "jane" and "doe" give
        // "JD". An empty first or last name makes first() throw NoSuchElementException, which
        // escapes from start before any state is emitted.
        userInitials =
            "${activeParent.firstName.first().uppercaseChar()}${activeParent.lastName.first().uppercaseChar()}"
        val fullName = activeParent.firstAndLastName()
        // Only a lowercase first character is title-cased in the default locale, so "mom" becomes
        // "Mom", "Mom" is left as is, and an empty string stays empty.
        val nameForKids = activeParent.nameForKids.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
        val email = activeParent.email
        return Flowable.just(
            ParentSettingsState.UserInformation(
                fullName,
                nameForKids,
                email,
                userInitials,
            )
        )
    }

    private fun emitStartState(): Flowable<ParentSettingsState> {
        // When planBasedPlanZero is on, every optional section is hidden, whatever the parent's
        // role. Otherwise the family, invite, autofunding, gift, funding history and safety
        // sections are always shown, and only max promo and coverage depend on conditions.
        val state =
            if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedPlanZero)) ParentSettingsState.Start(
                shouldShowMaxPromo = false,
                shouldShowCoverageSection = false,
                shouldShowFamilySection = false,
                shouldShowInviteFriends = false,
                shouldShowAutofunding = false,
                shouldShowGreenlightGift = false,
                shouldShowFundingHistory = false,
                shouldShowSafety = false,
            )
            else familyManager.activeParent.let {
                // For example, an approver gets false even when planBasedMaxPromo is on. A
                // non-approver gets whatever the toggle says.
                val shouldShowMaxPromo =
                    !it.isApprover && featureToggleProvider.isFeatureToggleEnabled(
                        CommonFeatureToggle.planBasedMaxPromo
                    )
                // Depends only on the safety toggle, not on the parent's role.
                val shouldShowCoverage =
                    featureToggleProvider.isFeatureToggleEnabled(SafetyFeatureToggle.planBasedCoverage)
                val showAccountUpgrades = !it.isApprover
                // The max promo and account upgrades are shown only to non-approvers.
                ParentSettingsState.Start(
                    shouldShowMaxPromo = shouldShowMaxPromo,
                    shouldShowCoverageSection = shouldShowCoverage,
                    shouldShowFamilySection = true,
                    shouldShowInviteFriends = true,
                    shouldShowAutofunding = true,
                    shouldShowGreenlightGift = true,
                    shouldShowFundingHistory = true,
                    shouldShowSafety = true,
                )
            }
        return Flowable.just(state)
    }

    private fun userIsNotPartnerAffiliated(): Boolean {
        return !featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedPartnerFlow)
    }

    private fun getPlanOptionsToOpen(): Flowable<ParentSettingsState> =
        Flowable.just(ParentSettingsState.OpenPlanOptions)

    private fun onInviteFriendsClicked(action: ParentSettingsAction.ClickInviteFriends): Flowable<ParentSettingsState> {
        // The click is logged before the branch is chosen, so it is recorded for both the default
        // and the custom referral flow.
        analytics.logEvent(AnalyticEvent.CLICK_SETTINGS_REFER_FRIEND.value())

        // A null referralsAction opens the default referrals screen. Otherwise the given action is
        // passed through in OpenCustom.
        return if (action.referralsAction == null) {
            Flowable.just(ParentSettingsState.ReferralsState.Open)
        } else {
            Flowable.just(ParentSettingsState.ReferralsState.OpenCustom(action.referralsAction))
        }
    }

    private fun openFundingHistory(): Flowable<ParentSettingsState> =
        Flowable.just(ParentSettingsState.OpenFundingHistory)


    /**
     * Only picks the confirmation dialog text: the title is the same in both cases, and the
     * message changes when password auth is enabled. Nothing is signed out here; the flow goes on
     * through LogoutConfirmed.
     */
    private fun logOut(): Flowable<ParentSettingsState> =
        if (deviceAuthentication.passwordAuthEnabled()) {
            Flowable.just(
                ParentSettingsState.ConfirmLogOut(
                    R.string.settings_app_sign_out_warning_title,
                    R.string.settings_app_auth_sign_out_pre_warning_message
                )
            )
        } else {
            Flowable.just(
                ParentSettingsState.ConfirmLogOut(
                    R.string.settings_app_sign_out_warning_title,
                    R.string.settings_app_sign_out_warning_message
                )
            )
        }


    private fun loadImages(cacheDir: File): Flowable<ParentSettingsState> {
        val activeUserId = familyManager.activeParent.id
        // Errors are turned into Noop. Because this source is merged in start, an error here would
        // otherwise end the whole start stream and drop states from the other loaders.
        return userRepository.userImages(cacheDir, activeUserId, null, null, true)
            .map<ParentSettingsState> { userImages -> getRefreshUserImageState(userImages) }
            .onErrorReturn { ParentSettingsState.Noop }
            .toFlowable()

    }

    /**
     * Emits StartImageUpload first, then either ImageFetched with the upload-success flag set or
     * AvatarImageState.Error holding the throwable. Because of observeOn, the map and the error
     * handling run on the io scheduler.
     */
    private fun uploadUserImages(action: ParentSettingsAction.AvatarImageAction.UploadUserImages): Flowable<ParentSettingsState> {
        val parentId = familyManager.activeParent.id
        return userRepository.uploadUserImages(
            action.cacheDir,
            parentId,
            action.avatarImage
        )
            .observeOn(schedulers.io())
            .toFlowable()
            .map<ParentSettingsState> { userImages -> getRefreshUserImageState(userImages, shouldShowImageUploadedSuccessfully = true) }
            .onErrorReturn {
                ParentSettingsState.AvatarImageState.Error(it)
            }
            .startWith(ParentSettingsState.AvatarImageState.StartImageUpload)
    }


    private fun deleteUserImage(): Flowable<ParentSettingsState> {
        val activeUserId = familyManager.activeParent.id
        // On success the stream is StartImageDeletion, then ImageDefaultPlaceholder from
        // toSingleDefault when the deletion completes, then ImageDeleted. On failure it is
        // StartImageDeletion followed by Error. onErrorReturn is applied after concatWith, so it
        // also covers the deletion call.
        return userRepository.deleteUserImage(activeUserId)
            .observeOn(schedulers.io())
            .toSingleDefault<ParentSettingsState>(ParentSettingsState.AvatarImageState.ImageDefaultPlaceholder)
            .concatWith(Single.just(ParentSettingsState.AvatarImageState.ImageDeleted))
            .onErrorReturn { ParentSettingsState.AvatarImageState.Error(it) }
            .startWith(ParentSettingsState.AvatarImageState.StartImageDeletion)
    }

    /**
     * The flag defaults to false, which is the case for the plain load in loadImages; only an
     * upload passes true.
     */
    private fun getRefreshUserImageState(
        userImages: UserImages,
        shouldShowImageUploadedSuccessfully: Boolean = false
    ): ParentSettingsState.AvatarImageState {
        val avatarEtag = userImages.avatarEtag
        val avatarUri = userImages.avatarUri
        // Both the etag and the URI must be present. If either is null the default placeholder is
        // shown, so a URI without an etag still counts as no image.
        return if (avatarEtag != null && avatarUri != null)
            ParentSettingsState.AvatarImageState.ImageFetched(
                avatarEtag = avatarEtag,
                avatarUri = avatarUri,
                shouldShowImageUploadedSuccessfully = shouldShowImageUploadedSuccessfully
            ) else ParentSettingsState.AvatarImageState.ImageDefaultPlaceholder
    }

    private fun onHelpClicked(): Flowable<ParentSettingsState> {
        val activeParent = familyManager.activeParent
        // Passes the raw names and email, without the capitalizing done for initials and
        // nameForKids.
        return Flowable.just(
            ParentSettingsState.OpenHelp(
                activeParent.firstName,
                activeParent.lastName,
                activeParent.email
            )
        )
    }

    private fun onRedeemCodeClicked(): Flowable<ParentSettingsState> =
        Flowable.just(ParentSettingsState.OpenRedeemCode)

    private fun logoutConfirmed(): Flowable<ParentSettingsState> {
        // DISABLED_APP_SECURITY is recorded only when password auth is on. Either way the method
        // emits Noop and performs no sign-out itself.
        if (deviceAuthentication.passwordAuthEnabled()) {
            analytics.logEvent(AnalyticEvent.DISABLED_APP_SECURITY.value())
        }
        return Flowable.just(ParentSettingsState.Noop)
    }

}
