package me.greenlight.platform.core.data.account.management

/**
 * Data class that represents the response body.
 * @property experianUrl a string that represents the url to direct a parent user to the Experian
 * enrollment page.
 *
 */
data class ExperianUrlResponse(val experianUrl: String)
