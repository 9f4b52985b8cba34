/*
 * Builds the notifications view model by passing the injected use case (wrapped in
 * UseCaseTransformer), the reducer, an empty UI model and a name to the base view model. It is
 * left out of the generated coverage report.
 */
package me.greenlight.notifications

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class NotificationsViewModel @Inject constructor(useCase: NotificationsUseCase) :
    BaseViewModel<NotificationsAction, NotificationsState, NotificationsUiModel>(
        UseCaseTransformer(useCase),
        NotificationsReducer(),
        NotificationsUiModel.default(),
        "NotificationsViewModel"
    )
