/*
 * Reads one device contact from the Android contacts provider and assembles it into a ContactInfo.
 * debug queries the given contact URI, takes a row's contact id and photo URI, and hands the id to
 * getContactById, which queries Contacts and passes its row to getContact. getContact starts a
 * ContactInfo.Builder and fills it through separate queries for names, phone numbers, email and
 * birthday. Each helper opens and closes its own cursor and calls the builder setter once per
 * matching row.
 */
package me.greenlight.contacts

import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.util.Log

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
object ContactsUtil {

    /**
     * Returns the first row of contactUri whose id resolves through getContactById, with that
     * row's photo URI put on the result, or an empty string when the column is null. Returns null
     * when the cursor is null or empty, or when no id resolves. The early return inside use still
     * closes the cursor.
     */
    fun debug(contentResolver: ContentResolver, contactUri: Uri): ContactInfo? {
        val cursor: Cursor? = contentResolver.query(contactUri, null, null, null, null)
        Timber.tag(TAG)
        Timber.i("ContactUri %s ", contactUri)
        var contact: ContactInfo? = null

        cursor.use {
            while (cursor != null && cursor.moveToNext()) {
                val contactId = cursor.getString(cursor.getColumnIndex(CONTACT_ID))
                contact = getContactById(contentResolver, contactId)

                contact?.let {
                    val photoUri = cursor.getString(cursor.getColumnIndex(PHOTO_URI))
                    contact = it.toBuilder()
                        .photoUri(photoUri ?: "")
                        .build()
                    Log.d("CONTACT", "is resolved")
                    return contact
                }
            }
            Log.e("CONTACT", "is NULL")
        }

        return null
    }


    /**
     * Looks up the Contacts row with this id, projecting only id, display name, has-phone flag and
     * starred. setPhone later reads HAS_PHONE_NUMBER from this same cursor, so that column must
     * stay in the projection.
     */
    private fun getContactById(contentResolver: ContentResolver, contactId: String): ContactInfo? {
        val contactProjection = arrayOf(
            CONTACT_ID,
            DISPLAY_NAME,
            HAS_PHONE_NUMBER,
            STARRED_CONTACT
        )
        val cursor: Cursor? = contentResolver.query(
            QUERY_URI, contactProjection, CONTACT_ID + " = ?",
            arrayOf(contactId), null
        )
        var contact: ContactInfo? = null
        // If several rows matched, the ContactInfo from the last one is returned; null when none
        // matched.
        while (cursor != null && cursor.moveToNext()) {
            contact = getContact(contentResolver, cursor)
        }

        cursor?.close()
        return contact
    }

    /**
     * Builds a ContactInfo from the row the cursor is currently positioned on; returns null only
     * when the cursor itself is null.
     */
    private fun getContact(contentResolver: ContentResolver,
            cursor: Cursor?): ContactInfo? {

        cursor?.apply {
            val contactId = getString(getColumnIndex(CONTACT_ID))
            val contactUri = Uri.withAppendedPath(QUERY_URI, contactId)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = contactUri

            // The contact URI stored on the builder is the serialized ACTION_VIEW intent for the
            // contact's content URI, not the bare content URI.
            val serializedIntent = intent.toUri(0)
            val contactBuilder = ContactInfo
                .Builder()
                .contactId(contactId)
                .photoUri(contactId)
                .contactUri(serializedIntent)

            // The helpers run in this order against the same builder, and setPhone also reads the
            // current row of this cursor, so the cursor must not be moved before it runs.
            setNames(contentResolver, contactId, contactBuilder)
            setPhone(contentResolver, this, contactId, contactBuilder)
            setEmail(contentResolver, contactId, contactBuilder)
            setDateOfBirth(contentResolver, contactId, contactBuilder)

            return contactBuilder.build()

        }
                return null
    }

    /**
     * Reads the structured-name Data rows for the contact, sorted by given name. For each row it
     * copies given name, family name and DATA1 into first, last and display name, skipping null
     * columns without calling the builder.
     */
    private fun setNames(contentResolver: ContentResolver, contactId: String,
            contactInfoBuilder: ContactInfo.Builder) {
        val nameQueryProjection = arrayOf(
            DISPLAY_NAME,
            StructuredName.DISPLAY_NAME,
            GIVEN_NAME,
            StructuredName.MIDDLE_NAME,
            FAMILY_NAME
        )
        val nameQueryArguments = arrayOf(contactId, StructuredName.CONTENT_ITEM_TYPE)
        val cursor: Cursor? = contentResolver.query(
            Data.CONTENT_URI,
            nameQueryProjection,
            NAME_ID + NAME_QUERY,
            nameQueryArguments, GIVEN_NAME
        )

        while (cursor != null && cursor.moveToNext()) {

            val index = cursor.getColumnIndex(GIVEN_NAME)

            val firstName = if (cursor.isNull(index)) {
                null
            } else {
                cursor.getString(index)
            }

            val lastNameIndex: Int = cursor.getColumnIndex(FAMILY_NAME)

            val lastName = if (cursor.isNull(lastNameIndex)) {
                null
            } else {
                cursor.getString(lastNameIndex)
            }

            // PHONE_NUMBER is Data.DATA1, which for structured-name rows holds the display name.
            val displayNameIndex: Int = cursor.getColumnIndex(PHONE_NUMBER)

            val displayName = if (cursor.isNull(displayNameIndex)) {
                null
            } else {
                cursor.getString(displayNameIndex)
            }

            firstName?.let { contactInfoBuilder.firstName(it) }
            lastName?.let { contactInfoBuilder.lastName(it) }
            displayName?.let { contactInfoBuilder.displayName(it) }
        }

        cursor?.close()
    }

