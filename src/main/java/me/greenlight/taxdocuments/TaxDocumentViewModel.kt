/*
 * Builds the tax documents view model by wiring the use case, the reducer, the default UI model
 * and a name tag into the base class.
 */
package me.greenlight.taxdocuments

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class TaxDocumentViewModel @Inject constructor(
    useCase: TaxDocumentUseCase
) : BaseViewModel<TaxDocumentAction, TaxDocumentState, TaxDocumentUiModel>(
    UseCaseTransformer(useCase),
    TaxDocumentReducer(),
    TaxDocumentUiModel.default(),
    "TaxDocumentViewModel"
)
