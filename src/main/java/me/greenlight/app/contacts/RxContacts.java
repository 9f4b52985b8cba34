/*
 * Streams the device's contacts as an RxJava Observable by querying the Android contacts provider:
 * one query over all contacts sorted by display name, then, for each new contact id, separate
 * queries for its structured name, emails and phone numbers, all merged into one Contact through
 * Contact.Builder and ColumnMapper. fetchLazy wraps a fresh instance in Observable.create, so
 * nothing is queried until subscription, and each subscription gets its own instance. A
 * LongSparseArray caches built contacts by id, so a repeated id is emitted again without new
 * queries. The resolver is dropped when fetch ends, so an instance serves exactly one fetch.
 */
package me.greenlight.app.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.LongSparseArray;

import io.reactivex.Emitter;
import io.reactivex.Observable;

// Helper class for ContentResolver to query each type of contact individually.
public class RxContacts {

    private static final Uri PHONE_CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private static final Uri EMAIL_CONTENT_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
    /**
     * Columns read from the main contacts cursor; HAS_PHONE_NUMBER must stay here because fetch
     * reads it to decide whether to query phone rows.
     */
    private static final String[] PROJECTION = new String[] {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.IN_VISIBLE_GROUP,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.STARRED,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
    };

    private static final String[] EMAIL_PROJECTION = new String[] {
            ContactsContract.CommonDataKinds.Email.CONTACT_ID,
            ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Email.TYPE
    };

    private static final String[] PHONE_PROJECTION = new String[] {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE
    };

    private static final String DISPLAY_NAME;
    private static final String HAS_PHONE_NUMBER;

