/*
 * Queries ContactsContract for every contact, sorted by display name, and emits one Contact per
 * row as an RxJava Observable. fetchLazy wraps fetch in Observable.create, so all queries run
 * again on each subscription. It then drops contacts that lack the requested phone or email, or
 * have neither a first nor a last name. For each new id, fetch fills a builder from the main row
 * through ColumnMapper. It then runs separate queries for structured names, emails and, when
 * HAS_PHONE_NUMBER is positive, phones. Built contacts are cached by id.
 */
package me.greenlight.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.LongSparseArray;

import io.reactivex.Emitter;
import io.reactivex.Observable;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

/**
 * Reads the device's contacts and emits them as an {@link Observable} stream.
 */
@ExcludeFromGeneratedCoverageReport
@SuppressWarnings({ "WeakerAccess", "PMD" })
public class RxContacts {

  private static final String HAS_PHONE_NUMBER =
      ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER;

  private static final String DISPLAY_NAME = ContactsContract.Data.DISPLAY_NAME;

  private static final Uri PHONE_CONTENT_URI =
      ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

  private static final Uri EMAIL_CONTENT_URI =
      ContactsContract.CommonDataKinds.Email.CONTENT_URI;

  // Columns requested from the Contacts table. fetch reads the photo, thumbnail, name and id
  // columns, plus HAS_PHONE_NUMBER for the phone decision.
  private static final String[] PROJECTION = {
      "_id",
      "in_visible_group",
      DISPLAY_NAME,
      "starred",
      "photo_uri",
      "photo_thumb_uri",
      HAS_PHONE_NUMBER
  };

  // In the email and phone data tables, data1 holds the address or number and data2 its type code,
  // which is what mapEmail and mapPhoneNumber expect.
  private static final String[] EMAIL_PROJECTION = { "contact_id", "data1", "data2" };

  private static final String[] PHONE_PROJECTION = { "contact_id", "data1", "data2" };


  public static Observable<Contact> fetchLazy(Context context, final boolean withPhone, final boolean withEmail) {
    // A fresh instance is created per subscription because fetch clears the resolver when it
    // finishes.
    return Observable.<Contact>create(emitter -> new RxContacts(context).fetch(emitter))
        .filter(contact -> {

          // Example: with withPhone true and withEmail false, a contact with a number and only a
          // last name passes, even without an email.
          if (withPhone && !contact.getHasPhone()) {
            return false;
          }

          if (withEmail && !contact.getHasEmail()) {
            return false;
          }

          //should just drop any returns without proper name set
          return (
              !TextUtils.isEmpty(contact.getFirstName())
                  ||
                  !TextUtils.isEmpty(contact.getLastName())
          );
        });
  }


  private ContentResolver mResolver;

  private RxContacts(Context context) {
    mResolver = context.getContentResolver();
  }

