/*
 * Static helpers that read one column from the current row of a contacts Cursor and copy a
 * non-empty value into a Contact.Builder. Each helper returns the same builder, so calls can be
 * chained. RxContacts calls the row helpers on its main contacts cursor and the name, email and
 * phone helpers on per-contact sub-cursors that are already positioned on a row. Email and phone
 * rows become meta entries with a text label, an int derived from the type code, and a trailing 0
 * for email or 1 for phone, and they set hasEmail or hasPhone. A null or empty value leaves the
 * builder unchanged.
 */
package me.greenlight.contacts;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;

import java.util.Locale;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

/**
 * Static map of functions which convert columns from {@link Cursor}
 * to {@link Contact} POJO.
 */
@ExcludeFromGeneratedCoverageReport
@SuppressWarnings({"WeakerAccess", "PMD"})
class ColumnMapper {

  // Private so the class is only used through its static methods.
  private ColumnMapper() {}

  // A null or empty name is skipped, so any display name set earlier on the builder is kept.
  static Contact.Builder mapDisplayName(Cursor cursor, Contact.Builder b, int columnId) {
    final String displayName = cursor.getString(columnId);
    if (displayName != null && !displayName.isEmpty()) {
      b.displayName(displayName);
    }
    return b;
  }

  static Contact.Builder mapEmail(Cursor cursor, Contact.Builder builder, int emailColumn,
                                  final int typeColumn) {
    final String email = cursor.getString(emailColumn);
    final int type = cursor.getInt(typeColumn);

    // Emptiness is tested on the trimmed text, so whitespace-only addresses are skipped, but the
    // untrimmed string is what gets stored.
    if (email != null && !email.trim().isEmpty()) {
      int primary;
      // Email type codes 1 to 4 (home, work, other, mobile in the Email constants) become 400,
      // 300, 100 and 200. Any other code is passed through unchanged, so custom type 0 gives 0.
      switch (type) {
        case 1:
          primary = 400;
          break;
        case 2:
          primary = 300;
          break;
        case 3:
          primary = 100;
          break;
        case 4:
          primary = 200;
          break;
        default:
          primary = type;
      }

      builder.addMeta(email, toEmailKind(type), primary, 0);
      builder.hasEmail(true);
    }
    return builder;
  }

  static Contact.Builder mapPhoneNumber(Cursor cursor, Contact.Builder builder, int phoneColumn,
                                        int typeColumn) {
    final String phone = cursor.getString(phoneColumn);
    final int type = cursor.getInt(typeColumn);

    // Unlike mapEmail, there is no trim, so a whitespace-only number still reaches the formatter.
    if (phone != null && !phone.isEmpty()) {
      int primary;
      // Phone home (1), mobile (2) and work (3) become 200, 300 and 100. Every other code is used
      // as is, so TYPE_FAX_WORK (4) gives 4.
      switch (type) {
        case 1:
          primary = 200;
          break;
        case 2:
          primary = 300;
          break;
        case 3:
          primary = 100;
          break;
        default:
          primary = type;
      }

      // The number is formatted for the US country code. PhoneNumberUtils.formatNumber returns
      // null when it cannot format the input.
      String result = PhoneNumberUtils.formatNumber(phone,
          Locale.US.getCountry());

      // A number the formatter rejects is dropped entirely and does not set hasPhone.
      if (result != null) {
        builder.addMeta(result, toPhoneKind(type), primary, 1);
        builder.hasPhone(true);
      }
    }

    return builder;
  }

  static Contact.Builder mapInVisibleGroup(Cursor cursor, Contact.Builder builder,
                                           int inVisibleColumn) {
    return builder;
  }

  // A non-empty string is stored as a parsed Uri. Parsing does not check that the Uri points
  // anywhere.
  static Contact.Builder mapPhoto(Cursor cursor, Contact.Builder builder, int columnId) {
    final String picture = cursor.getString(columnId);
    if (picture != null && !picture.isEmpty()) {
      Uri uri = Uri.parse(picture);
      builder.picture(uri);
    }
    return builder;
  }

  static Contact.Builder mapThumbnail(Cursor cursor, Contact.Builder builder,
                                      int columnId) {
    final String thumbnail = cursor.getString(columnId);
    if (thumbnail != null && !thumbnail.isEmpty()) {
      Uri uri = Uri.parse(thumbnail);
      builder.thumbnail(uri);
    }
    return builder;
  }

  // Called once per structured-name row, so a later non-empty given name overwrites an earlier
  // one. mapFamily behaves the same way.
  static Contact.Builder mapGiven(Cursor cursor, Contact.Builder builder, int columnId) {
    final String given = cursor.getString(columnId);
    if (given != null && !given.isEmpty()) {
      builder.firstName(given);
    }
    return builder;
  }

  static Contact.Builder mapFamily(Cursor cursor, Contact.Builder builder, int columnId) {
    final String family = cursor.getString(columnId);
    if (family != null && !family.isEmpty()) {
      builder.lastName(family);
    }
    return builder;
  }

  static Contact.Builder mapStarred(Cursor cursor, Contact.Builder builder, int starredColumn) {
    return builder;
  }

  // Turns a Phone type constant into a display label. TYPE_CUSTOM, TYPE_OTHER and any unknown code
  // all fall to "Other".
  private static String toPhoneKind(final int type) {
    String result;
    switch (type) {
      case Phone.TYPE_CALLBACK:
        result = "Callback";
        break;
      case Phone.TYPE_CAR:
        result = "Car";
        break;
      case Phone.TYPE_COMPANY_MAIN:
        result = "Company (Main)";
        break;
      case Phone.TYPE_FAX_WORK:
        result = "Fax (Work)";
        break;
      case Phone.TYPE_FAX_HOME:
        result = "Fax (Home)";
        break;
      case Phone.TYPE_HOME:
        result = "Home";
        break;
      case Phone.TYPE_ISDN:
        result = "ISDN";
        break;
      case Phone.TYPE_MAIN:
        result = "Main";
        break;
      case Phone.TYPE_MMS:
        result = "MMS";
        break;
      case Phone.TYPE_OTHER_FAX:
        result = "Other (Fax)";
        break;
      case Phone.TYPE_MOBILE:
        result = "Mobile";
        break;
      case Phone.TYPE_PAGER:
        result = "Pager";
        break;
      case Phone.TYPE_RADIO:
        result = "Radio";
        break;
      case Phone.TYPE_ASSISTANT:
        result = "Assistant";
        break;
      case Phone.TYPE_TELEX:
        result = "Telex";
        break;
      case Phone.TYPE_TTY_TDD:
        result = "TTY/TDD";
        break;
      case Phone.TYPE_WORK:
        result = "Work";
        break;
      case Phone.TYPE_WORK_MOBILE:
        result = "Work (Mobile)";
        break;
      case Phone.TYPE_WORK_PAGER:
        result = "Work (Pager)";
        break;
      default:
        result = "Other";
    }

    return result;
  }

  // Only home, mobile and work get their own label. Email TYPE_OTHER, custom and unknown codes
  // become "Other".
  private static String toEmailKind(final int type) {
    String result;
    switch (type) {
      case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
        result = "Home";
        break;
      case ContactsContract.CommonDataKinds.Email.TYPE_MOBILE:
        result = "Mobile";
        break;
      case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
        result = "Work";
        break;
      default:
        result = "Other";
    }

    return result;
  }

}
