/*
 * Builds the family-list view model by giving the base class the use case wrapped in a
 * UseCaseTransformer, the reducer, the default UI model and a name. The reducer returns whatever
 * model it receives, so no state changes that model.
 */
package me.greenlight.taxdocuments.familylist

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class TaxDocumentsFamilyListViewModel @Inject constructor(
    familyViewUseCase: TaxDocumentsFamilyListUseCase) :
    BaseViewModel<TaxDocumentsFamilyListAction, TaxDocumentsFamilyListState,
            TaxDocumentsUiModel>(
        UseCaseTransformer(familyViewUseCase),
        TaxDocumentsFamilyListReducer(),
        TaxDocumentsUiModel.default(),
        "TaxDocumentsFamilyListViewModel")