  private void fetch(Emitter<Contact> emitter) {

    Cursor cursor = null;
    Cursor namec = null;
    Cursor ec = null;
    Cursor pc = null;
    try {
      try {
        LongSparseArray<Contact> contacts = new LongSparseArray<>();
        cursor = createCursor();

        // With an empty cursor, isAfterLast is already true, so the loop is skipped and the stream
        // completes with no items. A null cursor throws here and is reported through onError.
        cursor.moveToFirst();
        final int idColumnIndex = cursor.getColumnIndex("_id");
        final int visibleIndex = cursor.getColumnIndex("in_visible_group");
        final int displayNameIndex = cursor.getColumnIndex(DISPLAY_NAME);
        final int starredIndex = cursor.getColumnIndex("starred");
        final int photoIndex = cursor.getColumnIndex("photo_uri");
        final int thumbIndex = cursor.getColumnIndex("photo_thumb_uri");

        while (!cursor.isAfterLast()) {
          long id = cursor.getLong(idColumnIndex);
          Contact contact = contacts.get(id, null);

          // A repeated id re-emits the cached Contact without re-querying, so downstream can
          // receive the same object more than once.
          if (contact != null) {
            cursor.moveToNext();
            emitter.onNext(contact);
            continue;
          }

          // The flags start false, and only mapEmail and mapPhoneNumber turn them on.
          Contact.Builder b = Contact.builder()
              .id(id)
              .hasEmail(false)
              .hasPhone(false);

          b = ColumnMapper.mapInVisibleGroup(cursor, b, visibleIndex);
          b = ColumnMapper.mapDisplayName(cursor, b, displayNameIndex);
          b = ColumnMapper.mapStarred(cursor, b, starredIndex);
          b = ColumnMapper.mapPhoto(cursor, b, photoIndex);
          b = ColumnMapper.mapThumbnail(cursor, b, thumbIndex);

          //name

          namec = nameCursor(id);
          // A null name cursor just leaves the name fields unset, and fetchLazy's name filter will
          // then drop the contact.
          if (namec != null) {
            while (namec.moveToNext()) {
              final int given = namec.getColumnIndex("data2");
              final int family = namec.getColumnIndex("data3");
              b = ColumnMapper.mapGiven(namec, b, given);
              b = ColumnMapper.mapFamily(namec, b, family);
            }
            // Each sub-cursor is closed as soon as its rows are read. The finally block only
            // closes one still open after an exception.
            namec.close();
          }

          //emails
          ec = emailCursor(id);
          if (ec != null) {
            // An empty email cursor leaves isAfterLast true, so no emails are mapped.
            ec.moveToFirst();
            final int email = ec.getColumnIndex("data1");
            final int type = ec.getColumnIndex("data2");
            while (!ec.isAfterLast()) {
              b = ColumnMapper.mapEmail(ec, b, email, type);
              ec.moveToNext();
            }
            ec.close();
          }

          // The flag column is read as a string and parsed. A null or non-numeric value throws and
          // ends the whole stream through onError.
          final Integer hasPhone = Integer.parseInt(
              cursor.getString(cursor.getColumnIndex(HAS_PHONE_NUMBER)));

          // The phone query is skipped for contacts the main row marks as having no number.
          if (hasPhone > 0) {
            pc = phoneCursor(id);
            if (pc != null) {
              pc.moveToFirst();
              final int phone = pc.getColumnIndex("data1");
              final int type = pc.getColumnIndex("data2");
              while (!pc.isAfterLast()) {
                b = ColumnMapper.mapPhoneNumber(pc, b, phone, type);
                pc.moveToNext();
              }
              pc.close();
            }
          }

          contact = b.build();

          // Cached before advancing, so a later row with the same id reuses this contact.
          contacts.put(id, contact);
          cursor.moveToNext();
          emitter.onNext(contact);
        }
        // Signalled only after every row has been processed.
        emitter.onComplete();
        cursor.close();
      } catch (Exception ex) {
        emitter.onError(ex);
      }
    } finally {
      // Releases any cursor left open by an exception. closeCursor ignores null and already-closed
      // cursors, so the cursors closed normally are not closed twice.
      closeCursor(pc);
      closeCursor(ec);
      closeCursor(namec);
      closeCursor(cursor);
      // After this, the instance cannot query again.
      mResolver = null;
    }
  }

  private static void closeCursor(Cursor c) {
    if (c != null && !c.isClosed()) {
      c.close();
    }
  }

  // Selects structured-name data rows for one contact id, ordered by DATA2, so name rows reach
  // mapGiven in that order.
  private Cursor nameCursor(long id) {
    String[] args = {
        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
        String.valueOf(id)
    };
    return mResolver.query(
        ContactsContract.Data.CONTENT_URI, null,
        ContactsContract.Data.MIMETYPE + " = ? AND " +
            ContactsContract.Data.CONTACT_ID + " = ?",
        args, ContactsContract.Data.DATA2);
  }

  private Cursor createCursor() {
    // Display-name order is also the order in which contacts are emitted.
    final String orderBy = DISPLAY_NAME + " ASC";
    return mResolver.query(
        ContactsContract.Contacts.CONTENT_URI, PROJECTION,
        null, null, orderBy);
  }

  // Sorted by type code, so mapEmail adds a contact's addresses in type order.
  private Cursor emailCursor(long id) {
    return mResolver.query(
        EMAIL_CONTENT_URI,
        EMAIL_PROJECTION,
        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
        new String[]{ String.valueOf(id) },
        ContactsContract.CommonDataKinds.Email.TYPE);
  }

  // Sorted by type code, so numbers are added in type order.
  private Cursor phoneCursor(long id) {
    return mResolver.query(
        PHONE_CONTENT_URI,
        PHONE_PROJECTION,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
        new String[]{ String.valueOf(id) },
        ContactsContract.CommonDataKinds.Phone.TYPE);
  }

}
