/*
 * Drives the settings screen for the family's active child in MVI style: handleUserAction routes
 * each user action either straight to a one-shot side effect (navigation, dialogs, toasts, share
 * intents) or to a repository call. When that call's RxJava subscription finishes, it emits side
 * effects, updates the view state or reports an error. ViewScreen is the entry point: it fills the
 * state from the child record and feature toggles, then starts the image, spend-flex, invite-child
 * and pay-link loads. Two mutable flags carry state between actions: isAvatarSet chooses which
 * photo flow Edit Photo opens, and shouldShowSetupToastMessage makes the next OnResume show a
 * saved toast. Every subscription is passed to addToCompositeDisposable.
 */
package me.greenlight.settings.parent.child

import android.annotation.SuppressLint

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.common.utils.GLLog
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.data.model.UserImages
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.isAboveThirteen
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.SpendPolicyRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.platform.refresh.util.getChildPartyResourceId
import me.greenlight.platform.refresh.util.toGenderPronounsResId
import me.greenlight.settings.ChangePhotoItemType
import me.greenlight.settings.SettingsFeatureToggle
import me.greenlight.settings.parent.child.ChildSettingsSideEffect.*
import me.greenlight.settings.parent.child.ChildSettingsUserAction.*
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickEditProfile.DateOfBirth
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickEditProfile.Name
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickEditProfile.Password
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickEditProfile.PhoneNumber
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickEditProfile.Pronouns
import me.greenlight.settings.parent.child.ChildSettingsUserAction.ClickEditProfile.UserName
import me.greenlight.settings.parent.child.profile.ChildState
import me.greenlight.social.SocialFeatureToggle
import me.greenlight.social.SocialRepository

import timber.log.Timber

/**
 * Starts from a default ChildSettingsViewState and reaches the view only through emitSideEffect,
 * updateState and emitError; the constructor's repositories and providers are the only sources of
 * data.
 */
