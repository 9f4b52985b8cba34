/*
 * Builds the story view model from the base class. Actions go through StoryUseCase via
 * UseCaseTransformer, and StoryReducer folds the resulting states into StoryUiModel, starting from
 * its default instance.
 */
package me.greenlight.domain.story

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class StoryViewModel @Inject constructor(useCase: StoryUseCase) :
    BaseViewModel<StoryAction, StoryState, StoryUiModel>(
        actionProcessor = UseCaseTransformer(
            useCase
        ),
        reducer = StoryReducer(),
        initialModel = StoryUiModel.default(),
        name = "StoryViewModel",
    )
