package me.greenlight.fundingsources.ui.details

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reports itself as viewModel.onSourceSelected taking one String; invoke forwards the selected
 * value unchanged.
 */
internal class SourceSelectedFunction(
  private val viewModel: FundingSourceDetailsViewModel,
) : Function1<String, Unit>, FunctionReferenceImpl(1, viewModel, FundingSourceDetailsViewModel::class.java, "onSourceSelected", "onSourceSelected(Ljava/lang/String;)V", 0) {

  override fun invoke(p1: String) {
    viewModel.onSourceSelected(p1)
  }
}
