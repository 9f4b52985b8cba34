/*
 * Pairs each family location sharing call to action with the string logged for it. Log value
 * rather than name, since they differ: OPEN_NAVIGATION sends navigate.
 */
package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class FamilyLocationSharingCta(val value: String) {
    UPSALE("upsale"),
    CHILD_INVITED("child_invited"),
    OPEN_NAVIGATION("navigate"),
    CALL("call"),
    SEND_MESSAGE("send_message"),
    LOCATION_INFO_CALL("location_dialog_call"),
    LOCATION_INFO_SEND_MESSAGE("location_dialog_message"),
}
