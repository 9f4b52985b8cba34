/*
 * Reads one contact's details from the Android contacts provider into a ContactInfo, and builds
 * intents for picking a contact. The debug method queries the URI it is given and, for each row,
 * hands the row's contact ID to getContactById. That method queries the Contacts table again, and
 * getContact fills a new ContactInfo by calling getNames, getPhone, getEmail and getDateOfBirth in
 * turn, each with its own Data-table query. In every one of these loops a later row overwrites
 * what an earlier row set, so the last matching row wins.
 */
package me.greenlight.util.contacts;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class ContactsUtil {

	
	public static final String TAG = ContactsUtil.class.getSimpleName();
	private ContactsUtil() {/* hide constructor */}
	
	// URIS
	private static Uri QUERY_URI = ContactsContract.Contacts.CONTENT_URI;
	/**
	 * These static fields only alias ContactsContract column names and URIs so the queries below
	 * stay short.
	 */
	private static String CONTACT_ID = ContactsContract.Contacts._ID;
	private static String DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME;

	
	
	// EMAIL URIS
	private static Uri EMAIL_CONTENT_URI =  ContactsContract.CommonDataKinds.Email.CONTENT_URI;
	private static String EMAIL_CONTACT_ID = ContactsContract.CommonDataKinds.Email.CONTACT_ID;
	private static String EMAIL_DATA = ContactsContract.CommonDataKinds.Email.DATA;


	// NUMBERS
	private static String HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER;
	private static String PHONE_NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
	private static Uri PHONE_CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
	private static String PHONE_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;

	
	
	// NAMES
	private static String STARRED_CONTACT = ContactsContract.Contacts.STARRED;
	private static String NAME_ID = ContactsContract.Data.CONTACT_ID;

	private static String GIVEN_NAME = ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME;

	private static String FAMILY_NAME = ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME;
	private static String PHOTO_URI = ContactsContract.CommonDataKinds.StructuredName.PHOTO_URI;
	

	
	
	public static Intent pickEmailContactIntent()
	{
		Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		return pickContactIntent;
	}
	
	public static Intent pickPhoneContactIntent()
	{
		// setType on an Intent clears any data URI set earlier, so this intent ends up carrying
		// only the phone item MIME type.
		Intent pickContactIntent = new Intent(
				Intent.ACTION_PICK,
		ContactsContract.Contacts.CONTENT_URI);
		pickContactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE); 
		return pickContactIntent;
	}
	
	
