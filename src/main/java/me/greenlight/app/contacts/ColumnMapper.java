/*
 * Static helpers that each copy one column of the cursor's current row into a Contact.Builder and
 * return that same builder, so calls can be chained for each row. Names and photo URIs are set
 * only when non-empty, which leaves any value set earlier untouched. Phone and email columns
 * become ContactMeta entries with a display label and a sort weight, and they set hasPhone or
 * hasEmail to true.
 */
package me.greenlight.app.contacts;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.PhoneNumberUtils;

class ColumnMapper {

  /**
   * Only static methods; cannot be instantiated.
   */
  private ColumnMapper() {

  }

  static Contact.Builder mapDisplayName(Cursor cursor, Contact.Builder contact,
      int idx) {
    String displayName = cursor.getString(idx);
    // A null or empty name leaves whatever display name the builder already holds.
    if (displayName != null && !displayName.isEmpty()) {
      contact.displayName(displayName);
    }
    return contact;
  }

  static Contact.Builder mapEmail(Cursor cursor, Contact.Builder contact, int emailIdx,
      int typeIdx) {
    String email = cursor.getString(emailIdx);
    int emailType = cursor.getInt(typeIdx);
    // Whitespace-only addresses are skipped, while phone numbers are rejected only when empty.
    if (email != null && !email.trim().isEmpty()) {
      int order;
      // A larger order sorts first in Contact.Builder.build(), so home ranks above work, then
      // mobile, then other. For example, a contact with a work and a home address lists the home
      // address first.
      switch (emailType) {
        case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
          order = 400;
          break;
        case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
          order = 300;
          break;
        case ContactsContract.CommonDataKinds.Email.TYPE_MOBILE:
          order = 200;
          break;
        case ContactsContract.CommonDataKinds.Email.TYPE_OTHER:
          order = 100;
          break;
        default:
          // Unknown types sort by their raw type value
          order = emailType;
          break;
      }
      // The label comes from toEmailKind, which names only home, mobile and work; every other type
      // reads "Other".
      contact.addMeta(email, toEmailKind(emailType), order, ContactMeta.TYPE_EMAIL);
      contact.hasEmail(true);
    }
    return contact;

  }

  static Contact.Builder mapPhoneNumber(Cursor cursor, Contact.Builder contact, int phoneIdx,
      int typeIdx) {
    String phone = cursor.getString(phoneIdx);
    int phoneType = cursor.getInt(typeIdx);
    if (phone != null && !phone.isEmpty()) {
      int order;
      // Mobile (300) ranks above home (200) and work (100), so a mobile number becomes the first
      // meta entry.
      switch (phoneType) {
        case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
          order = 300;
          break;
        case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
          order = 200;
          break;
        case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
          order = 100;
          break;
        // For example, Phone.TYPE_OTHER is 7, so such a number lists after a work number weighted
        // 100.
        default:
          // Unknown types sort by their raw type value
          order = phoneType;
          break;
      }
      // Stores the number as returned by PhoneNumberUtils.formatNumber rather than the raw column
      // text.
      contact.addMeta(PhoneNumberUtils.formatNumber(phone), toPhoneKind(phoneType), order,
          ContactMeta.TYPE_PHONE);
      contact.hasPhone(true);
    }
    return contact;
  }

  /**
   * Reads no column and returns the builder unchanged, so calling it has no effect on the contact.
   */
  static Contact.Builder mapInVisibleGroup(Cursor cursor, Contact.Builder contact,
      int idx) {
    return contact;
  }

  /**
   * The photo column is parsed as a URI string; Contact.hasImage depends on this picture being
   * set.
   */
  static Contact.Builder mapPhoto(Cursor cursor, Contact.Builder contact, int idx) {
    String photo = cursor.getString(idx);
    if (photo != null && !photo.isEmpty()) {
      contact.picture(Uri.parse(photo));
    }
    return contact;
  }

  static Contact.Builder mapThumbnail(Cursor cursor, Contact.Builder contact, int idx) {
    String thumb = cursor.getString(idx);
    if (thumb != null && !thumb.isEmpty()) {
      contact.thumbnail(Uri.parse(thumb));
    }
    return contact;
  }

  /**
   * Reads no column and returns the builder unchanged.
   */
  static Contact.Builder mapStarred(Cursor cursor, Contact.Builder contact, int idx) {
    return contact;
  }


  static Contact.Builder mapGiven(Cursor cursor, Contact.Builder contact, int idx) {
    String given = cursor.getString(idx);
    if (given != null && !given.isEmpty()) {
      contact.firstName(given);
    }
    return contact;
  }

  static Contact.Builder mapFamily(Cursor cursor, Contact.Builder contact, int idx) {
    String family = cursor.getString(idx);
    if (family != null && !family.isEmpty()) {
      contact.lastName(family);
    }
    return contact;
  }

  /**
   * Maps a phone type constant to a display label, falling back to "Other" for any type not
   * listed, custom types included.
   */
  private static String toPhoneKind(int type) {
    String kind = "Other";
    switch (type) {
      case CommonDataKinds.Phone.TYPE_ASSISTANT:
        kind = "Assistant";
        break;
      case CommonDataKinds.Phone.TYPE_CALLBACK:
        kind = "Callback";
        break;
      case CommonDataKinds.Phone.TYPE_CAR:
        kind = "Car";
        break;
      case CommonDataKinds.Phone.TYPE_COMPANY_MAIN:
        kind = "Company (Main)";
        break;
      case CommonDataKinds.Phone.TYPE_FAX_HOME:
        kind = "Fax (Home)";
        break;
      case CommonDataKinds.Phone.TYPE_FAX_WORK:
        kind = "Fax (Work)";
        break;
      case CommonDataKinds.Phone.TYPE_HOME:
        kind = "Home";
        break;
      case CommonDataKinds.Phone.TYPE_ISDN:
        kind = "ISDN";
        break;
      case CommonDataKinds.Phone.TYPE_MAIN:
        kind = "Main";
        break;
      case CommonDataKinds.Phone.TYPE_MMS:
        kind = "MMS";
        break;
      case CommonDataKinds.Phone.TYPE_MOBILE:
        kind = "Mobile";
        break;
      case CommonDataKinds.Phone.TYPE_OTHER_FAX:
        kind = "Other (Fax)";
        break;
      case CommonDataKinds.Phone.TYPE_PAGER:
        kind = "Pager";
        break;
      case CommonDataKinds.Phone.TYPE_RADIO:
        kind = "Radio";
        break;
      case CommonDataKinds.Phone.TYPE_TELEX:
        kind = "Telex";
        break;
      case CommonDataKinds.Phone.TYPE_TTY_TDD:
        kind = "TTY/TDD";
        break;
      case CommonDataKinds.Phone.TYPE_WORK:
        kind = "Work";
        break;
      case CommonDataKinds.Phone.TYPE_WORK_MOBILE:
        kind = "Work (Mobile)";
        break;
      case CommonDataKinds.Phone.TYPE_WORK_PAGER:
        kind = "Work (Pager)";
        break;
    }
    return kind;
  }

  /**
   * Only home, mobile and work get their own label; every other type, work-related or custom,
   * reads "Other".
   */
  private static String toEmailKind(int type) {
    String kind = "Other";
    switch (type) {
      case CommonDataKinds.Email.TYPE_HOME:
        kind = "Home";
        break;
      case CommonDataKinds.Email.TYPE_MOBILE:
        kind = "Mobile";
        break;
      case CommonDataKinds.Email.TYPE_WORK:
        kind = "Work";
        break;
    }
    return kind;
  }

}
