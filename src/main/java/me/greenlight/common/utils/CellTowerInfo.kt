/*
 * Immutable value of carrier name, allowsIp flag, technology and optional country and network
 * codes.
 */
package me.greenlight.common.utils

data class CellTowerInfo(
    val carrierName: String,
    val allowsIp: Boolean,
    val technology: String,
    val isoCountry: String? = null,
    val mobileNetwork: String? = null,
    val mobileCountry: String? = null,
)
