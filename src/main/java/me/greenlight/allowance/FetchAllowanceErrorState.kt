/*
 * Maps every throwable to the fetched-allowance Error state, discarding the error's details.
 */
package me.greenlight.allowance

object FetchAllowanceErrorState : (Throwable) -> AllowanceState {

  override fun invoke(it: Throwable): AllowanceState {
    return FetchedAllowanceInfoState.Error
  }
}
