package me.greenlight.util.contacts;

import java.util.Date;

/**
 * A contact read from the device's address book by {@link ContactsUtil} or by a contact picker.
 */
public class ContactInfo {

    private String contactId;
    private String photoUri;
    private String contactUri;
    private String firstName;
    private String lastName;
    private String displayName;
    private String emailAddress;
    private String phoneNumber;
    private Date dateOfBirth;

    public ContactInfo() {
    }

    public ContactInfo(String displayName, String phoneNumber) {
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    public String getContactId() { return contactId; }

    public void setContactId(String contactId) { this.contactId = contactId; }

    public String getPhotoUri() { return photoUri; }

    public void setPhotoUri(String photoUri) { this.photoUri = photoUri; }

    public String getContactUri() { return contactUri; }

    public void setContactUri(String contactUri) { this.contactUri = contactUri; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public String getEmailAddress() { return emailAddress; }

    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }

    public String getPhoneNumber() { return phoneNumber; }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public Date getDateOfBirth() { return dateOfBirth; }

    public void setDateOfBirth(Date dateOfBirth) { this.dateOfBirth = dateOfBirth; }

    @Override
    public String toString() {
        return "ContactInfo{contactId=" + contactId + ", displayName=" + displayName + ", firstName=" + firstName
                + ", lastName=" + lastName + ", emailAddress=" + emailAddress + ", phoneNumber=" + phoneNumber
                + ", dateOfBirth=" + dateOfBirth + ", photoUri=" + photoUri + ", contactUri=" + contactUri + "}";
    }
}
