/*
 * Builds the screen's view model by handing everything to BaseViewModel. UseCaseTransformer wraps
 * the use case as the action processor, AccountDeactivatedReducer is the reducer, and
 * AccountDeactivatedUiModel.default() is the starting model.
 */
package me.greenlight.onboarding.deactivated

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
internal class AccountDeactivatedViewModel @Inject constructor(
    useCase: AccountDeactivatedUseCase
) : BaseViewModel<AccountDeactivatedAction, AccountDeactivatedState, AccountDeactivatedUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = AccountDeactivatedReducer(),
    initialModel = AccountDeactivatedUiModel.default(),
    name = AccountDeactivatedViewModel::class.java.simpleName
)
