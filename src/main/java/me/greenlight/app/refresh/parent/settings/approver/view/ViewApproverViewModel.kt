/*
 * Wraps the approver screen's model in an Android ViewModel so it lives with the ViewModel,
 * combining the use case, reducer and default UI model.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ViewApproverViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ViewApproverUseCase
) : ViewModel() {

    companion object {
        private val TAG = ViewApproverViewModel::class.java.simpleName
    }

    /**
     * Built once per ViewModel instance. Actions go through the use case, states go to the
     * reducer, the default UI model is the starting point, and the class name labels the model.
     */
    val model = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ViewApproverReducer(),
        initialModel = ViewApproverUiModel.default(),
        name = TAG
    )
}