    /**
     * Queries the email rows for the contact with all columns and passes each non-empty address to
     * the builder.
     */
    private fun setEmail(contentResolver: ContentResolver, contactId: String,
            contactInfoBuilder: ContactInfo.Builder) {

        val cursor: Cursor? = contentResolver.query(
            EMAIL_CONTENT_URI,
            null,
            EMAIL_CONTACT_ID + " = ?",
            arrayOf(contactId), null
        )
        while (cursor != null && cursor.moveToNext()) {
            val email = cursor.getString(cursor.getColumnIndex(EMAIL_DATA))

            if (email.isNotEmpty()) {
                contactInfoBuilder.emailAddress(email)
            }
        }
        cursor?.close()
    }

    /**
     * Phone rows are queried only when the contact row's has-phone column parses to a positive
     * number; a null cursor or null column counts as 0. Each number is shortened by
     * getPhoneNumberWithoutCountryCode before it reaches the builder.
     */
    private fun setPhone(contentResolver: ContentResolver, cursor: Cursor?, contactId: String,
            contactInfoBuilder: ContactInfo.Builder) {
        val hasPhoneNumber = cursor?.getString(cursor.getColumnIndex(HAS_PHONE_NUMBER))?.toInt()
                ?: 0
        if (hasPhoneNumber > 0) {
            val phoneCursor: Cursor? = contentResolver.query(
                PHONE_CONTENT_URI,
                null,
                PHONE_CONTACT_ID + " = ?",
                arrayOf(contactId),
                null
            )

            while (phoneCursor != null && phoneCursor.moveToNext()) {
                val phoneNumber = phoneCursor
                    .getString(phoneCursor.getColumnIndex(PHONE_NUMBER))

                contactInfoBuilder.phoneNumber(getPhoneNumberWithoutCountryCode(phoneNumber))
            }

            phoneCursor?.close()
        }
    }

    // Keeps only the last ten digits when the number has more than ten
    internal fun getPhoneNumberWithoutCountryCode(phoneNumber: String): String {
        val justNumbers = phoneNumber.replace("[^0-9]".toRegex(), "")

        // Example: "+1 (555) 123-4567" strips to 15551234567, eleven digits, so 5551234567 is
        // returned; "(555) 123-4567" has only ten digits and is returned unchanged, punctuation
        // included.
        return if (justNumbers.length > 10) {
            justNumbers.substring(justNumbers.length - 10, justNumbers.length)
        } else phoneNumber
    }

    /**
     * Selects the birthday event rows for the contact and keeps DATA1 from the last row. The date
     * of birth is set only when that text parses; the contact id is appended straight into the
     * selection text rather than bound as an argument.
     */
    private fun setDateOfBirth(contentResolver: ContentResolver, contactId: String,
            contactInfoBuilder: ContactInfo.Builder) {

        var birthdate: String? = null
        val projection = arrayOf(Data.DATA1, Data.DATA2, Data.MIMETYPE)
        val selection = BIRTHDAY_QUERY + contactId
        val cursor = contentResolver.query(Data.CONTENT_URI,
                projection, selection, null, null
        )

        while (cursor != null && cursor.moveToNext()) {
            birthdate = cursor.getString(cursor.getColumnIndex(PHONE_NUMBER))
        }
        cursor?.close()

        birthdate?.let { date ->
            val dateOfBirth = tryDateOfBirth(date)
            dateOfBirth?.let { contactInfoBuilder.dateOfBirth(it) }
        }
    }

    /**
     * Tries yyyy-MM-dd first, then MONTH_DAY_FORMAT, and returns null when neither parse succeeds.
     */
    private fun tryDateOfBirth(input: String) = try {
        LocalDate.parse(input, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    } catch (exception: DateTimeParseException) {
        try {
            LocalDate.parse(input, DateTimeFormatter.ofPattern(MONTH_DAY_FORMAT))
        } catch (exception: DateTimeParseException) {
            null
        }
    }

    // DEBUG
    private const val TAG = "ContactsUtil"

    /**
     * NAME_ID + NAME_QUERY forms "contact_id = ? AND mimetype = ?", bound to the contact id and
     * the structured-name item type.
     */
    private const val NAME_ID = Data.CONTACT_ID
    private const val NAME_QUERY = " = ? AND mimetype = ?"

    private const val CONTACT_ID = Contacts._ID
    private const val DISPLAY_NAME = Contacts.DISPLAY_NAME
    /**
     * DATA1 is also read as the display name in setNames and as the birthday text in
     * setDateOfBirth.
     */
    private const val PHONE_NUMBER = Data.DATA1
    private const val PHONE_CONTACT_ID = Data.CONTACT_ID
    private const val GIVEN_NAME = Data.DATA2
    private const val FAMILY_NAME = Data.DATA3
    private const val EMAIL_CONTACT_ID = ContactsContract.CommonDataKinds.Email.CONTACT_ID
    private const val EMAIL_DATA = ContactsContract.CommonDataKinds.Email.DATA
    private const val HAS_PHONE_NUMBER = Contacts.HAS_PHONE_NUMBER
    private const val PHOTO_URI = Contacts.PHOTO_URI
    private const val STARRED_CONTACT = Contacts.STARRED


    /**
     * Ends with "contact_id = " so setDateOfBirth can append the id; the data2 and mimetype
     * clauses limit rows to birthday events.
     */
    private const val BIRTHDAY_QUERY = "data2=" + CommonDataKinds.Event.TYPE_BIRTHDAY + " AND " +
            "mimetype = '" + CommonDataKinds.Event.CONTENT_ITEM_TYPE + "' AND " +
            "contact_id = "

    private val QUERY_URI = Contacts.CONTENT_URI
    private val EMAIL_CONTENT_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI
    private val PHONE_CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

    private const val MONTH_DAY_FORMAT = "--MM-dd"
}