/*******************************************
 * BEGIN SAMPLE CONTACT CODE
 ******************************************/
	public static ContactInfo debug(ContentResolver cr, Uri contactUri)
	{

		Cursor cur = cr.query(contactUri, null, null, null, null);
		// Timber.tag applies only to the next logging call, so it must come directly before the
		// Timber.e line.
		Timber.tag(TAG);
		Timber.e("ContactUri %s ", contactUri);

		ContactInfo contact = null;
		// iterate over the cursor, and read the contact info.
		try
		{

			// If the cursor has several rows, each one is looked up, and the contact from the last
			// row is the one returned. No rows, or failed lookups, leave contact null.
			while (cur.moveToNext())
			{
				contact = getContactById(cr, cur.getString(cur.getColumnIndex(CONTACT_ID)));
				
				// Overwrites the photo value that getContact set from the ID. Below API 11 the
				// contact ID column is read instead.
				if(contact != null)
				{
					// the photo Uri column is only available from API level 11
					contact.setPhotoUri(cur
						.getString((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) ? cur.getColumnIndex(PHOTO_URI) : cur
							.getColumnIndex(CONTACT_ID)));
				}
				

			}
		}
		finally
		{
			cur.close();
		}
		if(contact == null)
		{
			Log.e("CONTACT" , "is NULL");
		}
		else
		{
			Log.d("CONTACT", "is resolved");
		}
		

		return contact;

	}

	// i made this method take in the ID in our case the string value of the ID
	private static ContactInfo getContactById(ContentResolver cr, String id)
	{

		List<ContactInfo> contacts = new ArrayList<ContactInfo>();
		String[] columns =
		{ CONTACT_ID, DISPLAY_NAME, HAS_PHONE_NUMBER, STARRED_CONTACT };
		// The ID is passed as a selection argument instead of being joined into the SQL string.
		String clause = CONTACT_ID + " = ?";
		Cursor cur =
				cr.query(QUERY_URI, columns, clause, new String[]
				{ id }, null);

		ContactInfo contact = null;
		// iterate over the cursor, the last row wins
		while (cur.moveToNext())
		{
			contact = getContact(cr, cur);
		}
		cur.close();
		return contact;

	}

	// read our contact
	private static ContactInfo getContact(ContentResolver cr, Cursor cur)
	{			
		String contactId = cur.getString(cur.getColumnIndex(CONTACT_ID));
		
		// build the contact's content Uri
		Uri contactUri = Uri.withAppendedPath(QUERY_URI, String.valueOf(contactId));

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(contactUri);
		// Stores the ACTION_VIEW intent in its serialized URI form, not the raw content URI.
		String contactUriAsString = intent.toUri(0);
		
		ContactInfo contact = new ContactInfo();
		contact.setContactId(contactId);
		// Holds the contact ID as a placeholder. debug replaces it with the real photo URI column
		// when one is available.
		contact.setPhotoUri(contactId);
		contact.setContactUri(contactUriAsString);
		
		getNames(cr, contactId, contact);
		
		// getPhone reads HAS_PHONE_NUMBER from this cursor, so cur must still sit on the current
		// row and its projection must include that column, as getContactById's does.
		getPhone(cr, cur, contactId, contact);

		getEmail(cr, contactId, contact);
		
		getDateOfBirth(cr, contactId, contact);
		
		return contact;

	}

	// read the contact name
	private static void getNames(ContentResolver cr, String id, ContactInfo contact)
	{
		// Selects only the StructuredName rows for this contact, sorted by given name. Because
		// every row overwrites the names, the row with the last given name in sort order is kept.
		Cursor nameCur =
				cr.query(ContactsContract.Data.CONTENT_URI, new String[]
				{ ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
						ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
						ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
						ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME }, NAME_ID + " = ? AND "
						+ ContactsContract.Data.MIMETYPE + " = ?", new String[]
				{ id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE },
						ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);

		while (nameCur.moveToNext())
		{
			String firstName = nameCur.getString(nameCur.getColumnIndex(GIVEN_NAME));
			String lastName = nameCur.getString(nameCur.getColumnIndex(FAMILY_NAME));
			String displayName = nameCur.getString(nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
			contact.setFirstName(firstName);
			contact.setLastName(lastName);
			contact.setDisplayName(displayName);
		}
		nameCur.close();

	}
	
	private static void getEmail(ContentResolver cr, String id, ContactInfo contact)
	{
		//get our email address
		Cursor emailCur = cr.query(EMAIL_CONTENT_URI, null,EMAIL_CONTACT_ID + " = ?",new String[]{id}, null);
			while (emailCur.moveToNext()) {
			String emailAddress = emailCur.getString(emailCur.getColumnIndex(EMAIL_DATA));
			// Null or empty addresses are skipped, so the result is the last non-empty address, or
			// whatever was set before if there is none.
			if(!TextUtils.isEmpty(emailAddress)){
				contact.setEmailAddress(emailAddress);
			}
		}
		emailCur.close();
	}
	
	//read the phone number
	private static void getPhone(ContentResolver cr, Cursor cur, String id, ContactInfo contact)
	{
		// The column comes back as text, for example "1", and is parsed as a number. The phone
		// query runs only when the value is above zero.
		if (Integer.parseInt(cur.getString(cur.getColumnIndex(HAS_PHONE_NUMBER))) > 0)
		{
			Cursor pCur =
					cr.query(PHONE_CONTENT_URI, null, PHONE_CONTACT_ID + " = ?", new String[]
					{ id }, null);
			while (pCur.moveToNext())
			{
				// the last number found is kept
				String cPhoneNum = pCur.getString(pCur.getColumnIndex(PHONE_NUMBER));
				contact.setPhoneNumber(cPhoneNum);
			}
			pCur.close();
		}
	}
	
	private static void getDateOfBirth(ContentResolver cr, String contactId, ContactInfo contact)
	{
		// Birthday
		Date birthday = null;
		{
			// The birthday type and the Event MIME type are joined into the SQL as literals. Only
			// the contact ID is a bound argument.
			String birthdayTypeSelection = ContactsContract.CommonDataKinds.Event.TYPE + "=" + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY;
			String[] birthdayProjection = new String[]
			{ ContactsContract.CommonDataKinds.Event.START_DATE, ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.Data.MIMETYPE};

			
			Cursor birthdayCur =
					cr.query(ContactsContract.Data.CONTENT_URI, birthdayProjection, birthdayTypeSelection
							+ " AND "
							+ ContactsContract.Data.MIMETYPE
							+ " = '" + ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE + "'"
							+ " AND " + ContactsContract.CommonDataKinds.Event.CONTACT_ID + " = ?", new String[]
							{ contactId }, null);

			String birthdayString = null;
			while (birthdayCur.moveToNext())
			{
				birthdayString = birthdayCur.getString(birthdayCur.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
			}
			birthdayCur.close();
			
			// A missing birthday row, or a date string that fails to parse, leaves the contact's
			// date of birth unset.
			if(birthdayString != null)
			{
				birthday = tryDateOfBirth(birthdayString);
				if(birthday != null)
				{
					contact.setDateOfBirth(birthday);
				}
			}
				
		}
	

	}
	
	/**
	 * Tries a full date first, then the year-less form. Both attempts always run, and the second
	 * result replaces the first only when it parses. For example, "1990-05-12" matches the first
	 * pattern only, while "--05-12" matches the second, with the year left at its default of 1970.
	 * If neither pattern parses, the result is null. Both patterns use the default locale and time
	 * zone.
	 */
	private static Date tryDateOfBirth(String bday)
	{
		Date date = null;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd").parse(bday);
			// Moves the parsed midnight forward by one millisecond.
			date = new Date(date.getTime()+1);
		} catch (ParseException e1) {
			// not in this format
		}
		
		try {
			date = new SimpleDateFormat("--MM-dd").parse(bday);
			date = new Date(date.getTime()+1);
		} catch (ParseException e1) {
			// not in this format
		}

		return date;		
	}
	
/*******************************************
 * END SAMPLE CONTACT CODE
 ******************************************/
	
}
