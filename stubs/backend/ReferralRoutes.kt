/*
 * Part of the backend stand-in (Backend.kt): referrals and partner promotions.
 */
package backend

fun referralRoutes(families: Families): List<Route> = listOf()
