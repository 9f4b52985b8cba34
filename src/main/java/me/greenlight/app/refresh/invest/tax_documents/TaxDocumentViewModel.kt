/*
 * Holds the screen's BaseModel inside an androidx ViewModel so it outlives configuration changes.
 * The model is built from the use case wrapped in UseCaseTransformer, a TaxDocumentReducer, the
 * default UI model, and the class name as tag.
 */
package me.greenlight.app.refresh.invest.tax_documents

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class TaxDocumentViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: TaxDocumentUseCase
) : ViewModel() {

    companion object {
        private val TAG = TaxDocumentViewModel::class.java.simpleName
    }

    val model = BaseModel(
        UseCaseTransformer(useCase),
        TaxDocumentReducer(),
        TaxDocumentUiModel.default(),
        TAG
    )
}
