/*
 * Maps the timestamp and pillbox display states to one status that carries a lowercase tracking
 * value. Each mapping tests its checks in a different order: fromTimestamp looks at the caption
 * before the format, while fromPillbox looks at the format first.
 */
package me.greenlight.safety.familylocationsharing.location

import java.util.Locale

enum class LocationInfoStatus {
    NOW,
    AS_OF,
    AS_OF_PHONE_UNREACHABLE,
    AS_OF_NO_SHARING_LOCATION;

    /**
     * The root locale keeps the lowercase result the same on every device language, so
     * AS_OF_PHONE_UNREACHABLE becomes as_of_phone_unreachable.
     */
    val trackingValue = name.lowercase(Locale.ROOT)

    companion object {
        // A null state fails every safe-call comparison and gives AS_OF. A Now timestamp with a
        // PhoneUnreachable caption gives AS_OF_PHONE_UNREACHABLE, because captions are checked
        // first.
        fun fromTimestamp(timestampState: LocationTimestampState?): LocationInfoStatus {
            return when {
                timestampState?.caption == TimestampCaption.NotSharingLocation -> AS_OF_NO_SHARING_LOCATION
                timestampState?.caption == TimestampCaption.PhoneUnreachable -> AS_OF_PHONE_UNREACHABLE
                timestampState?.format == TimestampFormat.Now -> NOW
                else -> AS_OF
            }
        }

        fun fromPillbox(locatedPillboxState: LocationPillboxState.Located): LocationInfoStatus {
            return when {
                // A Now pillbox with a NotSharingLocation caption gives NOW here.
                locatedPillboxState.format == PillboxTimestampFormat.Now -> NOW
                locatedPillboxState.caption == PillboxCaption.NotSharingLocation -> AS_OF_NO_SHARING_LOCATION
                locatedPillboxState.caption == PillboxCaption.PhoneUnreachable -> AS_OF_PHONE_UNREACHABLE
                else -> AS_OF
            }
        }
    }
}
