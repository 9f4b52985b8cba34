/*
 * Builds the allowance screen's view model by passing BaseViewModel three things: a
 * UseCaseTransformer around the injected AllowanceUseCase, an AllowanceReducer that folds actions
 * into AllowanceState, and AllowanceUiModel.default() as the starting UI model.
 */
package me.greenlight.allowance

import javax.inject.Inject

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class AllowanceViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: AllowanceUseCase
) : BaseViewModel<AllowanceAction, AllowanceState, AllowanceUiModel>(
    UseCaseTransformer(useCase),
    AllowanceReducer(),
    AllowanceUiModel.default(),
    TAG
) {

    companion object {
        /**
         * BaseViewModel receives this as its tag.
         */
        private const val TAG = "AllowanceViewModel"
    }
}
