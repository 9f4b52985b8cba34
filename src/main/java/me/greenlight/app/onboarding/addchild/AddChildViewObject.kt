/*
 * Holds the editable form state for one child added during onboarding, built from a saved child
 * user, a device contact, or only the parent. The companion's factories fill the fields, taking
 * the parent's last name when the child's is missing. isEmpty and isValid each check one of two
 * field sets, chosen by isNonAppUser. isReadOnly decides whether the form may be edited. All
 * fields are mutable, and merge changes a passed instance in place.
 */
package me.greenlight.app.onboarding.addchild

import android.text.TextUtils
import java.util.Date
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.util.PhoneNumberUtil
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import me.greenlight.util.contacts.ContactInfo
import timber.log.Timber

data class AddChildViewObject(
        var id: Int? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var phoneNumber: String? = null,
        var dateOfBirth: Date? = null,
        var email: String? = null,
        var gender: Gender? = null,
        var isNonAppUser: Boolean = false,
        var readOnly: Boolean = false,
        var nextRegisterStep: NextRegisterStep? = null,
        var dateOfBirthText: String = ""
) {

    /**
     * A child waiting on parent completion is locked even before it has an id; an unsaved child
     * (null id) is otherwise always editable; only a saved child follows the readOnly flag.
     */
    fun isReadOnly(): Boolean {
        if (nextRegisterStep != null && nextRegisterStep == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION) {
            return true
        }
        if (id == null) {
            return false
        }
        return readOnly
    }


    fun isEmpty(): Boolean {
        // A non-app user is judged by names, gender and birth date (object or text), with phone
        // ignored; an app user by names and phone, with gender and birth date ignored.
        if (isNonAppUser) {
            if (firstName?.isNotBlank() == true) {
                return false;
            }
            if (lastName?.isNotBlank() == true ||
                    gender != null ||
                    dateOfBirth != null ||
                    !TextUtils.isEmpty(dateOfBirthText)) {
                return false;
            }
        } else {
            if (firstName?.isNotBlank() == true) {
                return false;
            }
            if (lastName?.isNotBlank() == true) {
                return false;
            }
            if (phoneNumber?.isNotBlank() == true) {
                return false;
            }
        }

        return true;
    }

    val isValid: Boolean
        get() {
            val result: Boolean
            // Non-app users need a birth date as both a Date and a text that ViewUtils accepts, so
            // a set dateOfBirth with an empty dateOfBirthText still fails.
            if (isNonAppUser) {
                result = when {
                    firstName.isNullOrBlank() -> false
                    lastName.isNullOrBlank() -> false
                    gender == null -> false
                    dateOfBirth == null -> false
                    !ViewUtils.isValidDOB(dateOfBirthText) -> false
                    else -> true
                }
            } else {
                result = when {
                    firstName.isNullOrBlank() -> false
                    lastName.isNullOrBlank() -> false
                    !Validator.isValidPhone(phoneNumber) -> false
                    else -> true
                }
            }

            Timber.d("Child View is valid: %s", result)
            // On failure the whole object, with phone and email, is written to the error log
            // through the data class toString.
            if (!result) Timber.e("invalid: %s", this)

            return result
        }

    companion object {


        fun from(parent: User?, child: User): AddChildViewObject {
            return AddChildViewObject().apply {
                var childLastName = child.lastName()
                // With a null parent a missing child last name stays as it is.
                if (parent != null) {
                    // If the child has no last name, take the parent's when it has one
                    if (childLastName.isNullOrBlank()) {
                        childLastName = if (parent.lastName().isNullOrBlank()) childLastName else parent.lastName()
                    }
                }

                id = child.id()
                firstName = child.firstName()
                gender = child.gender()
                email = child.email()
                phoneNumber = child.phoneNumber()
                dateOfBirth = child.dob()


                lastName = childLastName
                phoneNumber = child.phoneNumber()
                nextRegisterStep = child.nextRegisterStep()
                // A saved child with no phone but with a birth date and gender is taken as a
                // non-app user; e.g. id 5, phone "", both set gives true, and a phone of "555"
                // gives false.
                isNonAppUser = child.id() != null &&
                        child.phoneNumber().isNullOrBlank() &&
                        child.dob() != null &&
                        child.gender() != null
            }
        }

        fun from(contactInfo: ContactInfo): AddChildViewObject {
            return AddChildViewObject().apply {
                firstName = contactInfo.firstName
                lastName = contactInfo.lastName
                phoneNumber = PhoneNumberUtil.cleanPhoneNumber(contactInfo.phoneNumber)
            }
        }

        fun from(parent: User?, contactInfo: ContactInfo): AddChildViewObject {
            return AddChildViewObject().apply {
                firstName = contactInfo.firstName
                // TextUtils.isEmpty treats only null or "" as missing, so a contact last name of "
                // " is kept rather than replaced by the parent's.
                lastName = if (parent != null && TextUtils.isEmpty(contactInfo.lastName)) {
                    if (parent.lastName().isNullOrBlank()) contactInfo.lastName else parent.lastName()
                } else {
                    contactInfo.lastName
                }
                phoneNumber = PhoneNumberUtil.cleanPhoneNumber(contactInfo.phoneNumber)
            }
        }

        fun fromParent(parent: User?): AddChildViewObject {
            return AddChildViewObject().apply {
                // A blank parent last name becomes null, leaving the field unset rather than
                // holding whitespace.
                lastName = if (parent?.lastName().isNullOrBlank()) null else parent?.lastName()
                readOnly = false
            }
        }

        fun merge(original: AddChildViewObject?, contactInfo: ContactInfo): AddChildViewObject {
            Timber.d("merge() called with: original = [$original], contactInfo = [$contactInfo]")
            // When original is given, that same instance is changed and returned; its id, gender
            // and birth date are kept, while the names are overwritten even if the contact's are
            // null.
            val viewObject = original ?: AddChildViewObject()

            viewObject.apply {
                firstName = contactInfo.firstName
                lastName = contactInfo.lastName
                phoneNumber = PhoneNumberUtil.cleanPhoneNumber(contactInfo.phoneNumber)
            }

            return viewObject
        }

    }
}
