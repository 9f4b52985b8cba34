/*
 * Suspending lookup that turns an address string into an FLSAddress.
 */
package me.greenlight.safety.familylocationsharing.radar

interface FLSRadarRepository {

    suspend fun getCoordinatesFromAddress(userAddress: String): FLSAddress
}
