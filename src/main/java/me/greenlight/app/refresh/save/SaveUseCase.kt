/*
 * Contract for the save screen's use case, where each method handles one kind of SaveAction and
 * returns a Flowable of SaveState. SaveViewModel passes an implementation to UseCaseTransformer,
 * which serves as the action processor for BaseModel.
 */
package me.greenlight.app.refresh.save

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface SaveUseCase : UseCase<SaveAction, SaveState> {

    /**
     * The out projection lets an implementation return a Flowable typed to any SaveState subtype.
     */
    fun start(action: SaveAction.Start): Flowable<out SaveState>

    fun navigated(action: SaveAction.Navigated): Flowable<out SaveState>

    fun getSavingsGoals(action: SaveAction.ClickSavingsGoal): Flowable<out SaveState>

    fun deleteSavingsGoal(action: SaveAction.DeleteSavingsGoal): Flowable<out SaveState>

    /**
     * The only method here typed to take any SaveAction rather than one subtype.
     */
    fun checkForFundingRequest(action: SaveAction): Flowable<out SaveState>

    fun addSavingsGoal(action: SaveAction.ClickSaveSavingsGoal): Flowable<out SaveState>

    fun saveParentPaidInterestSettings(action: SaveAction.ClickSaveParentPaidInterest): Flowable<out SaveState>

    fun updateSavingsGoal(action: SaveAction.ClickEditSavingsGoal): Flowable<out SaveState>

    fun updateRoundupSettings(action: SaveAction.UpdateRoundupSettings): Flowable<out SaveState>

    fun getRoundupSettings(action: SaveAction.LoadRoundupSettings): Flowable<out SaveState>

    fun calculateInterestChanges(action: SaveAction.CalculateInterest): Flowable<out SaveState>

    fun noop(action: SaveAction.Noop): Flowable<out SaveState>

}
