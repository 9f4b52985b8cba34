/*
 * Supplies a no-argument callback that starts back navigation through an optional dispatcher.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.Lambda

internal class BackPressReference(
    private val backDispatcher: OnBackPressedDispatcher?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // When the dispatcher is null, invoking this does nothing.
        backDispatcher?.onBackPressed()
    }
}
