/*
 * Hosts the funding history BaseModel inside an Android ViewModel. It passes the injected use case
 * through a UseCaseTransformer and a FundingHistoryReducer, starts from the default ui model, and
 * is tagged with the class name.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class FundingHistoryViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: FundingHistoryUseCase
) : ViewModel() {

    val model = BaseModel(
            UseCaseTransformer(useCase),
            FundingHistoryReducer(),
            FundingHistoryUiModel.default(),
            TAG
    )

    companion object {
        private val TAG = FundingHistoryViewModel::class.java.simpleName
    }
}
