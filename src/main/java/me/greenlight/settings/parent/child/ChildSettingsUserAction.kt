/*
 * Defines the closed set of actions a user can trigger on the child settings screen. Actions
 * without input are singleton objects, and actions carrying input are data classes. Two nested
 * sealed groups collect the profile-edit clicks and the avatar-image actions, so a Kotlin when can
 * match a whole group at once or each member exhaustively.
 */
package me.greenlight.settings.parent.child

import android.net.Uri
import java.io.File
import me.greenlight.settings.ChangePhotoItemType

/**
 * Being sealed, all direct subtypes are declared here, so a new one makes exhaustive when
 * expressions fail to compile until they handle it.
 */
sealed class ChildSettingsUserAction {
    data class TogglePayLink(val isEnabled: Boolean) : ChildSettingsUserAction()
    data class ToggleTeenReferrals(val isEnabled: Boolean) : ChildSettingsUserAction()
    data class ToggleSpendFlex(val isChecked: Boolean) : ChildSettingsUserAction()
    data class FetchPayLink(val isRetry: Boolean) : ChildSettingsUserAction()

    data class ViewScreen(val cacheDir: File, val focusView: FocusView) : ChildSettingsUserAction()

    sealed class ClickEditProfile : ChildSettingsUserAction() {
        object Name : ClickEditProfile()

        object Pronouns : ClickEditProfile()

        object UserName : ClickEditProfile()

        object DateOfBirth : ClickEditProfile()

        object PhoneNumber : ClickEditProfile()

        object Password : ClickEditProfile()
    }

    object ClickEditEmailAddress : ChildSettingsUserAction()

    object ClickDirectDeposit : ChildSettingsUserAction()

    object ClickEditPhoto : ChildSettingsUserAction()

    object ClickShareProfile : ChildSettingsUserAction()

    object ClickShareSettings : ChildSettingsUserAction()

    object ClickOpenProfile : ChildSettingsUserAction()

    object ClickFinishSettingUp : ChildSettingsUserAction()

    sealed class ClickAvatarImage : ChildSettingsUserAction() {
        /**
         * Data class equality compares both files, so two uploads with identical directories and
         * images are equal.
         */
        data class UploadUserImages(val cacheDir: File, val avatarImage: File) : ClickAvatarImage()
        object DecodeImageFail : ClickAvatarImage()
        object ConfirmDeletePhoto : ClickAvatarImage()
        object CameraPermissionDenied : ClickAvatarImage()
        object AddPhoto : ClickAvatarImage()
        object ChangePhoto : ClickAvatarImage()
        data class CropProfilePicture(val imageUri: Uri) : ClickAvatarImage()
    }

    data class ChangePhotoBottomSheet(val type: ChangePhotoItemType) : ChildSettingsUserAction()

    object ClickClose : ChildSettingsUserAction()
    object OnResume : ChildSettingsUserAction()

    object ClickInviteChild : ChildSettingsUserAction()

    object CheckIfUserEmailIsVerified : ChildSettingsUserAction()
}
