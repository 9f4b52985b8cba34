/*
 * Wraps a BillingAddressViewModel as a no-argument callback that calls onDismissPredictions each
 * time it is invoked.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissPredictionsReference(
    viewModel: BillingAddressViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    BillingAddressViewModel::class.java,
    "onDismissPredictions",
    "onDismissPredictions\$fundingsources_release()V",
    0,
), Function0<Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast holds.
     */
    override fun invoke() {
        (receiver as BillingAddressViewModel).onDismissPredictions()
    }
}
