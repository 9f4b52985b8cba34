/*
 * Builds the outgoing share Intents without keeping any state. It makes an image share carrying a
 * JPEG stream, a plain-text share, and a direct message to one contact sent by SMS or by a mailto
 * link.
 */
package me.greenlight.referrals.util

import android.content.Intent
import android.net.Uri
import me.greenlight.referrals.dashboard.invitefriends.InviteFriendsListItem

object ShareIntentFactory {

    fun createShareImageIntent(
        shareSubject: String,
        shareMessage: String,
        shareImageUri: Uri
    ): Intent =
        Intent(Intent.ACTION_SEND).let {
            // Only apps that accept JPEG data are offered this share; the image travels as the
            // EXTRA_STREAM uri.
            it.type = "image/jpeg"
            it.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            it.putExtra(Intent.EXTRA_TEXT, shareMessage)
            it.putExtra(Intent.EXTRA_STREAM, shareImageUri)
            it
        }

    fun createPlainTextShareIntent(shareSubject: String, shareMessage: String): Intent =
        Intent(Intent.ACTION_SEND).let {
            it.type = "text/plain"
            // Here the subject goes in EXTRA_TITLE, while the image intent puts it in
            // EXTRA_SUBJECT.
            it.putExtra(Intent.EXTRA_TITLE, shareSubject)
            it.putExtra(Intent.EXTRA_TEXT, shareMessage)
            it
        }

    fun createShareContactIntent(
        mailtoSchema: String,
        shareSubject: String,
        shareMessage: String,
        shareContact: InviteFriendsListItem.ContactData
    ): Intent {
        // SMS wins whenever the contact has any phone number, and only the first one is used.
        // Otherwise emails.first() runs, which throws NoSuchElementException if the email list is
        // empty too.
        return if (shareContact.contact.phoneNumbers.isNotEmpty()) {
            val uri = Uri.fromParts("sms", shareContact.contact.phoneNumbers.first(), null)
            Intent(Intent.ACTION_SENDTO, uri).apply {
                putExtra("sms_body", shareMessage)
            }
        } else {
            // mailtoSchema is a format string that takes recipient, subject and body in that
            // order. Subject and body are URI-encoded but the address is not, so a subject of "Hi
            // there" is inserted as "Hi%20there".
            val uri = Uri.parse(
                String.format(
                    mailtoSchema,
                    shareContact.contact.emails.first(), // send to
                    Uri.encode(shareSubject),
                    Uri.encode(shareMessage)
                )
            )
            Intent(Intent.ACTION_SENDTO, uri)
        }
    }
}
