/*
 * Builds the enabled-updated state from the flag captured at construction, not from the response,
 * whose contents are ignored. The use case supplies the title and subtitle string resources that
 * match that flag, so both texts follow the requested state.
 */
package me.greenlight.allowance

import me.greenlight.platform.core.data.rules.PauseResumeAllowanceResponse

class ToggleAllowanceSuccessState(
  private val isEnabledUpdate: Boolean,
  private val auc: AllowanceUseCase
) : (PauseResumeAllowanceResponse) -> AllowanceState {

  override fun invoke(it: PauseResumeAllowanceResponse): AllowanceState {
    return AllowanceState.AllowanceEnabledUpdated(
        AllowanceEnabledStatus(isEnabledUpdate,
            auc.getAllowanceEnabledTitleStringRes(isEnabledUpdate),
            auc.getAllowanceEnabledSubtitleStringRes(isEnabledUpdate)
        ))
  }
}
