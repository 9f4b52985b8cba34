/*
 * Defines the closed set of states the child settings screen can be in or react to. Each state is
 * a subtype of BaseState. Events that carry no data are singleton objects, so they compare by
 * identity. States that carry a payload are data classes, so they compare by value. Avatar image
 * steps and the updated-child result are grouped under their own sealed parents, so a when over
 * either parent can cover every case.
 */
package me.greenlight.settings.child.settings

import android.net.Uri
import java.io.File
import me.greenlight.data.model.UserImages
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.card.CustomCardState
import me.greenlight.platform.core.data.user.UserResponse
import me.greenlight.platform.refresh.family.ActiveChild

/**
 * Because the class is sealed, every subtype is declared in this file, so a when over
 * ChildSettingsState can be exhaustive without an else branch.
 */
sealed class ChildSettingsState : BaseState() {

    object DismissedAddPhoto : ChildSettingsState()
    object OpenValidateGift : ChildSettingsState()
    object OpenNotifications : ChildSettingsState()
    object OpenDirectDeposit : ChildSettingsState()
    data class SetupInitialProfile(val unspecifiedPronounsEnabled: Boolean) : ChildSettingsState()

    object GenericError : ChildSettingsState()
    object EnableHelp : ChildSettingsState()
    object HelpOpened : ChildSettingsState()
    object AppSecurityClicked : ChildSettingsState()
    object SignOut : ChildSettingsState()
    object OpenEnableAppUsage : ChildSettingsState()
    object DisableEnabledAppUsageDialog : ChildSettingsState()

    /**
     * Show ask for access flyup
     */
    object ShowAskForAccessFlyUp : ChildSettingsState()

    /**
     * Request change flow
     */
    object ShowRequestChangeDialog : ChildSettingsState()
    object DismissRequestChangeDialog : ChildSettingsState()

    /**
     * Error messages
     */
    data class ErrorMessage(val stringRes: Int) : ChildSettingsState()

    object ClickProfile : ChildSettingsState()
    object Noop : ChildSettingsState()
    object Navigated : ChildSettingsState()

    /**
     * This is a different type from AvatarImageState.Error and GetUpdatedChild.Error, so a when
     * must name the enclosing type to tell which failure arrived.
     */
    data class Error(val throwable: Throwable) : ChildSettingsState()

    sealed class AvatarImageState : ChildSettingsState() {
        data class OpenImagePicker(val activeChild: ActiveChild) : AvatarImageState()
        data class Error(val throwable: Throwable) : AvatarImageState()
        /**
         * The image to crop is passed as a Uri, while the crop result further down carries plain
         * File objects.
         */
        data class OpenImageCropper(val file: Uri) : AvatarImageState()
        object OpenImageBottomSheet : AvatarImageState()
        object ShowDeleteImageConfirmationDialog : AvatarImageState()
        object StartImageDeletion : AvatarImageState()
        object StartImageUpload : AvatarImageState()
        object ImageDeleted : AvatarImageState()

        data class ImageRefreshed(val userImages: UserImages) : AvatarImageState()
        /**
         * Holds both the cache directory and the cropped image file, each as a java.io.File.
         */
        data class CroppedImageResultState(val cacheDir: File, val avatarImage: File) : AvatarImageState()
        data class UserImageUploaded(val userId: Int, val userImages: UserImages) : AvatarImageState()
    }

    // Nested states extend ChildSettingsState directly, not Referrals
    sealed class Referrals : ChildSettingsState() {
        data class Show(val heading: String?, val badgeText: String?, val badgeIcon: String?, val action: String?) : ChildSettingsState()
        object Hide : ChildSettingsState()
        object Open : ChildSettingsState()
        data class OpenCustom(val referralsAction: String) : ChildSettingsState()
    }

    /**
     * Has exactly two outcomes: Success holding the fetched UserResponse, or Error holding the
     * Throwable.
     */
    sealed class GetUpdatedChild : ChildSettingsState() {
        data class Success(val user: UserResponse) : GetUpdatedChild()
        data class Error(val error: Throwable) : GetUpdatedChild()
    }

    // Nested states extend ChildSettingsState directly, not CustomCardFlow
    sealed class CustomCardFlow : ChildSettingsState() {
        /**
         * Both flow states take a nullable CustomCardState, so whatever handles them must allow
         * for null.
         */
        data class PerformAction(val customCardState: CustomCardState?) : ChildSettingsState()
        data class SetImageState(val customCardState: CustomCardState?) : ChildSettingsState()
    }
}
