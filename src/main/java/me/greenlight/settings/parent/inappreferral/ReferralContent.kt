/*
 * Holds the title, description and link of a referral message and turns them into Android intents
 * for a share sheet, an email composer or an SMS app. Every intent carries the same body from
 * shareDescription, which is the description with the link on the next line. The class is
 * Parcelable through kotlinx.parcelize, so instances can travel in Bundles. The companion supplies
 * a plain factory and a fixed fallback.
 */
package me.greenlight.settings.parent.inappreferral

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Telephony
import android.text.TextUtils

import kotlinx.parcelize.Parcelize

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Parcelize
data class ReferralContent(val title: String?,
                           val description: String?,
        val link: String?,
    ) : Parcelable {

    /**
     * trimIndent drops the blank first and last lines and the shared leading spaces, so
     * description "Join" with link "L" gives "Join\nL"; a null value appears as the text null.
     */
    private val shareDescription: String
        get() {
            return """
           $description
           $link
        """.trimIndent()
        }

    /**
     * ACTION_SEND with plain text lets the user choose any app that accepts shared text, with the
     * title as subject.
     */
    fun toShareIntent(): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareDescription)
        return shareIntent
    }

    /**
     * With one recipient, that address is the mailto target and bcc is empty. With several, they
     * are joined by ";" into bcc and fromEmail (or "") is the target; for example, "a","b" with
     * "me" gives "mailto:me?bcc=a;b". With none, fromEmail (or "") is the target.
     */
    fun toEmailIntent(fromEmail: String?, vararg recipients: String): Intent {
        // Starts as fromEmail or an empty string; only the single-recipient case replaces it.
        var email = fromEmail?:""
        val assembledRecipients: String
        var assembledBcc = ""
        var bccRecipients: Array<out String> = recipients

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.type = MIME_PLAIN_TEXT

        when {
            recipients.size == 1 -> {
                email = recipients[0]
                bccRecipients = arrayOf()
                assembledBcc = ""
                assembledRecipients = email
            }
            recipients.isNotEmpty() -> {
                assembledBcc = TextUtils.join(";", recipients)
                assembledRecipients = email
            }
            recipients.isEmpty() -> {
                bccRecipients = arrayOf()
                assembledBcc = ""
                assembledRecipients = email
            }
            else -> {
                assembledBcc = ""
                assembledRecipients = email
            }
        }

        emailIntent.data = Uri.parse(String.format("mailto:%s?bcc=%s",
            assembledRecipients,
            assembledBcc))
        // EXTRA_EMAIL holds only the one target address, while EXTRA_BCC below holds the full
        // recipient array only when there are two or more recipients.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(assembledRecipients))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        emailIntent.putExtra(Intent.EXTRA_BCC, bccRecipients)
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareDescription)
        return emailIntent
    }

    /**
     * Simpler variant: a bare mailto: URI, with the recipients array (null allowed) passed only as
     * EXTRA_EMAIL and no bcc.
     */
    fun toEmailIntent(recipients: Array<String>?): Intent {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareDescription)
        return emailIntent
    }

    /**
     * With no recipients, it sends plain text through ACTION_SEND; otherwise it opens an SMS
     * conversation through ACTION_VIEW on an smsto: URI. In both cases the default SMS app, when
     * there is one, becomes the explicit package.
     */
    fun toSmsIntent(context: Context?, vararg recipients: String): Intent {
        val smsIntent: Intent
        if (recipients.isEmpty()) {
            smsIntent = Intent(Intent.ACTION_SEND)
            smsIntent.type = MIME_PLAIN_TEXT
            smsIntent.putExtra(Intent.EXTRA_TEXT, shareDescription)
            // getDefaultSmsPackage returns null when no default SMS app is set, and the intent
            // then stays open to any matching app.
            val smsPackage = Telephony.Sms.getDefaultSmsPackage(context)
            if (smsPackage != null) {
                smsIntent.setPackage(smsPackage)
            }
        } else {
            // The body goes in the sms_body extra and the numbers in both the address extra and
            // the URI; for example "111","222" on a non-Samsung device join to "111; 222", and the
            // URI becomes smsto: followed by that string encoded.
            smsIntent = Intent(Intent.ACTION_VIEW)
            smsIntent.putExtra("sms_body", shareDescription)
            // Samsung is special and defaults to a semicolon delimiter, so we have to use the correct
            // syntax for this.
            val delimiter = if (Build.MANUFACTURER.equals("Samsung",
                    ignoreCase = true)
            ) ", " else "; "

            val assembledRecipients = if (recipients.isNotEmpty()) TextUtils.join(delimiter, recipients) else ""
            smsIntent.putExtra("address", assembledRecipients)
            smsIntent.data = Uri.parse("smsto:" + Uri.encode(assembledRecipients))
            val smsPackage = Telephony.Sms.getDefaultSmsPackage(context)
            if (smsPackage != null) {
                smsIntent.setPackage(smsPackage)
            }
        }
        return smsIntent
    }

    companion object {
        const val MIME_PLAIN_TEXT = "text/plain"

        /**
         * Used by the fragment to wrap a freshly generated link with the localized share strings.
         */
        fun create(title: String?, description: String?, link: String?): ReferralContent {
            return ReferralContent(title, description, link)
        }

        /**
         * Fixed English fallback copy, reached through InAppReferralsContent.defaultValue().
         */
        fun defaultValue(): ReferralContent {
            return ReferralContent(
                "Greenlight, The Smart Debit Card for Kids",
                "Greenlight, The Smart Debit Card for Kids " +
                        "makes it easier to give my kids money and teach them how to make " +
                        "smart financial decisions. Check it out by signing up with my " +
                        "referral link and get $10!",
                ""
            )
        }
    }
}
