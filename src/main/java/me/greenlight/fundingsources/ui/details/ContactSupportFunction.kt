package me.greenlight.fundingsources.ui.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to viewModel.onContactSupport with no arguments; keep name and signature in step with
 * invoke.
 */
internal class ContactSupportFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function0<Unit>,
  FunctionReferenceImpl(
    0,
    viewModel,
    FundingSourceDetailsViewModel::class.java,
    "onContactSupport",
    "onContactSupport()V",
    0) {

  override fun invoke() {
    viewModel.onContactSupport()
  }
}
