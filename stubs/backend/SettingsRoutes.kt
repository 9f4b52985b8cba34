/*
 * Part of the backend stand-in (Backend.kt): the parent's settings, profile and family members.
 */
package backend

fun settingsRoutes(families: Families): List<Route> = listOf()
