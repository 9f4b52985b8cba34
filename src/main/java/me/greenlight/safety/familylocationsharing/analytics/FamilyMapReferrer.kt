/*
 * Referrer tags for family map events, each with its sent value.
 */
package me.greenlight.safety.familylocationsharing.analytics

enum class FamilyMapReferrer(val trackingValue: String) {
    SAFETY_DASHBOARD("safety_page"),
    FAMILY_MAP_DASHBOARD("family_map_dashboard"),
    CHILD_HOME_DASHBOARD("child_dashboard"),
}
