/*
 * Reduces each incoming save state into the next ui model. Most states return a copy with updated
 * loading and error flags. Several states also push a data model into one of the ui model's
 * subjects as a side effect, so listeners receive that data outside the returned copy.
 */
package me.greenlight.app.refresh.save

import io.reactivex.functions.BiFunction

class SaveReducer : BiFunction<SaveUiModel, SaveState, SaveUiModel> {
    override fun apply(previousModel: SaveUiModel, state: SaveState): SaveUiModel {
        // SavingsGoalLoaded and InterestCalculated leave the loading and error flags as they were,
        // Loading sets loading, Error sets isError, and all other states clear both.
        return when (state) {
            is SaveState.SavingsGoalLoaded -> previousModel.copy(savingsGoal = state.savingsGoal)
            is SaveState.Started -> {
                // The data model is emitted before the copy is built; copy keeps the same subject
                // reference, so it carries over to the new ui model.
                previousModel.generalSavingsDataModel.onNext(SaveDataModel.GeneralSavingsDataModel(
                        generalSavings = state.generalSavings,
                        savingsGoals = state.savingsGoals,
                        totalBalance = state.totalBalance,
                        interestRate = state.interestRate,
                        interestPaid = state.interestPaid,
                        interestStartDisplayDate = state.interestStartDisplayDate,
                        glInterestRate = state.glInterestRate,
                        glInterestPaid = state.glInterestPaid,
                        glInterestRewardStartDisplayDate = state.glInterestRewardStartDisplayDate,
                        totalInterestPaid = state.totalInterestPaid
                ))
                // Leaves the when early with an explicit return, clearing both flags once the
                // started data is in.
                return previousModel.copy(generalSavings = state.generalSavings, loading = false, isError = false)
            }

            is SaveState.InterestCalculated -> {
                previousModel.parentPaidInterestDataModel.onNext(SaveDataModel.ParentPaidInterestDataModel(state.newInterestBalance, state.savingsTotalBalance))
                previousModel
            }

            is SaveState.RoundupSettingsUpdated -> {
                // settingUpdated = true separates a saved change from the initial load below, which
                // carries the old setting and its rule id.
                previousModel.roundupUpDataModel.onNext(SaveDataModel.RoundUpsDataModel(state.newSetting, settingUpdated = true))
                previousModel.copy(loading = false, isError = false)
            }

            is SaveState.RoundupSettingsLoaded -> {
                previousModel.roundupUpDataModel.onNext(SaveDataModel.RoundUpsDataModel(roundupsSetting = state.setting, roundupsRuleId = state.roundupSettingsRuleId))
                previousModel.copy(loading = false, isError = false)
            }

            is SaveState.Loading -> {
                previousModel.copy(loading = true, isError = false)
            }

            is SaveState.Error -> {
                // The message may be null, which leaves error null while isError is still true.
                previousModel.copy(loading = false, isError = true, error = state.throwable.message)
            }

            else -> previousModel.copy(loading = false, isError = false)
        }
    }

}
