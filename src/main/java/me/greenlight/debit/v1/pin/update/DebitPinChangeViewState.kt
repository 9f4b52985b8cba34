/*
 * Immutable PIN change screen state: loading and error flags, header texts, and the current error
 * kind.
 */
package me.greenlight.debit.v1.pin.update

import me.greenlight.debit.v1.pin.update.utils.DebitPinChangeErrorType

data class DebitPinChangeViewState(
    val isLoading: Boolean,
    val title: String,
    val subtitle: String,
    val hasErrored: Boolean,
    val errorType: DebitPinChangeErrorType
)
