package me.greenlight.onboarding.kyc.kba

import io.reactivex.Observable

/**
 * The view contract for the KBA questions screen
 */
interface KBAQuestionsView {
    /**
     * Render the view from the data model
     *
     * @param dataModel the persisted view data
     */
    fun renderFromDataModel(dataModel: KBAQuestionsDataModel)

    /**
     * Render the given state to update the view
     *
     * @param state the state provided to and output from the reducer pipeline
     * @param uiModel the viewmodel for the consumable state
     */
    fun renderFromState(state: KBAQuestionsState, uiModel: KBAQuestionsUiModel)

    /**
     * Render the state components using the view model
     *
     * @param uiModel the viewmodel for the reusable consumable state
     */
    fun render(uiModel: KBAQuestionsUiModel)

    /**
     * Navigate based on the given state
     *
     * @param state the state provided to and output from the reducer pipeline
     */
    fun navigate(state: KBAQuestionsState)

    /**
     * Binds user events to the reducer pipeline
     *
     * @return an observable that emits input from the view to the reducer pipeline
     */
    fun events(): Observable<KBAQuestionsAction>
}
