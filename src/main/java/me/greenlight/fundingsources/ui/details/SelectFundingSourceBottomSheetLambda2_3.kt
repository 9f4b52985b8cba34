/*
 * A callback that takes a String, ignores it and returns nothing.
 */
package me.greenlight.fundingsources.ui.details

internal object SelectFundingSourceBottomSheetLambda2_3 : Function1<String, Unit> {
  override operator fun invoke(it: String) {
  }
}
