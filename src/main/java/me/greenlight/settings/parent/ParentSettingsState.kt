/*
 * Defines every state the parent settings screen can be in as a closed set of subclasses. This
 * covers the section-visibility flags, the user's profile details, single navigation targets,
 * log-out confirmation and error messages. Referral and avatar states are grouped under their own
 * nested sealed classes. Because the hierarchy is sealed, an exhaustive `when` over it must handle
 * each case.
 */
package me.greenlight.settings.parent

import android.net.Uri
import androidx.annotation.StringRes
import java.io.File
import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ParentSettingsState : BaseState() {
  object Noop : ParentSettingsState()

  /**
   * Each flag controls whether one settings section is shown; shouldShowError defaults to false,
   * so callers set it only when an error is present.
   */
  data class Start(
    val shouldShowMaxPromo: Boolean,
    val shouldShowCoverageSection: Boolean,
    val shouldShowFamilySection: Boolean,
    val shouldShowInviteFriends: Boolean,
    val shouldShowAutofunding: Boolean,
    val shouldShowGreenlightGift: Boolean,
    val shouldShowFundingHistory: Boolean,
    val shouldShowSafety: Boolean,
    val shouldShowError: Boolean = false
  ) : ParentSettingsState()

  /**
   * The display strings, initials included, are stored exactly as supplied; nothing in this class
   * derives one from another.
   */
  data class UserInformation(
    val fullName: String,
    val roleNameForKids: String,
    val email: String,
    val initials: String
  ) : ParentSettingsState()

  object RedeemCodeEnabled : ParentSettingsState()

  object OpenRedeemCode : ParentSettingsState()

  object OpenPlanOptions : ParentSettingsState()

  object OpenFamily : ParentSettingsState()

  object OpenPolicyCenter : ParentSettingsState()

  object OpenSafetySettings : ParentSettingsState()

  object OpenMaxPlan : ParentSettingsState()

  object OpenAutofunding : ParentSettingsState()

  object OpenFundingHistory : ParentSettingsState()

  /**
   * Carries the parent's first name, last name and email to the help destination.
   */
  data class OpenHelp(
    val parentFirstName: String,
    val parentLastName: String,
    val parentEmail: String,
  ) : ParentSettingsState()

  object OpenAppPreferences : ParentSettingsState()

  object OpenCustomerRelationshipSummary : ParentSettingsState()

  object OpenPrivacyRights : ParentSettingsState()

  object OpenAccount : ParentSettingsState()

  object OpenFundingSources : ParentSettingsState()

  data class ConfirmLogOut(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int
  ) : ParentSettingsState()

  object LogOut : ParentSettingsState()

  data class ErrorMessage(@StringRes val stringRes: Int) : ParentSettingsState()

  object Navigated : ParentSettingsState()

  /**
   * Nested sealed subclass, so a `when` can match every referral case at once through `is
   * ReferralsState`.
   */
  sealed class ReferralsState : ParentSettingsState() {
    object Open : ReferralsState()

    data class OpenCustom(val referralsAction: String) : ReferralsState()

    // Every field is nullable, so an update may leave any part of the referral entry without a
    // value.
    data class Update(
      val heading: String?,
      val badgeText: String?,
      val badgeIcon: String?,
      val action: String?
    ) : ReferralsState()
  }

  sealed class AvatarImageState : ParentSettingsState() {
    object ImageDefaultPlaceholder : AvatarImageState()

    data class ImageFetched(
      val avatarEtag: String,
      val avatarUri: Uri,
      val shouldShowImageUploadedSuccessfully: Boolean
    ) : AvatarImageState()

    object ShowDeleteImageConfirmationDialog : AvatarImageState()

    object StartImageDeletion : AvatarImageState()

    object ImageDeleted : AvatarImageState()

    object OpenImagePicker : AvatarImageState()

    object OpenImageBottomSheet : AvatarImageState()

    data class OpenImageCropper(val file: Uri) : AvatarImageState()

    object StartImageUpload : AvatarImageState()

    /**
     * Holds both the cache directory and the cropped image file.
     */
    data class CroppedImageResultState(
      val cacheDir: File,
      val avatarImage: File
    ) : AvatarImageState()

    data class Error(val throwable: Throwable) : AvatarImageState()
  }
}
