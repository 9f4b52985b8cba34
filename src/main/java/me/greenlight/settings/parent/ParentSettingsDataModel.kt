/*
 * Declares a closed hierarchy of immutable values, each variant carrying one slice of state. Two
 * variants are payload-free singletons.
 */
package me.greenlight.settings.parent

import android.net.Uri

/**
 * Being sealed, a `when` over this type can be exhaustive without an `else`, so adding a variant
 * forces each such `when` to handle it.
 */
sealed class ParentSettingsDataModel {

    data class UserInformationDataModel(
        val fullName: String,
        val roleNameForKids: String,
        val email: String,
        val initials: String
    ) : ParentSettingsDataModel()

    data class UserImageFetchedDataModel(
        val avatarEtag: String,
        val avatarUri: Uri,
        val shouldShowImageUploadedSuccessfully: Boolean
    ) : ParentSettingsDataModel()

    /**
     * A singleton with no fields, so every use is the same instance.
     */
    object UserImagePlaceholderDataModel : ParentSettingsDataModel()

    data class PrivacyRightsDataModel(val isEnabled: Boolean) : ParentSettingsDataModel()

    /**
     * Every field is nullable, so readers must handle each one being absent.
     */
    data class ReferralsDataModel(
        val heading: String?,
        val badgeText: String?,
        val badgeIcon: String?,
        val action: String?
    ) : ParentSettingsDataModel()

    /**
     * Data-class equality compares all eight flags, so two instances match only when every flag
     * agrees.
     */
    data class StartDataModel(
        val shouldShowMaxPromo: Boolean,
        val shouldShowMaxSection: Boolean,
        val shouldShowFamilySection: Boolean,
        val shouldShowInviteFriends: Boolean,
        val shouldShowAutofunding: Boolean,
        val shouldShowGreenlightGift: Boolean,
        val shouldShowFundingHistory: Boolean,
        val shouldShowSafety: Boolean,
    ) : ParentSettingsDataModel()

    object RedeemCodeEnabledDataModel : ParentSettingsDataModel()

}
