/*
 * Keeps the funding-accounts BaseModel inside an androidx ViewModel so it outlives configuration
 * changes; actions run through the use case, then FundingAccountsReducer, starting from the
 * default UI model.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class FundingAccountsViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: FundingAccountsUseCase
) : ViewModel() {
    val model: BaseModel<FundingAccountsAction, FundingAccountsState, FundingAccountsUiModel> = BaseModel(
            UseCaseTransformer(useCase),
            FundingAccountsReducer(),
            FundingAccountsUiModel.default(),
            TAG
    )

    companion object {
        // Class simple name, handed to BaseModel as its tag.
        private val TAG = FundingAccountsViewModel::class.java.simpleName
    }
}
