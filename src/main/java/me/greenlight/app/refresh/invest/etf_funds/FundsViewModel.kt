/*
 * Keeps a BaseModel in an Android ViewModel so it survives configuration changes, pairing the use
 * case (through UseCaseTransformer) with FundsReducer and a default FundsUiModel.
 */
package me.greenlight.app.refresh.invest.etf_funds

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

/**
 * Base [ViewModel] for a feature, backed by a [BaseModel].
 */
class FundsViewModel @Inject constructor( schedulers: SchedulersProvider, useCase: FundsUseCase) :
    ViewModel() {

    private val model: BaseModel<FundsAction, FundsState, FundsUiModel> =
        BaseModel(UseCaseTransformer(useCase), FundsReducer(), FundsUiModel.default(), TAG)

    fun getModel() = model

    companion object {
        /**
         * Evaluates to "FundsViewModel" and is passed to BaseModel.
         */
        private val TAG = FundsViewModel::class.java.simpleName
    }

}
