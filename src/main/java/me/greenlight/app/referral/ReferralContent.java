/*
 * Holds the title, description and link of a referral message as an immutable, parcelable
 * AutoValue object, and turns it into Android intents for generic sharing, email and SMS. Every
 * intent carries shareDescription as its text, which is the description followed by a newline and
 * the link; the title becomes the subject wherever a subject is set. Instances come from builder,
 * create, defaultWithLink or toBuilder, and build requires all three strings. The SMS path picks
 * between a VIEW intent addressed to the given recipients and a plain SEND intent, and points
 * either one at the device's default SMS app when the system reports one.
 */
package me.greenlight.app.referral;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Telephony;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ReferralContent implements Parcelable {

    /**
     * Set as the type on the share and SEND intents so that only apps accepting plain text are
     * offered.
     */
    public static final String MIME_PLAIN_TEXT = "text/plain";

    /**
     * Returns the AutoValue builder implementation; build throws if title, description or link was
     * never set, because all three are non-null properties.
     */
    public static Builder builder() {
        return new $AutoValue_ReferralContent.Builder();
    }

    @NonNull
    public abstract String title();

    @NonNull
    public abstract String description();

    @NonNull
    public abstract String link();

    @NonNull
    public String shareDescription() {
        // Example: description "Join" and link "L" give "Join\nL", so the link always sits on its
        // own line in each message body built below.
        return description().concat("\n").concat(link());
    }

    /**
     * Copies the current values into a builder so one field, such as the link, can be swapped
     * while the text is kept.
     */
    public abstract Builder toBuilder();

    public static ReferralContent create(String title, String description, String link) {
        return ReferralContent.builder()
                .title(title)
                .description(description)
                .link(link)
                .build();
    }

    /**
     * Delegates to defaultWithLink, so it has the same fixed title and description.
     */
    public static ReferralContent defaultValue() {
        return defaultWithLink("");
    }

    /**
     * Only the link varies; the title and description are fixed text, so callers that need other
     * wording use create or builder instead.
     */
    public static ReferralContent defaultWithLink(String referralLink) {
        return ReferralContent.builder()
                .title("Greenlight, The Smart Debit Card for Kids")
                .description("Greenlight, The Smart Debit Card for Kids makes it easier to give " +
                        "my kids money and teach them how to make smart financial decisions. " +
                        "Check it out by signing up with my referral link and get $10!")
                .link(referralLink)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder title(@NonNull String title);
        public abstract Builder description(@NonNull String description);
        public abstract Builder link(@NonNull String link);
        public abstract ReferralContent build();
    }

    @NonNull
    public Intent toShareIntent() {
        // ACTION_SEND with no package set lets the system offer every app that handles text/plain.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MIME_PLAIN_TEXT);
        intent.putExtra(Intent.EXTRA_SUBJECT, title());
        intent.putExtra(Intent.EXTRA_TEXT, shareDescription());

        return intent;
    }

    @NonNull
    public Intent toEmailIntent(@Nullable String to, @Nullable String... cc) {
        // String.format prints a null argument as the word "null", so a null recipient is replaced
        // before it reaches the mailto URI below.
        if (to == null) to = "";
        String bcc = "";

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType(MIME_PLAIN_TEXT);

        // Two or more cc entries are joined with ";" into the bcc query, so {"a","b"} gives
        // "mailto:to?bcc=a;b", and the same array is also passed as EXTRA_BCC; a null or empty cc
        // becomes an empty array so EXTRA_BCC is never null.
        if (cc != null && cc.length == 1) {
            to = cc[0];
            cc = new String[0];
        } else if (cc != null && cc.length > 0) {
            bcc = TextUtils.join(";", cc);
        } else if (cc == null || cc.length == 0) {
            cc = new String[0];
        }

        // Recipient and bcc go into both the mailto URI and the extras, so a mail app that reads
        // either source gets the addresses.
        intent.setData(Uri.parse(String.format("mailto:%s?bcc=%s", to, bcc)));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, title());
        intent.putExtra(Intent.EXTRA_BCC, cc);
        intent.putExtra(Intent.EXTRA_TEXT, shareDescription());

        return intent;
    }

    @NonNull
    public Intent toEmailIntent(@Nullable String[] recipients) {
        // ACTION_SENDTO with bare "mailto:" data limits handlers to email apps; recipients travel
        // only in EXTRA_EMAIL and may be null.
        Intent intent = new Intent(Intent.ACTION_SENDTO);

        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, title());
        intent.putExtra(Intent.EXTRA_TEXT, shareDescription());

        return intent;
    }

    /**
     * @param recipients - If none are provided, will return a generic SEND intent
     */
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public Intent toSmsIntent(Context context, @Nullable String... recipients) {

        // Separator used to join several recipients into one address string; devices from one
        // manufacturer get a comma instead of a semicolon.
        String separator = "; ";
        // Samsung devices get a comma separator.
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) separator = ", ";

        Intent intent = null;

        if (recipients != null && recipients.length != 0) { // ACTION_VIEW if recipients are provided
            intent = new Intent(Intent.ACTION_VIEW);

            intent.putExtra("sms_body", shareDescription());

            String addressees = "";
            if (recipients != null && recipients.length > 0) {
                addressees = TextUtils.join(separator, recipients);
            }

            intent.putExtra("address", addressees);
            // Uri.encode escapes the separator and spaces, so recipients {"1","2"} become "1; 2"
            // in the address extra and "smsto:1%3B%202" as the data.
            intent.setData(Uri.parse("smsto:" + Uri.encode(addressees)));

            // getDefaultSmsPackage exists only from API 19, so older devices, and devices that
            // report no default app, leave the intent unpinned for the system to resolve.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);

                if (defaultSmsPackageName != null) {
                    intent.setPackage(defaultSmsPackageName);
                }
            }

        } else { // ACTION_SEND if recipients are not provided
            // Without recipients there is nothing to address, so a generic SEND with the text is
            // built, pinned to the default SMS app when one is known.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType(MIME_PLAIN_TEXT);
            intent.putExtra(Intent.EXTRA_TEXT, shareDescription());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);

                if (defaultSmsPackageName != null) {
                    intent.setPackage(defaultSmsPackageName);
                }
            }
        }

        return intent;
    }
}
