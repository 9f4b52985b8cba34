/*
 * Connects the send-money use case to BaseViewModel through UseCaseTransformer.
 * SendMoneyToChildrenReducer folds the use case's states into a SendMoneyToChildrenUiModel that
 * starts from its default value, and the last argument is the view model's name string.
 */
package me.greenlight.domain.dashboard.onboarding.send

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class SendMoneyToChildrenViewModel @Inject constructor(
    useCase: SendMoneyToChildrenUseCase
) : BaseViewModel<SendMoneyToChildrenAction, SendMoneyToChildrenState, SendMoneyToChildrenUiModel>(
    UseCaseTransformer(useCase),
    SendMoneyToChildrenReducer(),
    SendMoneyToChildrenUiModel.default(),
    "SendMoneyToChildrenViewModel"
)
