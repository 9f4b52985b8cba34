package me.greenlight.domain.dashboard

import android.location.Location

/**
 * Wraps the current location into a success [Result].
 */
object LocationToResult : (Location) -> Result<Location> {
    /**
     * Lets a location fix share the Result type used by the pairing step.
     */
    override fun invoke(location: Location): Result<Location> = Result.success(location)
}
