/*
 * Connects the web registration use case to the base view model with a WebRegReducer, the default
 * UI model and the class's simple name, and re-exposes the use case's URL.
 */
package me.greenlight.onboarding.webreg

import androidx.lifecycle.LiveData
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class WebRegViewModel @Inject constructor(
        useCase: WebRegUseCase
) : BaseViewModel<WebRegAction, WebRegState, WebRegUiModel>(
        UseCaseTransformer(useCase),
        WebRegReducer(),
        WebRegUiModel.default(),
        WebRegViewModel::class.java.simpleName
) {
    /**
     * The use case's own LiveData, so the view observes URL updates directly from it.
     */
    val wriaUrl: LiveData<String> = useCase.wriaUrl
}
