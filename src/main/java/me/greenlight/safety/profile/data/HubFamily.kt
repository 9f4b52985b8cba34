/*
 * Family record: the uid is required, the member list and title may be null, and rules default to
 * empty.
 */
package me.greenlight.safety.profile.data

data class HubFamily(
    val familyUid: String,
    val users: List<HubFamilyMember>? = null,
    val inactiveFeaturesTitle: String? = null,
    val rules: List<Rules> = emptyList()
)
