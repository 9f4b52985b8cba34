/*
 * Wires InviteChildUseCase into the shared BaseViewModel. Actions go through a UseCaseTransformer
 * to produce states, and InviteChildReducer works on them starting from
 * InviteChildUiModel.default(). The class's simple name is passed as the tag.
 */
package me.greenlight.settings.child.invite

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class InviteChildViewModel
@Inject
constructor(
  useCase: InviteChildUseCase,
) :
  BaseViewModel<InviteChildAction, InviteChildState, InviteChildUiModel>(
    UseCaseTransformer(useCase),
    InviteChildReducer(),
    InviteChildUiModel.default(),
    InviteChildViewModel::class.java.simpleName
  )
