/*
 * Holds the editable state of one child row in the add-child list. The row can be built from an
 * existing user, from a phone contact, or left blank with the parent's last name. The factories
 * copy fields and fill a missing last name from the parent. isNonAppUser then picks which fields
 * count for isEmpty and isValid: name, gender and birth date, or name and phone. isReadOnly
 * combines the next registration step, the id and the readOnly flag, and toUser turns the fields
 * back into a User.
 */
package me.greenlight.app.registration.invite;

import android.text.TextUtils;

import java.util.Date;

import me.greenlight.api.v1.model.User;
import me.greenlight.api.v1.model.enums.Gender;
import me.greenlight.api.v1.model.enums.NextRegisterStep;
import me.greenlight.util.PhoneNumberUtil;
import me.greenlight.util.Validator;
import me.greenlight.util.contacts.ContactInfo;

import timber.log.Timber;

public class AddChildViewObject {

  private Integer id;
  private String firstName;
  private String lastName;
  private String phoneNumber;
  private Date dateOfBirth;
  private String email;
  private Gender gender;
  /**
   * Chooses between the two field sets checked by isEmpty and isValid; false means name plus phone
   * are the fields that matter.
   */
  private boolean isNonAppUser = false;
  private NextRegisterStep nextRegisterStep;
  /**
   * Only consulted by isReadOnly, and only when a next step or an id is present.
   */
  private boolean readOnly;

  public static AddChildViewObject fromParent(User parent) {
    final AddChildViewObject addChildViewObject = new AddChildViewObject();
    // An empty parent last name is stored as null rather than as empty text; every other field
    // stays unset.
    addChildViewObject.setLastName((parent != null && !TextUtils.isEmpty(parent.lastName()) ? parent.lastName() : null));
    addChildViewObject.setReadOnly(false);
    return addChildViewObject;
  }

  public static AddChildViewObject from(User parent, User user) {
    final AddChildViewObject addChildViewObject = new AddChildViewObject();
    addChildViewObject.setId(user.id());
    addChildViewObject.setFirstName(user.firstName());
    // The child's own last name wins; the parent's is used only when the child's is empty and the
    // parent's is not, e.g. child "" and parent "Smith" gives "Smith".
    String lastName = (parent != null && TextUtils.isEmpty(user.lastName()) && !TextUtils.isEmpty(parent.lastName()) ? parent.lastName() : user.lastName());
    addChildViewObject.setGender(user.gender());
    addChildViewObject.setEmail(user.email());
    addChildViewObject.setPhoneNumber(user.phoneNumber());
    addChildViewObject.setDateOfBirth(user.dob());
    addChildViewObject.setLastName(lastName);
    addChildViewObject.setPhoneNumber(user.phoneNumber());
    addChildViewObject.setNextRegisterStep(user.nextRegisterStep());
    // A saved user (has an id) with no phone but with birth date and gender counts as a non-app
    // user, so the row is later checked on gender and birth date instead of phone.
    addChildViewObject.setNonAppUser(user.id() != null && TextUtils.isEmpty(user.phoneNumber()) && user.dob() != null && user.gender() != null);
    return addChildViewObject;
  }

  public static AddChildViewObject from(ContactInfo contactInfo) {
    final AddChildViewObject addChildViewObject = new AddChildViewObject();
    addChildViewObject.setFirstName(contactInfo.getFirstName());
    addChildViewObject.setLastName(contactInfo.getLastName());
    // The contact's number goes through PhoneNumberUtil.cleanPhoneNumber before it is stored, so
    // isValid later checks the cleaned form.
    addChildViewObject.setPhoneNumber(PhoneNumberUtil.cleanPhoneNumber(contactInfo.getPhoneNumber()));
    return addChildViewObject;
  }

