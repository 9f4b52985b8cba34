/*
 * Holds one optional state per safety product; a null field means no state is reported for that
 * product, as happens after logout.
 */
package me.greenlight.safety.profile.data

data class ProductStatusDto(
    val sos: ProductStateDto?,
    val crashDetection: ProductStateDto?,
    val familyLocationSharing: ProductStateDto?,
    val drivingInsights: ProductStateDto?,
    val phoneProtection: ProductStateDto?,
    val purchaseProtection: ProductStateDto?,
    val identityProtection: ProductStateDto?,
)
