/*
 * Part of the backend stand-in (Backend.kt): debit cards: the card hub, locking, activation, PINs, replacement, orders and wallets.
 */
package backend

fun cardRoutes(families: Families): List<Route> = listOf()
