/*
 * Holds a contact's nullable fields and moves them into other forms. toUser and update copy seven
 * of them onto a User, toBuilder and Builder.build round-trip all nine, and writeToParcel with
 * Creator.createFromParcel carry all nine across a Parcel. Eight strings and then the date go in
 * one fixed order, and both sides must keep that order.
 */
package me.greenlight.contacts

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User

import org.threeten.bp.LocalDate

/**
 * A data class for passing around contact information.
 */
@ExcludeFromGeneratedCoverageReport
data class ContactInfo(
    val contactId: String? = null,
    val contactUri: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val displayName: String? = null,
    val phoneNumber: String? = null,
    val photoUri: String? = null,
    val emailAddress: String? = null,
    val dateOfBirth: LocalDate? = null
) : Parcelable {

  /**
   * Returns a new copy with only the phone number replaced by PhoneNumberUtil.cleanPhoneNumber's
   * result, and leaves this instance unchanged.
   */
  fun updatePhoneNumber(phoneNumber: String?) = copy(phoneNumber = PhoneNumberUtil.cleanPhoneNumber(phoneNumber))

  override fun toString() =
      "ContactInfo{" +
          "contactId='" + contactId + '\''.toString() +
          ", contactUri='" + contactUri + '\''.toString() +
          ", firstName='" + firstName + '\''.toString() +
          ", lastName='" + lastName + '\''.toString() +
          ", displayName='" + displayName + '\''.toString() +
          ", phoneNumber='" + phoneNumber + '\''.toString() +
          ", photoUri='" + photoUri + '\''.toString() +
          ", emailAddress='" + emailAddress + '\''.toString() +
          '}'.toString()

  /**
   * Starts from User.EMPTY, so every User field outside these seven keeps EMPTY's value.
   * contactUri and displayName are not carried over.
   */
  fun toUser(): User {
    return User.EMPTY.copy(
        contactId = this.contactId,
        contactPhotoUri = this.photoUri,
        phoneNumber = this.phoneNumber,
        email = this.emailAddress,
        dob = this.dateOfBirth,
        firstName = this.firstName,
        lastName = this.lastName
    )
  }

  /**
   * Overwrites all seven mapped fields on the given user even when they are null here, so a null
   * contact field clears the user's value. Other user fields are kept.
   */
  fun update(user: User): User {
    return user.copy(
        contactId = this.contactId,
        contactPhotoUri = this.photoUri,
        phoneNumber = this.phoneNumber,
        email = this.emailAddress,
        dob = this.dateOfBirth,
        firstName = this.firstName,
        lastName = this.lastName
    )
  }

  /**
   * Passes all nine fields, so toBuilder().build() yields a ContactInfo equal to this one.
   */
  fun toBuilder(): Builder {
    return Builder(contactId,
        contactUri,
        firstName,
        lastName,
        displayName,
        phoneNumber,
        photoUri,
        emailAddress,
        dateOfBirth)
  }

  /**
   * Zero marks that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must match the read order in Creator.createFromParcel field for field.
   * Reordering or adding a field on one side only shifts every later value into the wrong
   * property.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.contactId)
    out.writeString(this.contactUri)
    out.writeString(this.firstName)
    out.writeString(this.lastName)
    out.writeString(this.displayName)
    out.writeString(this.phoneNumber)
    out.writeString(this.photoUri)
    out.writeString(this.emailAddress)
    out.writeSerializable(this.dateOfBirth)
  }

  /**
   * Mutable builder whose setters take non-null values, so a field can only be cleared through the
   * constructor.
   */
  data class Builder(
      private var contactId: String? = null,
      private var contactUri: String? = null,
      private var firstName: String? = null,
      private var lastName: String? = null,
      private var displayName: String? = null,
      private var phoneNumber: String? = null,
      private var photoUri: String? = null,
      private var emailAddress: String? = null,
      private var dateOfBirth: LocalDate? = null
  ) {

    fun contactId(contactId: String) = apply { this.contactId = contactId }

    fun contactUri(contactUri: String) = apply { this.contactUri = contactUri }

    fun firstName(firstName: String) = apply { this.firstName = firstName }

    fun lastName(lastName: String) = apply { this.lastName = lastName }

    fun displayName(displayName: String) = apply { this.displayName = displayName }

    fun phoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

    fun photoUri(photoUri: String) = apply { this.photoUri = photoUri }

    fun emailAddress(emailAddress: String) = apply { this.emailAddress = emailAddress }

    fun dateOfBirth(dateOfBirth: LocalDate) = apply { this.dateOfBirth = dateOfBirth }

    /**
     * Copies the current values into a new ContactInfo, so later setter calls do not change
     * instances already built.
     */
    fun build(): ContactInfo {
      return ContactInfo(
          contactId = contactId,
          contactUri = contactUri,
          firstName = firstName,
          lastName = lastName,
          displayName = displayName,
          phoneNumber = phoneNumber,
          photoUri = photoUri,
          emailAddress = emailAddress,
          dateOfBirth = dateOfBirth)
    }
  }

  class Creator : Parcelable.Creator<ContactInfo> {
    /**
     * Reads back in the same order writeToParcel wrote. The nullable cast lets a null date come
     * back as null.
     */
    override fun createFromParcel(parcel: Parcel): ContactInfo {
      return ContactInfo(
          contactId = parcel.readString(),
          contactUri = parcel.readString(),
          firstName = parcel.readString(),
          lastName = parcel.readString(),
          displayName = parcel.readString(),
          phoneNumber = parcel.readString(),
          photoUri = parcel.readString(),
          emailAddress = parcel.readString(),
          dateOfBirth = parcel.readSerializable() as LocalDate?)
    }

    /**
     * Gives an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<ContactInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks when it recreates
     * the object from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ContactInfo> = Creator()
  }
}
