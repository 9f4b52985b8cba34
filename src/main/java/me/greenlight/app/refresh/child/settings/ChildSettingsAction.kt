/*
 * Defines the closed set of intents the child settings screen can emit, each a BaseAction subtype.
 * Objects carry no data, while data classes carry the ids, files or URIs a handler needs. Avatar
 * image actions are grouped under their own sealed subclass, so they can be matched together.
 */
package me.greenlight.app.refresh.child.settings

import android.net.Uri
import java.io.File
import me.greenlight.api.v1.model.enums.CustomCardState
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.base.BaseAction

sealed class ChildSettingsAction: BaseAction() {
    /**
     * An object has one shared instance, so every emission of this action is the same value.
     */
    object Noop : ChildSettingsAction()

    object Navigated : ChildSettingsAction()

    data class ClickSetDebitPin(val cardId: Int): ChildSettingsAction()
    object EnableAppUsage : ChildSettingsAction()
    object DisableEnabledAppUsageDialog : ChildSettingsAction()
    object SetupInitialProfile: ChildSettingsAction()
    object ShowRequestChangeDialog: ChildSettingsAction()
    object DismissRequestChangeDialog: ChildSettingsAction()
    object ClickProfile: ChildSettingsAction()
    object EnableHelp: ChildSettingsAction()
    object ClickNotifications: ChildSettingsAction()
    object ClickGreenlightGift: ChildSettingsAction()
    object ClickDirectDeposit: ChildSettingsAction()
    object ClickSignOut: ChildSettingsAction()
    /**
     * The resource is identified by a String, unlike the Int ids used by the card and user
     * actions.
     */
    data class DismissUserAction(val resourceId: String):
        ChildSettingsAction()
    /**
     * Because this class is sealed, a when over it can cover all six image actions without an else
     * branch.
     */
    sealed class AvatarImageAction: ChildSettingsAction() {
        data class LoadImages(val cacheDir: File, val userId: Int): AvatarImageAction()
        data class ClickAddPhoto(val activeChild: ActiveChild): AvatarImageAction()
        data class CropProfilePictureAction(val uri: Uri): AvatarImageAction()
        object CameraPermissionDenied : AvatarImageAction()
        /**
         * Upload needs the user id as well as the cache directory and avatar file, while
         * CroppedImageResult carries only the directory and file.
         */
        data class UploadUserImages(val cacheDir: File, val userId: Int, val avatarImage: File): AvatarImageAction()
        data class CroppedImageResult(val cacheDir: File, val avatarImage: File): AvatarImageAction()
    }
    /**
     * Both data classes declared here take a nullable CustomCardState, so handlers must accept a
     * null state.
     */
    sealed class CustomCardFlow: ChildSettingsAction() {
        data class PerformAction(val customCardState: CustomCardState?) :
            ChildSettingsAction()

        data class SetImageState(val customCardState: CustomCardState?) :
            ChildSettingsAction()
    }

    object OpenHelp: ChildSettingsAction()
}
