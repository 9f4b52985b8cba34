/*
 * Turns a pin's timestamp format and optional caption into the text and info-icon resource shown
 * in its pillbox, using only the Context passed in and keeping no state.
 */
package me.greenlight.safety.familylocationsharing.map

import android.content.Context
import androidx.annotation.DrawableRes
import me.greenlight.safety.familylocationsharing.R
import me.greenlight.safety.familylocationsharing.location.PillboxCaption
import me.greenlight.safety.familylocationsharing.location.PillboxTimestampFormat
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object LocationPillboxResourceProvider {
    /**
     * Now returns a fixed string and ignores timestampDate, while the other two formats build a
     * formatter from a pattern held in string resources, so the pattern can differ by locale and
     * is parsed again on each call.
     */
    fun formattedDate(
        context: Context,
        timestampFormat: PillboxTimestampFormat,
        timestampDate: ZonedDateTime,
    ): String = when (timestampFormat) {
        PillboxTimestampFormat.Now -> context.getString(R.string.family_member_location_now)
        PillboxTimestampFormat.OnlyTime -> timestampDate.format(
            DateTimeFormatter.ofPattern(
                context.getString(R.string.family_member_location_only_time_format)
            )
        )
        PillboxTimestampFormat.DateTime -> timestampDate.format(
            DateTimeFormatter.ofPattern(
                context.getString(R.string.family_member_location_date_time_format)
            )
        )
    }

    /**
     * A null caption gives an empty string instead of null, so callers always get a String.
     */
    fun captionText(context: Context, caption: PillboxCaption?) = when (caption) {
        null -> ""
        PillboxCaption.PhoneUnreachable -> context.getString(R.string.family_member_location_phone_unreachable)
        PillboxCaption.NotSharingLocation -> context.getString(R.string.family_member_location_not_sharing_location)
    }

    @DrawableRes
    fun infoIcon(
        timestampFormat: PillboxTimestampFormat,
        caption: PillboxCaption?,
    ) = when {
        // Now hides the icon whatever the caption is; otherwise no caption gives blue and any
        // caption gives red, so OnlyTime with PhoneUnreachable gives red.
        timestampFormat == PillboxTimestampFormat.Now -> null
        caption == null -> R.drawable.ic_location_info_blue
        else -> R.drawable.ic_location_info_red
    }
}
