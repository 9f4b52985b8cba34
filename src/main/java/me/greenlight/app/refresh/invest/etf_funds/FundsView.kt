package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

/**
 * API for a view for a feature.
 *
 */
interface FundsView {

    /**
     * Receives all events from this view.
     */
    fun events(): Observable<FundsAction>

    /**
     * Called whenever a given state is ready to be rendered.
     *
     * @param state The state that is ready to render.
     */
    fun renderFromState(state: FundsState, uiModel: FundsUiModel)


    /**
     * Renders a given ui model.
     *
     * @param uiModel The model to render.
     */
    fun render(uiModel: FundsUiModel, mainUiModel: RefreshUiModel)

    /**
     * Navigate to given state, if [FundsState] is a
     * terminal state or has something to navigate to.
     *
     * @param state The state that is ready to render.
     */
    fun navigate(state: FundsState) {}

    /**
     * Renders a given datamodel.
     *
     * @param dataModel The model to render.
     */
    fun renderFromDataModel(dataModel: FundsDataModel)

}
