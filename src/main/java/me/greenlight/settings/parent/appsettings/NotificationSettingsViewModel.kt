/*
 * Wires the settings use case, reducer and default model into the base view model, so actions run
 * through the use case and each state is reduced into a model starting with updating true and
 * ready false.
 */
package me.greenlight.settings.parent.appsettings

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class NotificationSettingsViewModel @Inject constructor(
  useCase: NotificationSettingsUseCase
) : BaseViewModel<NotificationSettingsAction, NotificationSettingsState, NotificationSettingsUiModel>(
  actionProcessor = UseCaseTransformer(useCase),
  reducer = NotificationSettingsReducer(),
  initialModel = NotificationSettingsUiModel.default(),
  name = "NotificationSettingsViewModel"
)