    static {
        // Chosen once per process by SDK level; DISPLAY_NAME is used both to read the name column
        // and to sort the main query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME_PRIMARY;
            HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;
        } else {
            DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;
            HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;
        }
    }

    /**
     * Set by the constructor and nulled in fetch's finally block, so a second fetch on the same
     * instance would fail.
     */
    private ContentResolver mResolver;

    /**
     * Contacts that pass the filter keep the sort order of the main query. For example, with
     * includePhone true a contact with no number rows is dropped, while a contact whose only
     * structured name is a given name "Ann" passes the name check.
     */
    public static Observable<Contact> fetchLazy(Context context,
                                                boolean includePhone,
                                                boolean includeEmail) {
        return Observable.<Contact>create(emitter -> new RxContacts(context).fetch(
                emitter, includePhone, includeEmail))
                .filter(contact -> {
                    if (includePhone && !contact.hasPhone()) {
                        return false;
                    }
                    if (includeEmail && !contact.hasEmail()) {
                        return false;
                    }
                    // Only the structured given and family names count, so a contact with a
                    // display name but no StructuredName row is dropped.
                    return !TextUtils.isEmpty(contact.firstName()) ||
                            !TextUtils.isEmpty(contact.lastName());
                });
    }


    private RxContacts(Context context) {
        mResolver = context.getContentResolver();
    }

    /**
     * Emits one Contact per row of the main cursor and then onComplete; any exception instead goes
     * to onError, and onComplete is not called.
     */
    private void fetch(Emitter<Contact> emitter, boolean phone, boolean email) {
        Cursor phones = null;
        Cursor emails = null;
        Cursor cursor = null;
        try {
            LongSparseArray<Contact> allContacts = new LongSparseArray<>();

            cursor = createCursor();
            // On an empty cursor isAfterLast reports true, so the loop is skipped and the stream
            // completes with no items; a null cursor throws here and reaches onError.
            cursor.moveToFirst();
            int id = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            int visible = cursor.getColumnIndex(ContactsContract.Contacts.IN_VISIBLE_GROUP);
            int name = cursor.getColumnIndex(DISPLAY_NAME);
            int starred = cursor.getColumnIndex(ContactsContract.Contacts.STARRED);
            int photo = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
            int thumb = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);

            while (!cursor.isAfterLast()) {
                long contactId = cursor.getLong(id);
                Contact contact = allContacts.get(contactId);
                if (contact == null) {
                    Contact.Builder builder = Contact.builder().id(contactId);
                    // Defaults so the built contact has definite flags even when no email or phone
                    // rows are read.
                    builder = builder.hasEmail(false); // default to false
                    builder = builder.hasPhone(false); // default to false
                    builder = ColumnMapper.mapInVisibleGroup(cursor, builder, visible);
                    builder = ColumnMapper.mapDisplayName(cursor, builder, name);
                    builder = ColumnMapper.mapStarred(cursor, builder, starred);
                    builder = ColumnMapper.mapPhoto(cursor, builder, photo);
                    builder = ColumnMapper.mapThumbnail(cursor, builder, thumb);

                    // names
                    phones = nameCursor(contactId);
                    // The name cursor is held in the phones variable so the finally block can
                    // close it if mapping throws; when several StructuredName rows exist, each
                    // overwrites the previous values, so the last row in DATA2 order wins.
                    if (phones != null) {
                        for ( ; phones.moveToNext() ; ) {
                            int given = phones.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                            int family = phones.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
                            builder = ColumnMapper.mapGiven(phones, builder, given);
                            builder = ColumnMapper.mapFamily(phones, builder, family);
                        }
                        // Closed now because phones is reassigned for the phone query below;
                        // closeCursor in finally skips cursors that are already closed.
                        phones.close();
                    }

                    // emails
                    emails = emailCursor(contactId);
                    if (emails != null) {
                        // The email query runs even when emails were not requested; its rows are
                        // then left unread and the cursor is just closed.
                        if (email) {
                            // moveToFirst followed by the isAfterLast check lets a cursor with
                            // zero rows skip the loop without mapping anything.
                            emails.moveToFirst();
                            int emailColumn = emails.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Email.DATA);
                            int emailType = emails.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Email.TYPE);

                            while (!emails.isAfterLast()) {
                                builder = ColumnMapper.mapEmail(emails, builder,
                                        emailColumn, emailType);
                                emails.moveToNext();
                            }
                        }

                        emails.close();
                    }

                    // phone numbers
                    String hasPhoneNumber = cursor.getString(cursor
                            .getColumnIndex(HAS_PHONE_NUMBER));
                    // The column holds "0" or "1", so a value of 1 plus the phone flag triggers
                    // the phone query; the parse runs even when phone is false, and a null or
                    // non-numeric value throws into onError.
                    if (Integer.parseInt(hasPhoneNumber) > 0 && phone) {
                        phones = phoneCursor(contactId);
                        if (phones != null) {
                            phones.moveToFirst();

                            int phoneNumber = phones.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER);
                            int phoneType = phones.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.TYPE);

                            while (!phones.isAfterLast()) {
                                builder = ColumnMapper.mapPhoneNumber(phones, builder,
                                        phoneNumber, phoneType);
                                phones.moveToNext();
                            }
                            phones.close();
                        }
                    }

                    // add to map.
                    contact = builder.build();
                    // Cached so later rows with the same id reuse this contact instead of
                    // re-running the three sub-queries.
                    allContacts.put(contactId, contact);
                }
                cursor.moveToNext();
                // then emit.
                emitter.onNext(contact);
            }
            // Sent before the main cursor is closed; closing is repeated safely in finally because
            // closeCursor skips closed cursors.
            emitter.onComplete();
            cursor.close();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            closeCursor(phones);
            closeCursor(emails);
            closeCursor(cursor);
            // Runs on success and failure alike, ending this instance's use of the resolver.
            mResolver = null;
        }
    }

    /**
     * Tolerates null (a query not yet run or returning null) and already-closed cursors, so
     * finally can run after any explicit close.
     */
    private static void closeCursor(Cursor c) {
        if (c != null && !c.isClosed()) {
            c.close();
        }
    }


    /**
     * Selects Data rows of the StructuredName kind for one contact, with a null projection
     * returning every column, sorted by DATA2, which for this kind is the given name.
     */
    private Cursor nameCursor(long id) {
        String nameSelection =
                ContactsContract.Data.MIMETYPE
                        + " = ? AND "
                        + ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID
                        + " = ?";
        String[] nameSelectionArgs = {
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                String.valueOf(id)
        };
        return mResolver.query(ContactsContract.Data.CONTENT_URI, null, nameSelection,
                nameSelectionArgs, ContactsContract.Data.DATA2);
    }

    /**
     * Every contact row with the PROJECTION columns, ascending by display name; this order is the
     * order of emission.
     */
    private Cursor createCursor() {
        return mResolver.query(ContactsContract.Contacts.CONTENT_URI, PROJECTION, null, null,
                DISPLAY_NAME + " ASC");
    }

    /**
     * Email rows for one contact id, ordered by DATA2, the email type column.
     */
    private Cursor emailCursor(long id) {
        return mResolver.query(EMAIL_CONTENT_URI, EMAIL_PROJECTION, ContactsContract
                        .CommonDataKinds.Email.CONTACT_ID + " = ?",
                new String[] { String.valueOf(id) },
                ContactsContract.CommonDataKinds.Email.DATA2);
    }

    /**
     * Phone rows for one contact id, ordered by the DATA2 column, which holds the phone type.
     */
    private Cursor phoneCursor(long id) {
        return mResolver.query(PHONE_CONTENT_URI, PHONE_PROJECTION,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[] { String.valueOf(id) },
                ContactsContract.CommonDataKinds.Email.DATA2);
    }
}
