/*
 * Part of the backend stand-in (Backend.kt): sign-up, registration, identity verification and reactivation.
 */
package backend

fun onboardingRoutes(families: Families): List<Route> = listOf()
