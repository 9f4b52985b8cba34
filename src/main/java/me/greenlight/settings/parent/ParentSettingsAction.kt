/*
 * Defines the closed set of parent settings screen actions: data-free singletons for taps and
 * events, and data classes where an action carries a cache directory, image file, URI or referral
 * string.
 */
package me.greenlight.settings.parent

import android.net.Uri
import java.io.File
import me.greenlight.platform.arch.legacy.base.BaseAction

/**
 * Being sealed, this type lets a when expression cover every subclass without an else branch, and
 * such a when must then handle any action added here.
 */
sealed class ParentSettingsAction : BaseAction() {
    object Noop : ParentSettingsAction()
    object Navigated : ParentSettingsAction()

    object LogoutConfirmed : ParentSettingsAction()
    object LogScreenViewed : ParentSettingsAction()
    object ClickFamily : ParentSettingsAction()
    object ClickAccount : ParentSettingsAction()
    object ClickAccountUpgrade : ParentSettingsAction()
    object ClickMaxPlan : ParentSettingsAction()
    object ClickRedeemCode : ParentSettingsAction()
    object ClickFundingHistory : ParentSettingsAction()
    object ClickAutofunding : ParentSettingsAction()
    object ClickLinkedAccounts : ParentSettingsAction()
    object ClickPolicyCenter : ParentSettingsAction()
    object ClickPrivacyRights : ParentSettingsAction()
    /**
     * referralsAction may be null, so handlers must allow a click that carries no value.
     */
    data class ClickInviteFriends(val referralsAction: String?) : ParentSettingsAction()
    object ClickCustomerRelationshipSummary : ParentSettingsAction()
    object ClickSafety : ParentSettingsAction()
    object ClickHelp : ParentSettingsAction()
    object ClickAppPreferences : ParentSettingsAction()
    object ClickLogOut : ParentSettingsAction()

    data class Start(val cacheDir: File) : ParentSettingsAction()

    /**
     * Photo actions nest here, so one is check against AvatarImageAction matches the whole group
     * while each still counts as a ParentSettingsAction.
     */
    sealed class AvatarImageAction : ParentSettingsAction() {
        object ClickChangePhoto : AvatarImageAction()
        object ClickAddPhoto : AvatarImageAction()
        object ClickDeletePhoto : AvatarImageAction()
        object ConfirmDeletePhoto : AvatarImageAction()
        object CameraPermissionDenied : AvatarImageAction()

        /**
         * Like CroppedImageResult, this carries the cache directory alongside the image file.
         */
        data class UploadUserImages(val cacheDir: File, val avatarImage: File) : AvatarImageAction()
        data class CroppedImageResult(val cacheDir: File, val avatarImage: File) : AvatarImageAction()
        data class CropProfilePictureAction(val uri: Uri) : AvatarImageAction()
        object DecodeImageFail : AvatarImageAction()
    }
}
