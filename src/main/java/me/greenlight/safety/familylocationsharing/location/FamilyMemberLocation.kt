/*
 * Holds one position fix for a family member with its accuracy, time and freshness flags, and is
 * Serializable.
 */
package me.greenlight.safety.familylocationsharing.location

import java.io.Serializable
import org.threeten.bp.ZonedDateTime

data class FamilyMemberLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracyInMeters: Double,
    val date: ZonedDateTime,
    val isFresh: Boolean,
    val isAccurate: Boolean
) : Serializable {
    init {
        // Negative accuracy throws IllegalArgumentException at construction; zero passes.
        require(accuracyInMeters >= 0) { "Accuracy >= 0 is required" }
    }
}
