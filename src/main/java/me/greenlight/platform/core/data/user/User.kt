/*
 * Describes a user account as read from JSON through Gson, where snake_case keys are mapped onto
 * Kotlin properties by their annotations. Most fields are nullable, so any of them may be absent.
 * Children and approvers are themselves lists of User, so the structure can nest. An extension
 * function derives uppercase initials from the first and last names.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import java.util.Date
import me.greenlight.platform.core.data.NextRegisterStep
import java.util.Locale

/**
 * Fields without an annotation use whatever JSON key the Gson instance's naming policy gives them.
 */
data class User(
    val id: Int,
    val email: String?,
    val role: Role?,
    val username: String?,
    val hasPassword: Boolean,
    val dob: Date?,
    val gender: Gender?,
    val children: List<User>?,
    val preferences: UserPreferences?,
    val card: Card?,

    val address: Address?,
    val approvers: List<User>?,
    val hasLoggedIn: Boolean?,
    @SerializedName("next_register_step")
    val nextRegisterStep: NextRegisterStep?,
    @SerializedName("legal_first_name")
    val legalFirstName: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("age_at_signup")
    val ageAtSignup: Int?,
    @SerializedName("card_id")
    val cardId: Int?,
    @SerializedName("wallet_id")
    val walletId: Int?,
    @SerializedName("family_uid")
    val familyUid: String?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("last_register_step_date")
    val lastRegisterStepDate: Date?,
    @SerializedName("preferred_name")
    val preferredName: String?,
    @SerializedName("parental_unit_name")
    val parentalUnitName: String?,
) {
    /**
     * An empty companion lets other code attach extensions such as factory functions to User.
     */
    companion object
}

fun User.initials(): String {
    // A null or empty name gives an empty string, so firstName "ana" with lastName null yields
    // "A", and both missing yield "".
    val firstInitial = this.firstName?.firstOrNull()?.toString() ?: ""
    val lastInitial = this.lastName?.firstOrNull()?.toString() ?: ""
    // Locale.ROOT keeps the uppercasing the same on every device locale.
    return (firstInitial + lastInitial).uppercase(Locale.ROOT)
}
