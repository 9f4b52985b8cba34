/*
 * Wraps a BillingAddressViewModel as a no-argument callback that calls onDoneClicked each time it
 * is invoked.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DoneReference(
    viewModel: BillingAddressViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    BillingAddressViewModel::class.java,
    "onDoneClicked",
    "onDoneClicked\$fundingsources_release()V",
    0,
), Function0<Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast holds.
     */
    override fun invoke() {
        (receiver as BillingAddressViewModel).onDoneClicked()
    }
}
