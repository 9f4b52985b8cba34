/*
 * Declares every action the child settings screen can dispatch as one sealed hierarchy built on
 * BaseAction. Related actions are nested under AvatarImageAction, CustomCardFlow and Referrals,
 * and each action carries only the data its handler needs, such as a user id or a cache directory.
 */
package me.greenlight.settings.child.settings

import android.net.Uri
import java.io.File
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.card.CustomCardState
import me.greenlight.platform.refresh.family.ActiveChild

/**
 * Because the class is sealed, a `when` over ChildSettingsAction must cover every subclass
 * declared here.
 */
sealed class ChildSettingsAction : BaseAction() {
    sealed class AvatarImageAction : ChildSettingsAction() {
        object ClickChangePhoto : AvatarImageAction()
        data class ClickAddPhoto(val activeChild: ActiveChild) : AvatarImageAction()
        object ClickDeletePhoto : AvatarImageAction()
        data class ConfirmDeletePhoto(val userId: Int) : AvatarImageAction()
        object DecodeImageFail : AvatarImageAction()
        /**
         * LoadImages and UploadUserImages pair a cache directory with the user id.
         */
        data class LoadImages(val cacheDir: File, val userId: Int) : AvatarImageAction()
        data class CropProfilePictureAction(val uri: Uri) : AvatarImageAction()
        /**
         * CroppedImageResult carries the cropped file and cache directory but no user id;
         * UploadUserImages carries all three.
         */
        data class CroppedImageResult(val cacheDir: File, val avatarImage: File) : AvatarImageAction()
        data class UploadUserImages(val cacheDir: File, val userId: Int, val avatarImage: File) : AvatarImageAction()
        object CameraPermissionDenied : AvatarImageAction()
    }

    sealed class CustomCardFlow : ChildSettingsAction() {
        /**
         * Both card actions accept a null CustomCardState, so their handlers must cope with a
         * missing state.
         */
        data class SetImageState(val customCardState: CustomCardState?) : ChildSettingsAction()
        data class PerformAction(val customCardState: CustomCardState?) : ChildSettingsAction()
    }

    sealed class Referrals : ChildSettingsAction() {
        data class Load(val activeChild: ActiveChild) : ChildSettingsAction()
        /**
         * The referrals action string is nullable, so a click may arrive with no action attached.
         */
        data class Click(val referralsAction: String?) : ChildSettingsAction()
    }

    object ClickProfile : ChildSettingsAction()
    object ClickNotifications : ChildSettingsAction()
    object ClickAppSecurity : ChildSettingsAction()
    object ClickDirectDeposit : ChildSettingsAction()
    object ClickSignOut : ChildSettingsAction()
    object ClickGreenlightGift : ChildSettingsAction()
    /**
     * The action to dismiss is identified only by its resourceId string.
     */
    data class DismissUserAction(val resourceId: String) : ChildSettingsAction()
    object Noop : ChildSettingsAction()
    object EnableAppUsage : ChildSettingsAction()
    object LogScreenViewed : ChildSettingsAction()
    object Navigated : ChildSettingsAction()
    object OpenHelp : ChildSettingsAction()
    object EnableHelp : ChildSettingsAction()
    object ShowRequestChangeDialog : ChildSettingsAction()
    object SetupInitialProfile : ChildSettingsAction()
    object DisableEnabledAppUsageDialog : ChildSettingsAction()
    object DismissRequestChangeDialog : ChildSettingsAction()
}
