/*
 * Defines the closed set of states a child settings screen can emit: singleton objects for
 * one-shot events that carry no data, and data classes for states that carry what the next step
 * needs. Because the hierarchy is sealed, a `when` over it can be exhaustive. Nested sealed groups
 * gather the avatar image steps and the outcomes of reloading the child.
 */
package me.greenlight.app.refresh.child.settings

import android.net.Uri
import java.io.File
import me.greenlight.api.next.data.api.v1.response.UserResponse
import me.greenlight.api.v1.model.enums.CustomCardState
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.base.BaseState
import me.greenlight.data.model.UserImages

sealed class ChildSettingsState : BaseState() {
  object Navigated : ChildSettingsState()
  object Noop : ChildSettingsState()

  object GenericError : ChildSettingsState()
  /**
   * Carries the raw throwable, whereas GenericError carries nothing and ErrorMessage carries only
   * an Int string resource id.
   */
  data class Error(val throwable: Throwable) : ChildSettingsState()
  data class ErrorMessage(val stringRes: Int) : ChildSettingsState()

  // Open set card pin screen, with optional html.
  data class OpenSetCardPin(val html: String?) : ChildSettingsState()

  object OpenEnableAppUsage : ChildSettingsState()
  object DisableEnabledAppUsageDialog : ChildSettingsState()

  // Initial child profile setup.
  object SetupInitialProfile : ChildSettingsState()

  object ShowRequestChangeDialog : ChildSettingsState()
  object DismissRequestChangeDialog : ChildSettingsState()

  object ClickProfile : ChildSettingsState()
  object EnableHelp : ChildSettingsState()
  object HelpOpened: ChildSettingsState()
  object OpenNotifications : ChildSettingsState()
  object OpenValidateGift : ChildSettingsState()
  object OpenDirectDepositSetUp : ChildSettingsState()
  object SignOut : ChildSettingsState()
  object DismissedAddPhoto : ChildSettingsState()

  sealed class AvatarImageState : ChildSettingsState() {
    data class OpenImagePicker(val activeChild: ActiveChild) : AvatarImageState()
    data class OpenImageCropper(val file: Uri) : AvatarImageState()
    /**
     * ImageRefreshed carries only the images, while UserImageUploaded also pairs them with the
     * user's Int id.
     */
    data class ImageRefreshed(val userImages: UserImages) : AvatarImageState()

    object StartImageUpload : AvatarImageState()

    data class UserImageUploaded(
      val userId: Int,
      val userImages: UserImages,
    ) : AvatarImageState()

    /**
     * Holds both the cache directory and the cropped avatar as File values, unlike
     * OpenImageCropper, which takes a Uri.
     */
    data class CroppedImageResultState(
      val cacheDir: File,
      val avatarImage: File,
    ) : AvatarImageState()

    data class UploadError(val throwable: Throwable) : AvatarImageState()
  }

  sealed class CustomCardFlow : ChildSettingsState() {
    /**
     * Both card states take a nullable CustomCardState, so null is a valid payload that consumers
     * must handle.
     */
    data class SetImageState(val customCardState: CustomCardState?) : ChildSettingsState()
    data class PerformAction(val customCardState: CustomCardState?) : ChildSettingsState()
  }

  sealed class GetUpdatedChild : ChildSettingsState() {
    data class Success(val user: UserResponse) : GetUpdatedChild()
    /**
     * Shares the simple name Error with the top-level state, so references need the
     * GetUpdatedChild qualifier to tell the two apart.
     */
    data class Error(val error: Throwable) : GetUpdatedChild()
  }
}
