/*
 * Supplies a ConfirmationResponse by reading the fragment's arguments under the key on each call.
 * A missing or mistyped value makes the cast throw.
 */
package me.greenlight.plan.v2.selecttocore

import androidx.fragment.app.Fragment
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

class SelectToCoreEntryConfirmationArgument(
    private val fragment: Fragment,
    private val key: String
) : () -> ConfirmationResponse {
    override operator fun invoke(): ConfirmationResponse = fragment.requireArguments()[key] as ConfirmationResponse
}
