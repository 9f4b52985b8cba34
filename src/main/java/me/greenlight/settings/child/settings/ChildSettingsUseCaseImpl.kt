/*
 * Turns each child-settings action into a Flowable of screen states for the settings screen. Most
 * actions map straight to one fixed state. The rest read the repositories, FamilyManager, Settings
 * or feature toggles first: avatar load, upload and delete, dismissing a user action, referrals,
 * direct deposit and screen logging. Upload and delete emit a start state before their result.
 * Each repository call here ends in onErrorReturn, so a failure reaches the screen as a state
 * instead of terminating the stream.
 */
package me.greenlight.settings.child.settings

import io.reactivex.Flowable
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.isAboveThirteen
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.R
import me.greenlight.settings.parent.SettingsUseCaseHelper
import javax.inject.Inject

/**
 * Every collaborator is injected and the class holds no mutable fields of its own, so one perform
 * call does not affect the next except through what the repositories and Settings keep.
 */
class ChildSettingsUseCaseImpl @Inject constructor(
        private val schedulers: SchedulersProvider,
        private val userRepository: UserRepository,
        private val userActionRepository: UserActionFeaturesRepository,
        private val familyManager: FamilyManager,
        private val settings: Settings,
        private val settingHelper: SettingsUseCaseHelper,
        private val featureToggleProvider: FeatureToggleProvider,
        private val analytics: Analytics
) : ChildSettingsUseCase {

   /**
    * The when is an expression with no else branch, so each new ChildSettingsAction subtype needs
    * a branch here before the code compiles.
    */
   override fun perform(action: ChildSettingsAction): Flowable<out ChildSettingsState> = when (action) {
        is ChildSettingsAction.Navigated -> navigated(action)
        is ChildSettingsAction.Noop -> noop(action)
        is ChildSettingsAction.EnableAppUsage -> Flowable.just(ChildSettingsState.OpenEnableAppUsage)
        is ChildSettingsAction.DisableEnabledAppUsageDialog -> Flowable.just(ChildSettingsState.DisableEnabledAppUsageDialog)
        is ChildSettingsAction.ShowRequestChangeDialog -> Flowable.just(ChildSettingsState.ShowRequestChangeDialog)
        is ChildSettingsAction.DismissRequestChangeDialog -> Flowable.just(ChildSettingsState.DismissRequestChangeDialog)
        is ChildSettingsAction.ClickProfile -> Flowable.just(ChildSettingsState.ClickProfile)
        is ChildSettingsAction.SetupInitialProfile -> Flowable.just(ChildSettingsState.SetupInitialProfile(featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns)))
        is ChildSettingsAction.EnableHelp -> Flowable.just(ChildSettingsState.EnableHelp)
        is ChildSettingsAction.ClickNotifications -> Flowable.just(ChildSettingsState.OpenNotifications)
        is ChildSettingsAction.ClickGreenlightGift -> Flowable.just(ChildSettingsState.OpenValidateGift)
        is ChildSettingsAction.ClickDirectDeposit -> handleClickDirectDeposit()
        is ChildSettingsAction.ClickSignOut -> Flowable.just(ChildSettingsState.SignOut)
        is ChildSettingsAction.AvatarImageAction.LoadImages -> loadImages(action)
        is ChildSettingsAction.AvatarImageAction.UploadUserImages -> uploadUserImages(action)
        // Matched by equality rather than an is check, so this branch relies on ClickChangePhoto
        // being a single value rather than a class with instances.
        ChildSettingsAction.AvatarImageAction.ClickChangePhoto -> Flowable.just(ChildSettingsState.AvatarImageState.OpenImageBottomSheet)
        is ChildSettingsAction.AvatarImageAction.ClickAddPhoto -> Flowable.just(ChildSettingsState.AvatarImageState.OpenImagePicker(action.activeChild))
        // Matched by equality, like ClickChangePhoto above.
        ChildSettingsAction.AvatarImageAction.ClickDeletePhoto -> Flowable.just(ChildSettingsState.AvatarImageState.ShowDeleteImageConfirmationDialog)
        is ChildSettingsAction.AvatarImageAction.ConfirmDeletePhoto -> deleteUserImage(action)
        is ChildSettingsAction.AvatarImageAction.CameraPermissionDenied -> Flowable.just(ChildSettingsState.Noop)
        is ChildSettingsAction.AvatarImageAction.CropProfilePictureAction -> Flowable.just(ChildSettingsState.AvatarImageState.OpenImageCropper(action.uri))
        is ChildSettingsAction.AvatarImageAction.CroppedImageResult -> Flowable.just(ChildSettingsState.AvatarImageState.CroppedImageResultState(action.cacheDir, action.avatarImage))
        is ChildSettingsAction.CustomCardFlow.PerformAction -> Flowable.just(ChildSettingsState.CustomCardFlow.PerformAction(action.customCardState))
        is ChildSettingsAction.CustomCardFlow.SetImageState -> Flowable.just(ChildSettingsState.CustomCardFlow.SetImageState(action.customCardState))
        is ChildSettingsAction.OpenHelp -> Flowable.just(ChildSettingsState.HelpOpened)
        is ChildSettingsAction.DismissUserAction -> dismissUserAction(action)
        is ChildSettingsAction.AvatarImageAction.DecodeImageFail -> Flowable.just(ChildSettingsState.ErrorMessage(stringRes = R.string.error_try_another_application_or_take_a_photo))
        is ChildSettingsAction.ClickAppSecurity -> Flowable.just(ChildSettingsState.AppSecurityClicked)
        is ChildSettingsAction.Referrals.Load -> loadReferrals(action)
        is ChildSettingsAction.Referrals.Click -> openReferrals(action)
        is ChildSettingsAction.LogScreenViewed -> logEventSettingsViewed()
    }

    private fun logEventSettingsViewed(): Flowable<out ChildSettingsState> {
        // The analytics call runs when perform is invoked, not when the returned Flowable is
        // subscribed, so the event is logged even if nothing subscribes.
        if(settings.userRole.isChild()) {
            analytics.logEvent(
                SegmentEvent.SETTINGS_V2_VIEWED.event,
                mapOf("role" to settings.userRole.name)
            )
        } else {
            // Any role for which isChild is false is logged under this single parent event, with
            // no role property attached.
            analytics.logEvent("Parent View Child Settings")
        }
        // Logging has no visible effect on the screen, so the caller only receives Noop.
        return noop(ChildSettingsAction.Noop)
    }

    private fun handleClickDirectDeposit(): Flowable<out ChildSettingsState> {
        // Both conditions must hold. A child user whose active child is not above thirteen gets
        // true and sees ShowAskForAccessFlyUp. A parent viewing the same child gets false and goes
        // straight to OpenDirectDeposit.
        val isYoungTeen: Boolean = settings.userRole === Role.CHILD && familyManager.activeChild.isAboveThirteen().not()
        return when (isYoungTeen) {
            true -> Flowable.just(ChildSettingsState.ShowAskForAccessFlyUp)
            false -> Flowable.just(ChildSettingsState.OpenDirectDeposit)
        }
    }

    /**
     * Hide is chosen without calling settingHelper, so the referral model is only built when the
     * entry will actually be shown.
     */
    private fun loadReferrals(action: ChildSettingsAction.Referrals.Load) = if (shouldNotShowChildReferral(action.activeChild)) {
        Flowable.just(ChildSettingsState.Referrals.Hide)
    } else {
        val model = settingHelper.loadReferrals()
        Flowable.just(ChildSettingsState.Referrals.Show(model.heading, model.badge, model.badgeIcon, model.action))
    }

    /**
     * A child at or below the thirteen cutoff is always hidden. Above it, the entry is hidden
     * unless referralTeenAppEnabled is exactly true and the partner toggle is off. For example,
     * null preferences give null != true, which is true, so the entry stays hidden.
     */
    private fun shouldNotShowChildReferral(activeChild: ActiveChild): Boolean {
        return if (activeChild.isAboveThirteen()) {
            (activeChild.preferences?.referralTeenAppEnabled != true) || userIsPartnerAffiliated()
        } else
            true
    }

    /**
     * Partner affiliation is read only from the planBasedPartnerFlow feature toggle, not from the
     * user or family data.
     */
    private fun userIsPartnerAffiliated() =
        featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedPartnerFlow)

    override fun navigated(action: ChildSettingsAction.Navigated): Flowable<out ChildSettingsState> = Flowable.just<ChildSettingsState>(ChildSettingsState.Navigated)

    /**
     * The action argument is ignored; logEventSettingsViewed reuses this to produce a plain Noop.
     */
    override fun noop(action: ChildSettingsAction.Noop): Flowable<out ChildSettingsState> = Flowable.just<ChildSettingsState>(ChildSettingsState.Noop)

    /**
     * No etags are passed and the network is forced on every load. A failed load becomes Noop, so the screen keeps its
     * current image with no error shown.
     */
    override fun loadImages(action: ChildSettingsAction.AvatarImageAction.LoadImages): Flowable<out ChildSettingsState> = userRepository.userImages(action.cacheDir, action.userId, null, null, true)
            .map { ChildSettingsState.AvatarImageState.ImageRefreshed(it) as ChildSettingsState }
            .onErrorReturn { ChildSettingsState.Noop }
            .toFlowable()

    /**
     * The stream emits StartImageUpload first, then either UserImageUploaded or Error, so the
     * screen can show progress before the network result. userId inside map comes from the action
     * through the run receiver. observeOn moves only the downstream steps onto the io scheduler.
     */
    override fun uploadUserImages(action: ChildSettingsAction.AvatarImageAction.UploadUserImages): Flowable<out ChildSettingsState> {
        return action.run {
            userRepository.uploadUserImages(action.cacheDir, action.userId, action.avatarImage)
                    .observeOn(schedulers.io())
                    .toFlowable()
                    .map { ChildSettingsState.AvatarImageState.UserImageUploaded(userId, it) as ChildSettingsState }
                    .onErrorReturn { ChildSettingsState.AvatarImageState.Error(it) }
                    .startWith(ChildSettingsState.AvatarImageState.StartImageUpload)
        }
    }

    /**
     * toSingleDefault turns successful completion into ImageDeleted, so the screen gets
     * StartImageDeletion and then either ImageDeleted or an avatar Error.
     */
    private fun deleteUserImage(action: ChildSettingsAction.AvatarImageAction.ConfirmDeletePhoto): Flowable<out ChildSettingsState> =
            userRepository.deleteUserImage(action.userId)
                    .observeOn(schedulers.io())
                    .toSingleDefault<ChildSettingsState>(ChildSettingsState.AvatarImageState.ImageDeleted)
                    .toFlowable()
                    .onErrorReturn { ChildSettingsState.AvatarImageState.Error(it) }
                    .startWith(ChildSettingsState.AvatarImageState.StartImageDeletion)

    /**
     * Every item the repository emits becomes DismissedAddPhoto, whatever its value. A failure
     * maps to the general Error state rather than the avatar-specific one, and there is no start
     * state before the call.
     */
    override fun dismissUserAction(action: ChildSettingsAction.DismissUserAction): Flowable<out ChildSettingsState> =
            userActionRepository.updateUserAction(action.resourceId)
                    .toFlowable()
                    .map { ChildSettingsState.DismissedAddPhoto as ChildSettingsState }
                    .onErrorReturn { ChildSettingsState.Error(it) }

    /**
     * A null referralsAction opens the default referral screen. Any other value is passed through
     * unchanged in OpenCustom.
     */
    override fun openReferrals(action: ChildSettingsAction.Referrals.Click): Flowable<out ChildSettingsState> = if (action.referralsAction == null) {
        Flowable.just(ChildSettingsState.Referrals.Open)
    } else {
        Flowable.just(ChildSettingsState.Referrals.OpenCustom(action.referralsAction))
    }

}
