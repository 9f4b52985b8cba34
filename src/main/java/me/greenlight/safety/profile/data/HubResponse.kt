/*
 * Pairs one required family with a required, non-null list of users.
 */
package me.greenlight.safety.profile.data

data class HubResponse(
    val family: HubFamily,
    val users: List<HubUser>,
)
