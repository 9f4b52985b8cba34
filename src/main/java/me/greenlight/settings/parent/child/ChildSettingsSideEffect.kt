/*
 * Defines the one-shot effects the child settings logic emits for its screen to act on, such as
 * navigation, dialogs, toasts, image picking and cropping, and feature updates for spend flex,
 * PayLink, referrals and sharing. Related effects are grouped under nested sealed classes, so a
 * consumer can handle a whole group with one type check and then branch on the members.
 * Parameterless effects are singleton objects. Effects that carry data, such as a Uri, a child
 * name or flags, are data classes, which compare by value.
 */
package me.greenlight.settings.parent.child

import android.net.Uri
import me.greenlight.platform.core.data.user.Role

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch, and adding
 * a subclass makes such exhaustive whens stop compiling until the new case is handled.
 */
sealed class ChildSettingsSideEffect {

    // region navigate to screen
    sealed class NavigateTo : ChildSettingsSideEffect() {
        object EditName: NavigateTo()
        object EditUserName: NavigateTo()
        object EditDateOfBirth: NavigateTo()
        object VerifyEmailAddress: NavigateTo()

        /**
         * The role is nullable, so the receiver must handle a missing role.
         */
        data class EditPassword(val role: Role?): NavigateTo()
        data class EditPronouns(val unspecifiedPronounsEnabled: Boolean) : NavigateTo()

        /**
         * This and the next several objects are nested under NavigateTo but extend the root class
         * directly, so a branch matching NavigateTo does not catch them; only their qualified name
         * ties them to this group.
         */
        object DirectDeposit: ChildSettingsSideEffect()

        data class SetupEditFragment( val unspecifiedPronounsEnabled: Boolean ) : ChildSettingsSideEffect()
        /**
         * The resource id is nullable and is passed through unchanged.
         */
        data class OpenV2ChangePassword(val childPartyResourceId: String?) : NavigateTo()
        object EditEmailAddress: ChildSettingsSideEffect()
        object SocialProfileChildSettings : ChildSettingsSideEffect()
        object ParentChildSettingsProfile : ChildSettingsSideEffect()

        object PhoneNumber: ChildSettingsSideEffect()
        object InviteChild: ChildSettingsSideEffect()
        object FinishChildSetupInfoFragment: ChildSettingsSideEffect()
    }
    // endregion

    // local side effects
    sealed class EmailVerification : ChildSettingsSideEffect() {
        object Unverified : EmailVerification()
        object Verified : EmailVerification()
    }

    // region requestPrimaryAccountAccess
    sealed class ShowRequestPrimaryAccountAccessDialog : ChildSettingsSideEffect() {
        data class Name(val childName: String): ShowRequestPrimaryAccountAccessDialog()
        data class UserName(val childName: String): ShowRequestPrimaryAccountAccessDialog()
        data class Pronouns(val childName: String): ShowRequestPrimaryAccountAccessDialog()
        data class DateOfBirth(val childName: String): ShowRequestPrimaryAccountAccessDialog()
        data class EmailAddress(val childName: String): ShowRequestPrimaryAccountAccessDialog()
        data class Password(val childName: String): ShowRequestPrimaryAccountAccessDialog()
        /**
         * Extends the root class rather than this dialog group, so a branch on
         * ShowRequestPrimaryAccountAccessDialog misses it. Its qualified name also keeps it
         * distinct from NavigateTo.PhoneNumber.
         */
        data class PhoneNumber(val childName: String): ChildSettingsSideEffect()
    }
    // endregion

    // region profile image update events
    data class UpdateAvatarImage(val avatarUri: Uri, val avatarEtag: String): ChildSettingsSideEffect()
    object ShowDecodeImageFailErrorToast : ChildSettingsSideEffect()
    object DismissToast : ChildSettingsSideEffect()
    object DismissChangePhotoBottomSheet : ChildSettingsSideEffect()
    object CheckAddPhotoStoragePermission : ChildSettingsSideEffect()
    object ShowLoginSavedToastMessage : ChildSettingsSideEffect()
    object ShowPhoneNumberSavedToastMessage : ChildSettingsSideEffect()
    object OpenImageBottomSheet : ChildSettingsSideEffect()
    object OpenImagePicker : ChildSettingsSideEffect()
    object ShowImageUploadToast : ChildSettingsSideEffect()
    object ShowImageUploadSuccessfully : ChildSettingsSideEffect()
    object ShowImageDefaultPlaceHolder : ChildSettingsSideEffect()
    object ShowImageDeletedToast : ChildSettingsSideEffect()
    object ShowDeleteImageConfirmationDialog : ChildSettingsSideEffect()
    object CloseScreen: ChildSettingsSideEffect()
    object ShowRemovingImageToast : ChildSettingsSideEffect()
    data class OpenImageCropper(val uri: Uri) : ChildSettingsSideEffect()
    // endregion

    // region SpendFlexSettings
    sealed class SpendFlexSettings: ChildSettingsSideEffect(){
        /**
         * Carries all four values in one effect, so a single emission can restore the whole spend
         * flex section.
         */
        data class LoadSettings(
            val isChecked: Boolean,
            val isEnabled: Boolean,
            val focusView: FocusView,
            val isFeatureEnabled: Boolean
        ): SpendFlexSettings()
        data class UpdateSettings(
            val isChecked: Boolean
        ): SpendFlexSettings()
    }
    // endregion

    // region PayLink
    sealed class PayLinkInfo : ChildSettingsSideEffect() {
        /**
         * Status defaults to SUCCESS, so callers usually pass only the two flags.
         */
        data class SetPayLinkInfo(
            val isEnabled: Boolean,
            val isApprover: Boolean,
            val status: PayLinkStatus = PayLinkStatus.SUCCESS
        ) : PayLinkInfo()

        /**
         * The defaulted status comes before the required isApprover, so a call that omits status
         * must pass isApprover by name, as in ShowLoading(isApprover = true).
         */
        data class ShowLoading(
            val status: PayLinkStatus = PayLinkStatus.LOADING,
            val isApprover: Boolean
        ): PayLinkInfo()

        /**
         * Status defaults to FAILURE. Like the other odd cases, this extends the root class, so a
         * branch on PayLinkInfo does not match it.
         */
        data class ShowError(
            val status: PayLinkStatus = PayLinkStatus.FAILURE,
            val isApprover: Boolean
        ): ChildSettingsSideEffect()

        data class TogglePayLink(
            val isEnabled: Boolean
        ): PayLinkInfo()

        object HidePayLink : PayLinkInfo()
        object ShowPayLink : PayLinkInfo()
        object UpdateError : PayLinkInfo()
    }
    // endregion

    // region SetupInviteChildInfo
    sealed class SetupInviteChildInfo: ChildSettingsSideEffect(){
        object SetupKidsProfile: SetupInviteChildInfo()
        object InviteKids: SetupInviteChildInfo()
        object Default: SetupInviteChildInfo()
    }
    // endregion

    // region referrals
    data class UpdateReferralsSettings(val isEnabled: Boolean) : ChildSettingsSideEffect()
    // endregion

    // region Invite Child
    object ShowInviteChildIntent: ChildSettingsSideEffect()
    // endregion

    // region Share Profile url
    data class ShowShareProfileIntent( val profileUrl: String, val childName: String, val hisHerTheir: String ) : ChildSettingsSideEffect()
    // endregion
}
