/*
 * Raw autopay response with both fields nullable, mapped by toAutoPayResponse.
 */
package me.greenlight.platform.core.data.credit.autopay

data class AutoPayResponseDTO(
    val autopay: AutoPayDTO?,
    val isAutoPay: Boolean?
) {
    companion object
}