  /**
   * Takes the first name, the last name (parent's if the contact has none) and the phone from the
   * contact.
   */
  public static AddChildViewObject from(User parent, ContactInfo contactInfo) {
    final AddChildViewObject addChildViewObject = new AddChildViewObject();
    addChildViewObject.setFirstName(contactInfo.getFirstName());
    String lastName = contactInfo.getLastName();
    lastName = (parent != null && TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(parent.lastName()) ? parent.lastName() : lastName);
    addChildViewObject.setLastName(lastName);
    addChildViewObject.setPhoneNumber(PhoneNumberUtil.cleanPhoneNumber(contactInfo.getPhoneNumber()));
    return addChildViewObject;
  }

  public Integer getId() {
    return id;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public Date getDateOfBirth() {
    return dateOfBirth;
  }

  public String getEmail() {
    return email;
  }

  public Gender getGender() {
    return gender;
  }

  public boolean isNonAppUser() {
    return isNonAppUser;
  }

  public NextRegisterStep getNextRegisterStep() {
    return nextRegisterStep;
  }

  public void setId(final Integer id) {
    this.id = id;
  }

  public void setFirstName(final String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(final String lastName) {
    this.lastName = lastName;
  }

  public void setPhoneNumber(final String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setDateOfBirth(final Date dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setEmail(final String email) {
    this.email = email;
  }

  public void setGender(final Gender gender) {
    this.gender = gender;
  }

  public void setNonAppUser(final boolean nonAppUser) {
    isNonAppUser = nonAppUser;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  /**
   * Always read only if next step is CHILD_PENDING_PARENT_COMPLETION; never read only without a next step and an id;
   * otherwise the readOnly flag decides.
   */
  public boolean isReadOnly() {
    // A row with neither a step nor an id is a fresh entry and stays editable whatever readOnly
    // holds.
    if (nextRegisterStep != null || getId() != null) {
      if (nextRegisterStep != null) {
        switch (nextRegisterStep) {
          // A child waiting for the parent to finish registration is locked regardless of the
          // readOnly flag.
          case CHILD_PENDING_PARENT_COMPLETION:
            return true;
        }

      }
      return readOnly;
    }
    return false;
  }

  /**
   * A ChildViewObject is empty when all the values relevant to its user type are unset.
   */
  public boolean isEmpty() {
    // The fields checked match isValid's branch: for a non-app user the phone is ignored, for an
    // app user gender and birth date are ignored.
    if (isNonAppUser) {
      return TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName) && gender == null && dateOfBirth == null;
    } else {
      return TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName) && TextUtils.isEmpty(phoneNumber);
    }
  }

  /**
   * Both cases require first and last names. An app user also needs a phone that
   * Validator.isValidPhone accepts; a non-app user also needs a gender and a birth date. Any row
   * that isEmpty accepts fails here, because its first name is empty.
   */
  public boolean isValid() {
    boolean valid;
    if (isNonAppUser) {
      valid = !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) && gender != null && dateOfBirth != null;
    } else {
      valid = !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) && Validator.isValidPhone(phoneNumber);
    }
    Timber.d("Child View is valid: %s", valid);
    if (!valid) Timber.e("invalid: %s", this);
    return valid;
  }

  public User toUser() {
    // nextRegisterStep, readOnly and isNonAppUser exist only in the view object and are not
    // carried into the User.
    return User.builder().id(id).firstName(firstName).lastName(lastName).phoneNumber(phoneNumber).email(email).gender(gender).dob(dateOfBirth).build();
  }

  public void setNextRegisterStep(NextRegisterStep nextRegisterStep) {
    this.nextRegisterStep = nextRegisterStep;
  }

  /**
   * Only the phone number comes from the contact; the names and other fields of original are kept.
   * The original object itself is changed and returned, and a new one is made only when original
   * is null.
   */
  public static AddChildViewObject merge(final AddChildViewObject original, final ContactInfo contactInfo) {
    Timber.d("merge() called with: original = [" + original + "], contactInfo = [" + contactInfo + "]");

    AddChildViewObject newViewObject = original;
    if (original == null) {
      newViewObject = new AddChildViewObject();
    }
    newViewObject.setPhoneNumber(PhoneNumberUtil.cleanPhoneNumber(contactInfo.getPhoneNumber()));
    return newViewObject;
  }
}
