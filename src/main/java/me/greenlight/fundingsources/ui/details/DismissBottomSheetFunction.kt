package me.greenlight.fundingsources.ui.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to viewModel.onDismissBottomSheet; the name and signature arguments must match
 * what invoke calls.
 */
internal class DismissBottomSheetFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit>, FunctionReferenceImpl(0, viewModel, FundingSourceDetailsViewModel::class.java, "onDismissBottomSheet", "onDismissBottomSheet()V", 0) {
  override fun invoke() {
    viewModel.onDismissBottomSheet()
  }
}
