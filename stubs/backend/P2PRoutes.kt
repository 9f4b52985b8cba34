/*
 * Part of the backend stand-in (Backend.kt): P2P payments, Pay Link and the social profile.
 */
package backend

fun p2pRoutes(families: Families): List<Route> = listOf()
