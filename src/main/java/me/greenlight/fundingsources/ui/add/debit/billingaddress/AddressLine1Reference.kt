/*
 * Wraps a BillingAddressViewModel as a String callback that passes each edit of the first address
 * line to onAddress1Changed.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddressLine1Reference(
    viewModel: BillingAddressViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    BillingAddressViewModel::class.java,
    "onAddress1Changed",
    "onAddress1Changed\$fundingsources_release(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast holds.
     */
    override fun invoke(p0: String) {
        (receiver as BillingAddressViewModel).onAddress1Changed(p0)
    }
}
