/*
 * Request body for getToken, which serializes as a single jwt field.
 */
package me.greenlight.platform.core.data.extole

data class ExtoleTokenRequest(val jwt: String) {

}
