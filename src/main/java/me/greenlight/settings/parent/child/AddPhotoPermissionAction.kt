/*
 * Maps a camera permission result to an avatar action: AddPhoto when granted,
 * CameraPermissionDenied when not.
 */
package me.greenlight.settings.parent.child

object AddPhotoPermissionAction : (Boolean) -> ChildSettingsUserAction {

    override fun invoke(isPermissionGranted: Boolean) = if (isPermissionGranted) {
        ChildSettingsUserAction.ClickAvatarImage.AddPhoto
    } else {
        ChildSettingsUserAction.ClickAvatarImage.CameraPermissionDenied
    }
}