@SuppressLint("CheckResult")
class ChildSettingsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val identityProvider: IdentityProvider,
    private val userRepository: UserRepository,
    private val spendPolicyRepository: SpendPolicyRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val socialRepository: SocialRepository,
    private val userActionRepository: UserActionFeaturesRepository,
    private val analytics: Analytics,
    private val registrationRepository: RegistrationRepository,
    private val settings: Settings,
) : MVIViewModel<ChildSettingsUserAction, ChildSettingsViewState, ChildSettingsSideEffect>(
    ChildSettingsViewState(),
    schedulersProvider
) {

    /**
     * Snapshot taken once at construction and used by most methods. deleteUserImage, loadImages,
     * the OnResume branch and the invite-child handlers read familyManager.activeChild again at
     * call time instead.
     */
    private val activeChild = familyManager.activeChild
    /**
     * Derived from the snapshot's id; it is used only when opening the V2 change-password flow.
     */
    private val childPartyResourceId = identityProvider.getChildPartyResourceId(activeChild.id)
    /**
     * Set by getRefreshUserImageState (true only when both avatar URI and etag are present) and
     * cleared after a successful delete; handleClickEditPhoto reads it.
     */
    private var isAvatarSet: Boolean = false
    /**
     * Raised when the user enters the finish-setup flow, then read and cleared by the next
     * OnResume, so the saved toast appears at most once for each entry.
     */
    private var shouldShowSetupToastMessage: Boolean = false

    /**
     * Single dispatcher for every screen action. Actions with no branch fall to the empty else and
     * produce nothing; several branches emit more than one side effect, and they do so in a fixed
     * order.
     */
    @Suppress("ComplexMethod", "LongMethod")
    override fun handleUserAction(
        action: ChildSettingsUserAction,
        currentState: ChildSettingsViewState
    ) {
        when (action) {
            is ClickAvatarImage.AddPhoto -> {
                // The change-photo sheet is dismissed before the picker opens, so the sheet is not
                // left showing under the picker.
                emitSideEffect(DismissChangePhotoBottomSheet)
                emitSideEffect(OpenImagePicker)
            }
            is ClickAvatarImage.ChangePhoto -> emitSideEffect(OpenImageBottomSheet)
            is ClickAvatarImage.ConfirmDeletePhoto -> deleteUserImage()
            is ClickAvatarImage.CropProfilePicture -> emitSideEffect(OpenImageCropper(action.imageUri))
            is ClickAvatarImage.UploadUserImages -> uploadUserImages(action.cacheDir, action.avatarImage)
            is ClickAvatarImage.DecodeImageFail -> emitSideEffect(ShowDecodeImageFailErrorToast)
            is ClickEditEmailAddress -> handleEditEmailAddress()
            is ClickEditProfile -> handleClickEditProfile(action)
            is ClickClose -> emitSideEffect(CloseScreen)
            is ClickDirectDeposit -> emitSideEffect(NavigateTo.DirectDeposit)
            is ClickFinishSettingUp -> {
                // The CTA is logged before the toggle check, so the tap is recorded on both paths.
                logCtaTapped(SETUP_CHILD)
                if (featureToggleProvider.provide(SettingsFeatureToggle.inviteChildV2).isEnabled) {
                    emitSideEffect(NavigateTo.FinishChildSetupInfoFragment)
                    // Lets the OnResume after setup show a toast that matches the child's new
                    // register step.
                    shouldShowSetupToastMessage = true
                } else {
                    // The legacy path passes the unspecifiedPronouns toggle to the setup screen
                    // instead of setting the toast flag, so OnResume shows no toast afterwards.
                    emitSideEffect(NavigateTo.SetupEditFragment(featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns)))
                }
            }
            is ClickInviteChild -> {
                // Shadows the field with a fresh read, so the register step and phone number
                // reflect the child's current record.
                val activeChild = familyManager.activeChild
                val v2FeatureToggle = featureToggleProvider.provide(SettingsFeatureToggle.inviteChildV2)
                logCtaTapped(INVITE_CHILD)
                if (v2FeatureToggle.isEnabled) {
                    // With the V2 toggle on, a child whose step is not COMPLETE and who has no
                    // phone is sent to finish setup. A COMPLETE child, or one that has a phone,
                    // goes to InviteChild.
                    if (activeChild.nextRegisterStep != NextRegisterStep.COMPLETE && !activeChild.phoneNumber.isNotNullOrEmpty()) {
                        if (activeChild.phoneNumber.isEmpty()) {
                            shouldShowSetupToastMessage = true
                            emitSideEffect(NavigateTo.FinishChildSetupInfoFragment)
                        }
                    } else {
                        emitSideEffect(NavigateTo.InviteChild)
                    }
                } else {
                    // With the V2 toggle off, the action only opens a share intent; nothing about
                    // the child is checked.
                    emitSideEffect(ShowInviteChildIntent)
                }
            }
            is ClickOpenProfile -> emitSideEffect(NavigateTo.ParentChildSettingsProfile)
            is ClickShareProfile -> handleShareProfileAction(currentState.profileUrl)
            is ClickShareSettings -> emitSideEffect(NavigateTo.SocialProfileChildSettings)
            is FetchPayLink -> getSocialProfile(action.isRetry)
            is ToggleSpendFlex -> toggleSpendFlex(action.isChecked)
            is TogglePayLink -> toggleChildSocialProfile(action.isEnabled, currentState.profileId)
            is ToggleTeenReferrals -> toggleTeenReferrals(action.isEnabled)
            // A camera permission denial is only logged; no side effect reaches the view.
            ClickAvatarImage.CameraPermissionDenied -> Timber.i("Camera Permission Denied")
            ClickEditPhoto -> handleClickEditPhoto()
            is ChangePhotoBottomSheet -> when (action.type) {
                // Add Photo from the sheet goes through the storage permission check, as
                // handleClickEditPhoto does when no avatar is set.
                ChangePhotoItemType.ADD_PHOTO -> emitSideEffect(CheckAddPhotoStoragePermission)
                ChangePhotoItemType.DELETE_PHOTO -> {
                    // For delete, the sheet is closed first and the confirmation dialog follows;
                    // the actual delete runs only on ConfirmDeletePhoto.
                    emitSideEffect(DismissChangePhotoBottomSheet)
                    emitSideEffect(ShowDeleteImageConfirmationDialog)
                }
                else -> {}
            }
            CheckIfUserEmailIsVerified -> {
            }
            OnResume -> {
                // Without the flag, resuming the screen does nothing.
                if (shouldShowSetupToastMessage) {
                    // Reads the current register step: COMPLETE gives the login-saved toast,
                    // COMPLETE_PLACEHOLDER gives the phone-saved toast, and any other step shows
                    // none.
                    when (familyManager.activeChild.nextRegisterStep) {
                        NextRegisterStep.COMPLETE -> {
                            emitSideEffect(ChildSettingsSideEffect.ShowLoginSavedToastMessage)
                        }
                        NextRegisterStep.COMPLETE_PLACEHOLDER -> {
                            emitSideEffect(ChildSettingsSideEffect.ShowPhoneNumberSavedToastMessage)
                        }
                        else -> {}
                    }
                    // Cleared whatever the step was, so a later resume cannot repeat the toast.
                    shouldShowSetupToastMessage = false
                }
            }
            is ChildSettingsUserAction.ViewScreen -> loadScreenInfo(action.cacheDir, action.focusView)
            else -> {}
        }
    }

    /**
     * With an avatar present, the options sheet opens (change or delete); without one, the flow
     * goes straight to the add-photo permission check.
     */
    private fun handleClickEditPhoto() {
        if (isAvatarSet) {
            emitSideEffect(OpenImageBottomSheet)
        } else {
            emitSideEffect(CheckAddPhotoStoragePermission)
        }
    }

    /**
     * Sends the new teen-referral flag for the snapshot child through the registration repository.
     */
    private fun toggleTeenReferrals(newStatus: Boolean) {
        registrationRepository
            .updateChild(
                activeChild.id.toString(),
                teenReferralEnabled = newStatus
            )
            .subscribe({
                // The matching child from the response replaces the cached one on the active
                // parent. If the response has no user or no matching child, the cache is left
                // alone, but the new status is still confirmed.
                it.user?.children
                    ?.find { child -> child.id == activeChild.id }
                    ?.let { child -> familyManager.activeParent.updateChild(child) }

                emitSideEffect(ChildSettingsSideEffect.UpdateReferralsSettings(newStatus))
            }, {
                // On failure, the opposite value is emitted so the switch returns to where it was,
                // and the error follows.
                emitSideEffect(ChildSettingsSideEffect.UpdateReferralsSettings(!newStatus))
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    /**
     * Pushes a pay-link state change and, once the server accepts it, logs analytics and tells the
     * view.
     */
    private fun toggleChildSocialProfile(newStatus: Boolean, profileId: String) {
        // The value sent is the negation of newStatus. For newStatus = false, op is true:
        // setPayLinkState receives true, analytics records "Turned On", and TogglePayLink(true) is
        // emitted.
        val op = !newStatus
        GLLog.d(
            CHILD_SETTINGS_SOCIAL_PROFILE_LOG_TAG,
            "Updating social profile",
            mapOf(
                "id" to profileId,
                "op" to "replace",
                "path" to "/enabled",
                "value" to op
            )
        )
        // profileId comes from view state and is filled only after getSocialProfile or
        // createSocialProfile succeeds.
        socialRepository.setPayLinkState(profileId, op)
            .subscribe(
                {
                    analytics.logEvent(
                        SegmentEvent.PAY_LINK_TOGGLED.event,
                        mutableMapOf(
                            SegmentKeys.ROLE.value to familyManager.activeParent.role.toString(),
                            SegmentKeys.PAY_LINK_STATUS_CHANGE.value to if (op) "Turned On" else "Turned Off"
                        )
                    )
                    emitSideEffect(
                        ChildSettingsSideEffect.PayLinkInfo.TogglePayLink(op)
                    )
                },
                {
                    // Failure emits only UpdateError: no emitError call and no reverting value,
                    // unlike the referral and spend-flex toggles.
                    emitSideEffect(ChildSettingsSideEffect.PayLinkInfo.UpdateError)
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * Updates the snapshot child's spend-flex policy, then logs and confirms the new value.
     */
    private fun toggleSpendFlex(newIsChecked: Boolean) {
        spendPolicyRepository
            .updateSpendFlexPolicy(activeChild.id.toString(), newIsChecked)
            .subscribe({
                analytics.logEvent(SegmentEvent.FLEX_MM_CTA_TOGGLE.event)
                // Records the new position as "on" or "off" under changed_to; the
                // FLEX_MM_CTA_TOGGLE event just above carries no properties.
                analytics.logEvent(
                    SAVE_TO_SPEND_TOGGLE_CHANGED,
                    mapOf("changed_to" to if (newIsChecked) "on" else "off")
                )
                emitSideEffect(
                    ChildSettingsSideEffect.SpendFlexSettings.UpdateSettings(newIsChecked)
                )
            }, {
                // On failure, the negated value is emitted so the switch reverts to its previous
                // position, then the error is reported.
                emitSideEffect(
                    ChildSettingsSideEffect.SpendFlexSettings.UpdateSettings(!newIsChecked)
                )
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    /**
     * Logs the share tap with a fixed name and the role "parent", then opens a share intent with
     * the profile URL and the child's name and possessive pronoun.
     */
    private fun handleShareProfileAction(profileUrl: String) {
        analytics.logEvent(SegmentEvent.CTA_TAPPED.event, mutableMapOf(
            SegmentKeys.NAME.value to "Share Pay Link - Settings",
            SegmentKeys.ROLE.value to "parent"
        ))
        emitSideEffect(
            ShowShareProfileIntent(
                profileUrl,
                activeChild.firstName,
                activeChild.hisHerTheir
            )
        )
    }

    /**
     * Shows the upload toast first; the success and failure paths each decide how it is dismissed.
     */
    private fun uploadUserImages(cacheDir: File, avatarImage: File) {
        emitSideEffect(ShowImageUploadToast)
        userRepository.uploadUserImages(cacheDir, activeChild.id, avatarImage)
            .subscribe(
                {
                    // Passing true also emits ShowImageUploadSuccessfully after the avatar side
                    // effect.
                    getRefreshUserImageState(it, true)
                    // If the child has a pending action under the AddChildPhoto key, it is marked
                    // complete. Otherwise DismissToast is emitted; with a pending action, this
                    // branch emits no DismissToast.
                    activeChild.actions[KEY_ADD_PHOTO_RESOURCE_ID]?.let { addChildPhotoResourceId ->
                        dismissUserAction(addChildPhotoResourceId)
                    } ?: emitSideEffect(DismissToast)
                },
                {
                    emitSideEffect(DismissToast)
                    emitError(it)
                }
            ).addToCompositeDisposable()
    }

    /**
     * Marks the given user action COMPLETE. Success needs no view change; only failures are
     * surfaced through emitError.
     */
    private fun dismissUserAction(userActionResourceId: String) {
        userActionRepository
            .updateUserAction(userActionResourceId, UserActionRequest(UserActionStatus.COMPLETE, false))
            .subscribe(
                {},
                {
                    emitError(it)
                }
            ).addToCompositeDisposable()
    }

    /**
     * Uses the current active child's id, not the snapshot's.
     */
    private fun deleteUserImage() {
        emitSideEffect(ShowRemovingImageToast)
        userRepository.deleteUserImage(familyManager.activeChild.id)
            .subscribe(
                {
                    // Cleared so the next Edit Photo goes to the add-photo path instead of the
                    // options sheet.
                    isAvatarSet = false
                    // The removing toast is dismissed before the deleted toast and the placeholder
                    // image are shown.
                    emitSideEffect(DismissToast)
                    emitSideEffect(ShowImageDeletedToast)
                    emitSideEffect(ShowImageDefaultPlaceHolder)
                },
                {
                    emitSideEffect(DismissToast)
                    emitError(it)
                }
            ).addToCompositeDisposable()
    }

    /**
     * Approvers get a request-access dialog naming the child; other parents navigate straight to
     * the email editor.
     */
    private fun handleEditEmailAddress() {
        if (familyManager.activeParent.isApprover) {
            emitSideEffect(ShowRequestPrimaryAccountAccessDialog.EmailAddress(activeChild.firstName))
        } else {
            emitSideEffect(NavigateTo.EditEmailAddress)
        }
    }

    /**
     * Same split as the email case: approvers get a request-access dialog for the chosen field,
     * and other parents navigate to that field's editor. ClickEditProfile subtypes not listed fall
     * to an empty else in both branches.
     */
    private fun handleClickEditProfile(userAction: ClickEditProfile) {
        if (familyManager.activeParent.isApprover) {
            when (userAction) {
                DateOfBirth -> {
                    emitSideEffect(ShowRequestPrimaryAccountAccessDialog.DateOfBirth(activeChild.firstName))
                }
                Name -> {
                    emitSideEffect(ShowRequestPrimaryAccountAccessDialog.Name(activeChild.firstName))
                }
                Password -> {
                    emitSideEffect(ShowRequestPrimaryAccountAccessDialog.Password(activeChild.firstName))
                }
                Pronouns -> {
                    emitSideEffect(ShowRequestPrimaryAccountAccessDialog.Pronouns(activeChild.firstName))
                }
                UserName -> {
                    emitSideEffect(ShowRequestPrimaryAccountAccessDialog.UserName(activeChild.firstName))
                }
                PhoneNumber -> {
                    emitSideEffect(ShowRequestPrimaryAccountAccessDialog.PhoneNumber(activeChild.firstName))
                }
                else -> {}
            }
        } else {
            when (userAction) {
                DateOfBirth -> {
                    emitSideEffect(NavigateTo.EditDateOfBirth)
                }
                Name -> {
                    emitSideEffect(NavigateTo.EditName)
                }
                Password -> {
                    // The v2ChangePassword toggle picks the flow: V2 needs the child's party
                    // resource id, while the legacy screen needs the parent's role.
                    if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.v2ChangePassword)) {
                        emitSideEffect(NavigateTo.OpenV2ChangePassword(childPartyResourceId))
                    } else {
                        emitSideEffect(NavigateTo.EditPassword(familyManager.activeParent.role))
                    }
                }
                Pronouns -> {
                    // The editor receives the unspecifiedPronouns toggle state at navigation time.
                    emitSideEffect(NavigateTo.EditPronouns(featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns)))
                }
                UserName -> {
                    emitSideEffect(NavigateTo.EditUserName)
                }
                PhoneNumber -> {
                    emitSideEffect(NavigateTo.PhoneNumber)
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on ViewScreen. The view event is logged, the synchronous parts of the state (child
     * details, referral info, three toggle flags) are set in one update, and then four
     * asynchronous loads start; each reports separately through side effects or state.
     */
    private fun loadScreenInfo(
        cacheDir: File,
        focusView: FocusView,
    ) {
        logEventSettingsViewed()
        updateState {
            copy(
                childInformation = loadUserInfo(),
                referralInfo = loadReferral(),
                isDirectDepositEnabled = featureToggleProvider.provide(CommonFeatureToggle.directDepositInApp).isEnabled,
                isShareableSettingsEnabled = featureToggleProvider.provide(SocialFeatureToggle.shareableSavings).isEnabled,
                isPayLinkEnabled = featureToggleProvider.provide(CommonFeatureToggle.payLink).isEnabled,
            )
        }
        loadImages(cacheDir)
        loadSpendFlex(focusView)
        loadInviteChildFeatureToggle()
        getSocialProfile()
    }

    /**
     * Built from the snapshot child. fullName joins first and last name with one space. birthDay
     * is the date formatted as yyyy-MM-dd, or null when dob is null. pronounsRes is null when
     * gender is null.
     */
    private fun loadUserInfo(): ChildInfo {
        val dateOfBirth = activeChild.dob
        val gender = activeChild.gender

        return ChildInfo(
            firstName = activeChild.firstName,
            userName = activeChild.userName,
            fullName = "${activeChild.firstName} ${activeChild.lastName}",
            birthDay = dateOfBirth?.format("yyyy-MM-dd"),
            pronounsRes = gender?.toGenderPronounsResId(),
            phoneNumber = PhoneNumberUtil.format(activeChild.phoneNumber),
            email = activeChild.email,
        )
    }

    /**
     * Fetches the child's images for the avatar. The upload-success toast is not requested here,
     * and on error no side effect is emitted, so the avatar and isAvatarSet keep their current
     * values.
     */
    private fun loadImages(cacheDir: File) {
        userRepository.userImages(
            cacheDir,
            familyManager.activeChild.id,
            null,
            null,
            true
        )
            .subscribe(
                { getRefreshUserImageState(it) },
                {
                    // Failures are ignored
                }
            ).addToCompositeDisposable()
    }

    /**
     * Returns null, which hides referral info, when the planBasedPartnerFlow toggle is on.
     * Otherwise the row is disabled for children above thirteen, and the enabled flag is false
     * when the child has no preferences.
     */
    private fun loadReferral(): ReferralInfo? {
        return if (userIsPartnerAffiliated()) {
            null
        } else {
            ReferralInfo(
                isDisabled = activeChild.isAboveThirteen(),
                isReferralTeenAppEnabled = activeChild.preferences?.referralTeenAppEnabled ?: false,
            )
        }
    }

    /**
     * Only reports the planBasedPartnerFlow toggle; nothing about the user is examined.
     */
    private fun userIsPartnerAffiliated(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(
            CommonFeatureToggle.planBasedPartnerFlow
        )
    }

    /**
     * The requireApprovalSetting toggle is read before the request and passed along as
     * isFeatureEnabled. isEnabled is always true on success, and on error no LoadSettings is
     * emitted.
     */
    private fun loadSpendFlex(focusView: FocusView) {
        val isRequireApprovalEnabled = featureToggleProvider.isFeatureToggleEnabled(
            CommonFeatureToggle.requireApprovalSetting,
        )

        spendPolicyRepository.getEffectiveSpendFlexPolicy(activeChild.id.toString())
            .subscribe(
                {
                    emitSideEffect(
                        ChildSettingsSideEffect.SpendFlexSettings.LoadSettings(
                            isChecked = it.value,
                            isEnabled = true,
                            focusView = focusView,
                            isFeatureEnabled = isRequireApprovalEnabled
                        )
                    )
                },
                {
                    // Failures are ignored
                }
            ).addToCompositeDisposable()
    }

    /**
     * Zips the two invite toggles into one result, then zips that with the child's auth-activity
     * check. The screen is updated only when both layers succeed. V2 wins when both toggles are
     * on, and when neither is on, nothing is emitted. Errors from the outer zip are ignored.
     */
    private fun loadInviteChildFeatureToggle() {
        val firstLayerZip = safeZip(
            featureToggleProvider.provide(SettingsFeatureToggle.inviteChild).wrapWithSingle(),
            featureToggleProvider.provide(SettingsFeatureToggle.inviteChildV2).wrapWithSingle()
        )

        safeZip(
            firstLayerZip,
            userRepository.hasAuthActivity(activeChild.id)
        ).subscribe(
            { response ->
                if (response !is SafeZipResult.Error && response is SafeZipResult.Success) {
                    // source1Result is itself a SafeZipResult from the inner toggle zip and must
                    // also be a Success before the toggle values are read.
                    val firstSource = response.source1Result
                    if (firstSource !is SafeZipResult.Error && firstSource is SafeZipResult.Success) {
                        val inviteChild = firstSource.source1Result.isEnabled
                        val inviteChildV2 = firstSource.source2Result.isEnabled
                        val hasAuthActivity = response.source2Result.hasAuthActivity
                        if (inviteChildV2) {
                            handleInviteChildV2(hasAuthActivity)
                        } else if (inviteChild) {
                            handleInviteChild(hasAuthActivity)
                        }
                    }
                }
            }, {}
        ).addToCompositeDisposable()
    }

    /**
     * A child whose step is CHILD_NON_APP_USER or COMPLETE_PLACEHOLDER gets SetupKidsProfile
     * whatever its auth activity. Otherwise, no auth activity gives InviteKids and any auth
     * activity gives Default.
     */
    private fun handleInviteChild(hasAuthActivity: Boolean) = run {
        if (familyManager.activeChild.nextRegisterStep == NextRegisterStep.CHILD_NON_APP_USER ||
            familyManager.activeChild.nextRegisterStep == NextRegisterStep.COMPLETE_PLACEHOLDER) {
            emitSideEffect(SetupInviteChildInfo.SetupKidsProfile)
        } else if (!hasAuthActivity) {
            emitSideEffect(SetupInviteChildInfo.InviteKids)
        } else {
            emitSideEffect(SetupInviteChildInfo.Default)
        }
    }

    /**
     * Delegates the decision to getChildState on the current register step. The three handled
     * states map to the same side effects as the legacy path, and any other state emits nothing.
     */
    private fun handleInviteChildV2(hasAuthActivity: Boolean) {
        when (val childState = familyManager.activeChild.nextRegisterStep.getChildState(true, hasAuthActivity)) {
            ChildState.INVITE -> emitSideEffect(SetupInviteChildInfo.InviteKids)
            ChildState.NON_APP_CHILD -> emitSideEffect(SetupInviteChildInfo.SetupKidsProfile)
            ChildState.DEFAULT -> emitSideEffect(SetupInviteChildInfo.Default)
            else -> {}
        }
    }

    /**
     * With the payLink toggle off, only HidePayLink is emitted. With it on, the section is shown
     * in a loading state and the profile is fetched; isApprover is read once and reused for every
     * later side effect of this call.
     */
    private fun getSocialProfile(isRetry: Boolean = false) {
        if (featureToggleProvider.provide(CommonFeatureToggle.payLink).isEnabled) {
            emitSideEffect(ChildSettingsSideEffect.PayLinkInfo.ShowPayLink)

            val isApprover = familyManager.activeParent.isApprover
            emitSideEffect(ChildSettingsSideEffect.PayLinkInfo.ShowLoading(isApprover = isApprover))
            GLLog.d(
                CHILD_SETTINGS_SOCIAL_PROFILE_LOG_TAG,
                "Fetching social profile",
                mapOf(
                    "ownerId" to activeChild.id
                )
            )
            // A retry waits one second before delivering; a first load waits zero.
            val delaySeconds: Long = if (isRetry) {
                1
            } else {
                0
            }
            // delayError is true, so errors are held back by the same delay as successes.
            socialRepository.getSocialProfile(activeChild.id)
                .delay(delaySeconds, TimeUnit.SECONDS, true)
                .subscribe(
                    {
                        // An empty profile list makes the screen create a profile rather than show
                        // an error.
                        if (it.profiles.isEmpty()) {
                            createSocialProfile(isApprover)
                        } else {
                            // Only the first profile is used; any others in the list are ignored.
                            it.profiles[INDEX_OF_SOCIAL_PROFILE].apply {
                                emitSideEffect(
                                    ChildSettingsSideEffect.PayLinkInfo.SetPayLinkInfo(
                                        isEnabled = this.isEnabled,
                                        isApprover = isApprover
                                    )
                                )
                                // Stores the URL and id that sharing and toggling read later from
                                // state.
                                updateState {
                                    copy(
                                        profileUrl = this@apply.url,
                                        profileId = this@apply.profileId
                                    )
                                }
                            }
                        }
                    },
                    {
                        GLLog.e(
                            CHILD_SETTINGS_SOCIAL_PROFILE_LOG_TAG,
                            "Unknown error when fetching the social profile",
                            mapOf(
                                "ownerId" to activeChild.id,
                                "error" to (it.message ?: "")
                            )
                        )
                        emitSideEffect(ChildSettingsSideEffect.PayLinkInfo.ShowError(isApprover = isApprover))
                    }
                ).addToCompositeDisposable()
        } else {
            emitSideEffect(ChildSettingsSideEffect.PayLinkInfo.HidePayLink)
        }
    }

    /**
     * An avatar counts as set only when both URI and etag are non-null; if either is missing, the
     * placeholder is shown and isAvatarSet is cleared.
     */
    private fun getRefreshUserImageState(
        userImages: UserImages,
        shouldShowImageUploadedSuccessfully: Boolean = false
    ) {
        if (userImages.avatarUri.isNotNull() && userImages.avatarEtag.isNotNull()) {
            isAvatarSet = true
            emitSideEffect(ChildSettingsSideEffect.UpdateAvatarImage(userImages.avatarUri!!, userImages.avatarEtag!!))
        } else {
            isAvatarSet = false
            emitSideEffect(ShowImageDefaultPlaceHolder)
        }

        // Only the upload path passes true; screen loads never show the success toast.
        if (shouldShowImageUploadedSuccessfully) {
            emitSideEffect(ShowImageUploadSuccessfully)
        }
    }

    /**
     * Creates a profile for the snapshot child and, on success, produces the same side effect and
     * state update as a successful fetch. Failure is logged and shown as ShowError.
     */
    private fun createSocialProfile(isApprover: Boolean) {
        GLLog.d(
            CHILD_SETTINGS_SOCIAL_PROFILE_LOG_TAG,
            "Creating social profile",
            mapOf(
                "ownerId" to activeChild.id,
            )
        )
        socialRepository.createSocialProfile(activeChild.id)
            .subscribe(
                {
                    emitSideEffect(
                        ChildSettingsSideEffect.PayLinkInfo.SetPayLinkInfo(
                            isEnabled = it.isEnabled,
                            isApprover = isApprover
                        )
                    )
                    updateState {
                        copy(
                            profileUrl = it.url,
                            profileId = it.profileId
                        )
                    }
                },
                {
                    GLLog.e(
                        CHILD_SETTINGS_SOCIAL_PROFILE_LOG_TAG,
                        "Unknown error when creating the social profile",
                        mapOf(
                            "ownerId" to activeChild.id,
                            "error" to (it.message ?: "")
                        )
                    )
                    emitSideEffect(ChildSettingsSideEffect.PayLinkInfo.ShowError(isApprover = isApprover))
                }
            ).addToCompositeDisposable()
    }

    /**
     * Every CTA event carries only its name payload, such as invite_child or setup_child.
     */
    private fun logCtaTapped(payload: String) {
        analytics.logEvent(SegmentEvent.CTA_TAPPED.event, mapOf(
            SegmentKeys.NAME.value to payload
        ))
    }

    /**
     * Uses the signed-in user's role from settings, not the child's. A child user logs
     * SETTINGS_V2_VIEWED with the role name, and any other role logs the parent event with no
     * properties.
     */
    private fun logEventSettingsViewed() {
        if (settings.userRole.isChild()) {
            analytics.logEvent(SegmentEvent.SETTINGS_V2_VIEWED.event, mapOf(
                ROLE to settings.userRole.name
            ))
        } else {
            analytics.logEvent(PARENT_VIEW_CHILD_SEGMENT_EVENT)
        }
    }

    companion object {
        private const val ROLE = "role"
        private const val CHILD_SETTINGS_SOCIAL_PROFILE_LOG_TAG = "ChildSettingsViewModel"
        /**
         * Position in the fetched profile list taken as the child's pay-link profile.
         */
        const val INDEX_OF_SOCIAL_PROFILE = 0
        /**
         * Key into the child's actions map for the pending add-photo task completed after an
         * upload.
         */
        const val KEY_ADD_PHOTO_RESOURCE_ID = "AddChildPhoto"
        const val INVITE_CHILD = "invite_child"
        const val SETUP_CHILD = "setup_child"
        private const val SAVE_TO_SPEND_TOGGLE_CHANGED = "Save to spend toggle changed"
        private const val PARENT_VIEW_CHILD_SEGMENT_EVENT = "Parent View Child Settings"
    }
}
