/*
 * Holds no data; the empty companion can host companion extension functions.
 */
package me.greenlight.platform.core.data.invest

class TermsAndConditionsResponse {
    companion object
}
