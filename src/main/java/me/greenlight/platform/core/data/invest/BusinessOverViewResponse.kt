/*
 * Wraps one required, non-null business overview string as a response model.
 */
package me.greenlight.platform.core.data.invest

data class BusinessOverViewResponse(
        val businessOverview: String
) {

    companion object {

    }
}
