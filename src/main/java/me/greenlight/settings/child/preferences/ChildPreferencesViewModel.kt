package me.greenlight.settings.child.preferences

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

/**
 * Wires the use case, wrapped in a transformer, to a new reducer, starting from the default UI
 * model and labelled with this class's simple name.
 */
@ExcludeFromGeneratedCoverageReport
class ChildPreferencesViewModel @Inject constructor(
    useCase: ChildPreferencesUseCase
) : BaseViewModel<ChildPreferencesAction, ChildPreferencesState, ChildPreferencesUiModel>(
    UseCaseTransformer(useCase),
    ChildPreferencesReducer(),
    ChildPreferencesUiModel.default(),
    ChildPreferencesViewModel::class.java.simpleName
)
