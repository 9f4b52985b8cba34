/*
 * User is a Gson-mapped account record, mostly nullable, that also implements Parcelable by hand
 * so it can be passed between Android components. writeToParcel and the private Parcel constructor
 * must handle the fields in exactly the same order, because the parcel carries values only and no
 * field names. The computed properties turn names, gender and role into display text and pronouns.
 * CREATOR rebuilds instances, including nested children and approvers, and EMPTY holds id -1 with
 * every other field null.
 */
package me.greenlight.platform.core.data.user.legacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role

import org.threeten.bp.LocalDate

/**
 * Gson fills each annotated property from its JSON key; contactId, contactPhotoUri and hasLoggedIn
 * have no annotation, so Gson matches them by their property names.
 */
data class User(
        @SerializedName("id") val id: Int,
        @SerializedName("party_resource_id") val partyResourceId: String? = null,
        @SerializedName("user_resource_id") val userResourceId: String? = null,
        @SerializedName("family_uid") val familyUid: String? = null,
        @SerializedName("card_id") val cardId: Int? = null,
        @SerializedName("wallet_id") val walletId: Int? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("role") val role: Role? = null,
        @SerializedName("next_register_step") val nextRegisterStep: NextRegisterStep? = null,
        @SerializedName("legal_first_name") val legalFirstName: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("phone_number") val phoneNumber: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("hasPassword") val hasPassword: Boolean? = null,
        @SerializedName("dob") val dob: LocalDate? = null,
        @SerializedName("age_at_signup") val ageAtSignup: Int? = null,
        @SerializedName("gender") val gender: Gender? = null,
        @SerializedName("created_at") val createdAt: Date? = null,
        @SerializedName("updated_at") val updatedAt: Date? = null,
        @SerializedName("last_register_step_date") val lastRegisterStepDate: Date? = null,
        @SerializedName("children") val children: List<User>? = null,
        @SerializedName("preferences") val preferences: UserPreferences? = null,
        @SerializedName("card") val card: Card? = null,
        @SerializedName("address") val address: Address? = null,
        @SerializedName("approvers") val approvers: List<User>? = null,
        @SerializedName("preferred_name") val preferredName: String? = null,
        @SerializedName("parental_unit_name") val parentalUnitName: String? = null,
        val contactId: String? = null,
        val contactPhotoUri: String? = null,
        val hasLoggedIn: Boolean? = null
) : Parcelable {

    // Reads fields in the order writeToParcel writes them. For nullable ints, booleans, enums and
    // nested objects it first reads an int flag: 0 means null, anything else means a value
    // follows. For example, cardId 42 is stored as 1, 42, and a null cardId as a single 0. Enums
    // are stored by name and restored with valueOf, which throws if the name is not a constant of
    // that enum. Lists read a size and then build each User through CREATOR.
    private constructor(`in`: Parcel) : this(
            `in`.readInt(), // id
            `in`.readString(), // partyResourceId
            `in`.readString(), // userResourceId
            `in`.readString(), // familyUid
            if (`in`.readInt() == 0) null else `in`.readInt(), // cardId
            if (`in`.readInt() == 0) null else `in`.readInt(), // walletId
            `in`.readString(), // email
            if (`in`.readInt() == 0) null else Role.valueOf(`in`.readString()!!), // role
            if (`in`.readInt() == 0) null else NextRegisterStep.valueOf(`in`.readString()!!), // nextRegisterStep
            `in`.readString(), // legalFirstName
            `in`.readString(), // firstName
            `in`.readString(), // lastName
            `in`.readString(), // phoneNumber
            `in`.readString(), // username
            if (`in`.readInt() == 0) null else `in`.readInt() != 0, // hasPassword
            `in`.readSerializable() as LocalDate?, // dob
            if (`in`.readInt() == 0) null else `in`.readInt(), // ageAtSignup
            if (`in`.readInt() == 0) null else Gender.valueOf(`in`.readString()!!), // gender
            `in`.readSerializable() as Date?, // createdAt
            `in`.readSerializable() as Date?, // updatedAt
            `in`.readSerializable() as Date?, // lastRegisterStepDate
            if (`in`.readInt() == 0) null else `in`.readInt().let { size -> ArrayList<User>(size).also { list -> repeat(size) { list.add(CREATOR.createFromParcel(`in`)) } } }, // children
            if (`in`.readInt() == 0) null else UserPreferences.CREATOR.createFromParcel(`in`), // preferences
            if (`in`.readInt() == 0) null else Card.CREATOR.createFromParcel(`in`), // card
            if (`in`.readInt() == 0) null else Address.CREATOR.createFromParcel(`in`), // address
            if (`in`.readInt() == 0) null else `in`.readInt().let { size -> ArrayList<User>(size).also { list -> repeat(size) { list.add(CREATOR.createFromParcel(`in`)) } } }, // approvers
            `in`.readString(), // preferredName
            `in`.readString(), // parentalUnitName
            `in`.readString(), // contactId
            `in`.readString(), // contactPhotoUri
            if (`in`.readInt() == 0) null else `in`.readInt() != 0 // hasLoggedIn
    )

    // True only when approvers is non-null and holds at least one entry.
    val hasApprovers: Boolean
        get() = !approvers.isNullOrEmpty()
    // Only CHILD is excluded, so a null role also counts as an approver role.
    val hasApproverRole: Boolean
        get() = Role.CHILD != role

    // Falls back to firstName when preferredName is null or empty; a blank preferredName such as "
    // " is still returned.
    val preferredNameFormatted: String? get() {
        return if (preferredName != null && preferredName.isNotEmpty()) preferredName else firstName
    }

    // A non-blank parentalUnitName is returned as is; otherwise the label is chosen from gender
    // and role.
    val nameForKids: String get() {
        return when {
            !parentalUnitName.isNullOrBlank() ->
                parentalUnitName
            else -> {
                // If gender is null or role is CHILD the result is "your parent". Otherwise MALE
                // gives "Dad" and any other gender gives "Mom"; for example, gender MALE with role
                // PARENT yields "Dad".
                if ((parentalUnitName.isNullOrBlank() && gender == null) || Role.CHILD == role) "your parent" else if (Gender.MALE == gender) "Dad" else "Mom"
            }
        }
    }

    // Joins firstName and lastName with one space, for example "Ana" and "Lee" give "Ana Lee". An
    // empty or null lastName leaves only firstName. A null firstName is appended by StringBuilder
    // as the text "null".
    val fullName: String
        get() {
            val displayName = StringBuilder()
            displayName.append(firstName)
            if (lastName != null && lastName.isNotEmpty()) {
                displayName.append(" ")
                displayName.append(lastName)
            }
            return displayName.toString()
        }
    // These pronoun getters fall back to the plural form when gender is null or neither MALE nor
    // FEMALE.
    val hisHerTheir: String
        get() = when (gender) {
            Gender.MALE -> "his"
            Gender.FEMALE -> "her"
            else -> "their"
        }
    val heSheThey: String
        get() = when (gender) {
            Gender.MALE -> "he"
            Gender.FEMALE -> "she"
            else -> "they"
        }
    val himHerThem: String
        get() = when (gender) {
            Gender.MALE -> "him"
            Gender.FEMALE -> "her"
            else -> "them"
        }
    // Meant to be paired with heSheThey, so the verb agrees with the pronoun: "he has" but "they
    // have".
    val haveHas: String
        get() = when (gender) {
            Gender.MALE, Gender.FEMALE -> "has"
            else -> "have"
        }

    // True only for a CHILD whose registration step is CHILD_NON_APP_USER.
    fun isNonAppUser(): Boolean = (Role.CHILD == role && NextRegisterStep.CHILD_NON_APP_USER == nextRegisterStep)

    // CHILD_NON_APP_USER also counts as finished registration, whatever the role.
    fun isComplete(): Boolean = (NextRegisterStep.COMPLETE == nextRegisterStep || NextRegisterStep.CHILD_NON_APP_USER == nextRegisterStep)

    override fun describeContents(): Int = 0

    // Any change to this order or to a presence flag must be mirrored in the Parcel constructor,
    // or every later field is read from the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(partyResourceId)
        dest.writeString(userResourceId)
        dest.writeString(familyUid)
        if (cardId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cardId)
        }
        if (walletId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(walletId)
        }
        dest.writeString(email)
        if (role == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(role.name)
        }
        if (nextRegisterStep == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(nextRegisterStep.name)
        }
        dest.writeString(legalFirstName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeString(username)
        if (hasPassword == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (hasPassword) 1 else 0)
        }
        // writeSerializable records null itself, so dob and the dates need no separate flag.
        dest.writeSerializable(dob)
        if (ageAtSignup == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ageAtSignup)
        }
        if (gender == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeSerializable(lastRegisterStepDate)
        // Writes the flag, the count and then each child in full, so nested children and approvers
        // are written recursively with this same layout.
        if (children == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(children.size)
            for (child in children) {
                child.writeToParcel(dest, flags)
            }
        }
        if (preferences == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The received flags are passed on unchanged to nested writes.
            preferences.writeToParcel(dest, flags)
        }
        if (card == null) dest.writeInt(0) else {
            dest.writeInt(1)
            card.writeToParcel(dest, flags)
        }
        if (address == null) dest.writeInt(0) else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        if (approvers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(approvers.size)
            for (approver in approvers) {
                approver.writeToParcel(dest, flags)
            }
        }
        dest.writeString(preferredName)
        dest.writeString(parentalUnitName)
        dest.writeString(contactId)
        dest.writeString(contactPhotoUri)
        if (hasLoggedIn == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (hasLoggedIn) 1 else 0)
        }
    }

    // CREATOR must be a static field named CREATOR, which @JvmField provides, so that Android can
    // rebuild User from a Parcel.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(`in`: Parcel): User {
                return User(`in`)
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Passes all 31 constructor arguments in order: -1 as the id, then null for every
         * remaining field.
         */
        val EMPTY = User(-1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
