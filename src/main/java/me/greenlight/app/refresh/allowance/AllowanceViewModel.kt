/*
 * Builds the allowance screen's state holder, a BaseModel that feeds AllowanceAction values
 * through the injected use case. It applies AllowanceReducer to produce AllowanceState, starting
 * from AllowanceUiModel.default(), with this class's simple name as tag.
 */
package me.greenlight.app.refresh.allowance

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AllowanceViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: AllowanceUseCase
) : ViewModel() {

    val model = BaseModel<AllowanceAction, AllowanceState, AllowanceUiModel>(
        UseCaseTransformer(useCase),
        AllowanceReducer(),
        AllowanceUiModel.default(),
        TAG
    )

    companion object {
        private val TAG: String = AllowanceViewModel::class.java.simpleName
    }
}
