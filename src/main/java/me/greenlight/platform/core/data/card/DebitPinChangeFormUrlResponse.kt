package me.greenlight.platform.core.data.card

/**
 * The address of the form that changes the debit card PIN.
 */
data class DebitPinChangeFormUrlResponse(val url: String)
