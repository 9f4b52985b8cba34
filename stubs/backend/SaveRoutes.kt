/*
 * Part of the backend stand-in (Backend.kt): savings goals, interest, round-ups and savings rewards; the give dashboard.
 */
package backend

fun saveRoutes(families: Families): List<Route> = listOf()
