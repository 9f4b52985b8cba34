/*
 * Builds the tax document screen's view model by passing BaseViewModel the use case wrapped in
 * UseCaseTransformer, a fresh TaxDocumentReducer, the default UI model and this class's simple
 * name.
 */
package me.greenlight.invest.taxdocuments

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class TaxDocumentViewModel @Inject constructor(
    useCase: TaxDocumentUseCase,
) : BaseViewModel<TaxDocumentAction, TaxDocumentState, TaxDocumentUiModel>(
    UseCaseTransformer(useCase),
    TaxDocumentReducer(),
    TaxDocumentUiModel.default(),
    TaxDocumentViewModel::class.java.simpleName
)
