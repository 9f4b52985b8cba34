/*
 * Maps a permission check result to an avatar action: true yields ClickAddPhoto, false yields
 * CameraPermissionDenied.
 */
package me.greenlight.settings.parent

import me.greenlight.settings.parent.ParentSettingsAction.AvatarImageAction

internal object CheckAddPhotoStoragePermissionMapper : (Boolean) -> ParentSettingsAction {
    override fun invoke(isPermissionGranted: Boolean): ParentSettingsAction =
        if (isPermissionGranted) AvatarImageAction.ClickAddPhoto else AvatarImageAction.CameraPermissionDenied
}
