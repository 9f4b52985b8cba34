/*
 * Wraps a BillingAddressViewModel as a callback that takes an AutocompletePrediction and hands
 * each selected prediction to onPredictionClicked.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import kotlin.jvm.internal.FunctionReferenceImpl
import me.greenlight.ui.component.AutocompletePrediction

internal class PredictionClickReference(
    viewModel: BillingAddressViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    BillingAddressViewModel::class.java,
    "onPredictionClicked",
    "onPredictionClicked\$fundingsources_release(Lme/greenlight/ui/component/AutocompletePrediction;)V",
    0,
), Function1<AutocompletePrediction, Unit> {
    /**
     * The prediction is passed on unchanged, and the cast holds because the receiver is the
     * constructor's view model.
     */
    override fun invoke(p0: AutocompletePrediction) {
        (receiver as BillingAddressViewModel).onPredictionClicked(p0)
    }
}
