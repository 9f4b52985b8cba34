/*
 * Connects a use-case transformer for RefreshAction and RefreshState to the shared view-model
 * base, starting from the default RefreshUiModel and tagged with this class's simple name.
 */
package me.greenlight.platform.refresh.base

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * The second constructor argument ignores its second parameter and returns the previous model
 * unchanged.
 */
@ExcludeFromGeneratedCoverageReport
class RefreshViewModel @Inject constructor(
    transformer: UseCaseTransformer<RefreshAction, RefreshState>
) : BaseViewModel<RefreshAction, RefreshState, RefreshUiModel>(
    transformer,
    { previousModel, _ -> previousModel },
    RefreshUiModel.default(),
    RefreshViewModel::class.java.simpleName
)
