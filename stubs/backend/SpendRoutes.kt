/*
 * Part of the backend stand-in (Backend.kt): a child's spend account and its controls.
 */
package backend

fun spendRoutes(families: Families): List<Route> = listOf()
