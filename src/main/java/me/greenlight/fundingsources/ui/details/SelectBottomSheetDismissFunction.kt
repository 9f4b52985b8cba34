package me.greenlight.fundingsources.ui.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Dismiss handler for the linked-sources sheet; its name and signature must stay in step with
 * invoke.
 */
internal class SelectBottomSheetDismissFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit>, FunctionReferenceImpl(0, viewModel, FundingSourceDetailsViewModel::class.java, "onDismissBottomSheet", "onDismissBottomSheet()V", 0) {
  override fun invoke() {
    viewModel.onDismissBottomSheet()
  }
}
