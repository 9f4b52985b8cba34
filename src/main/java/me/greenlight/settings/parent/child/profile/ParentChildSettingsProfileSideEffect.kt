/*
 * Defines the closed set of one-off events that the child profile settings screen can emit:
 * navigation requests, toast messages, and a dialog asking for primary account access. Because the
 * class is sealed, a `when` over these types can be exhaustive, so adding a case makes every such
 * handler deal with it.
 */
package me.greenlight.settings.parent.child.profile

sealed class ParentChildSettingsProfileSideEffect {
    object NavigateToFinishSetUpInfoFragment : ParentChildSettingsProfileSideEffect()
    object NavigateToEditDateOfBirth : ParentChildSettingsProfileSideEffect()
    object NavigateToInviteChild : ParentChildSettingsProfileSideEffect()
    /**
     * Carries the pronoun flag inside the event, so the destination gets it together with the
     * navigation request.
     */
    data class NavigateToEditPronouns(val areUnspecifiedPronounsEnabled: Boolean) :
        ParentChildSettingsProfileSideEffect()

    object NavigateToChangeEmailAddressScreen : ParentChildSettingsProfileSideEffect()
    object NavigateToEditName : ParentChildSettingsProfileSideEffect()
    object ShowPhoneNumberSavedToastMessage : ParentChildSettingsProfileSideEffect()
    object NavigateToChangePhoneNumberScreen : ParentChildSettingsProfileSideEffect()
    object ShowLoginSavedToastMessage : ParentChildSettingsProfileSideEffect()
    object NavigateToChangeUsernameScreen : ParentChildSettingsProfileSideEffect()
    object NavigateToChangePasswordScreen : ParentChildSettingsProfileSideEffect()
    /**
     * The child identifier is nullable, so whoever handles this event must cope with a missing
     * value.
     */
    data class NavigateToV2ChangePasswordScreen(val childPartyResourceId: String?) : ParentChildSettingsProfileSideEffect()
    data class NavigateToSetupEditFragment(val unspecifiedPronounsEnabled: Boolean) : ParentChildSettingsProfileSideEffect()
    /**
     * Each subtype names the field being edited, while the shared abstract childName lets a
     * handler read the name without matching on the subtype.
     */
    sealed class ShowRequestPrimaryAccountAccessDialog : ParentChildSettingsProfileSideEffect() {
        abstract val childName: String

        /**
         * As data classes, two events for the same field and child name compare equal.
         */
        data class Name(override val childName: String) : ShowRequestPrimaryAccountAccessDialog()
        data class Email(override val childName: String) : ShowRequestPrimaryAccountAccessDialog()
        data class PhoneNumber(override val childName: String) : ShowRequestPrimaryAccountAccessDialog()
        data class Username(override val childName: String) : ShowRequestPrimaryAccountAccessDialog()
        data class Password(override val childName: String) : ShowRequestPrimaryAccountAccessDialog()
        data class BirthDate(override val childName: String) : ShowRequestPrimaryAccountAccessDialog()
        data class Pronouns(override val childName: String) : ShowRequestPrimaryAccountAccessDialog()
        data class SetUp(override val childName: String) : ShowRequestPrimaryAccountAccessDialog()
    }
}
