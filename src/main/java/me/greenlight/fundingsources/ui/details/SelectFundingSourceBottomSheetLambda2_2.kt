/*
 * A callback with no arguments whose invocation has no effect.
 */
package me.greenlight.fundingsources.ui.details

internal object SelectFundingSourceBottomSheetLambda2_2 : Function0<Unit> {
  override operator fun invoke() {
  }
}
