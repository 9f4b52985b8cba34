/*
 * Pairs each family location sharing page with the string logged for it. Read value rather than
 * the constant name, since several differ: FAMILY_MEMBER_LOCATION sends individual_view and
 * FAMILY_MAP sends map_page.
 */
package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class FamilyLocationSharingPage(val value: String) {
    START_USING("start_using_family_location_sharing"),
    HOW_IT_WORKS("how_it_works"),
    SET_UP_PERMISSIONS("set_up_permissions"),
    SETUP_COMPLETED("success!_fls_completion"),
    INVITE_FAMILY_MEMBER("family_location_sharing_invite"),
    REQUEST_SHARE_FAMILY_MEMBER("family_location_sharing_request_share"),
    INFINITY_UPSELL("infinity_plan_upsale"),
    FAMILY_MEMBER_LOCATION("individual_view"),
    LOCATION_SHARING_SETTINGS("location_settings"),
    LOCATION_INFO_DIALOG("location_dialog"),
    FAMILY_MAP("map_page"),
}
