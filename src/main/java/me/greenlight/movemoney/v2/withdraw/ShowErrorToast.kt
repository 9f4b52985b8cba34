/*
 * Withdraw UI event holding an error message as either plain text or a string resource id, chosen
 * by one of its two public constructors.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ShowErrorToast private constructor() : WithdrawUiEvent() {

    private var messageResId: Int? = null
    private var message: String? = null

    constructor(message: String) : this() {
        this.message = message
    }

    constructor(@StringRes messageResId: Int) : this() {
        this.messageResId = messageResId
    }

    /**
     * Returns the plain text if one was given, otherwise resolves the resource id during
     * composition.
     */
    @Composable
    fun message(): String =
        message ?: stringResource(messageResId!!)
}
