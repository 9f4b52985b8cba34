/*
 * Folds each AllowanceState into the previous AllowanceUiModel. It returns either a changed copy
 * or the previous model unchanged, and never modifies the model it is given.
 */
package me.greenlight.app.refresh.allowance

import io.reactivex.functions.BiFunction

import me.greenlight.app.refresh.allowance.dialog.bottomsheet.AllowanceBottomSheetModel

class AllowanceReducer : BiFunction<AllowanceUiModel, AllowanceState, AllowanceUiModel> {

    companion object {
        private val TAG = AllowanceReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: AllowanceUiModel,
        state: AllowanceState
    ): AllowanceUiModel {
        // explicitly not applying certain states to the UiModel
        if (state == AllowanceState.Navigated || state == AllowanceState.Noop) {
            // Navigated and Noop leave the model as is, the same result the else branch below
            // gives.
            return previousModel
        }
        return when (state) {
            is AllowanceState.GetAllowance -> {
                // A null allowance, or one missing its frequency or day, falls back to "weekly"
                // and day 0, which dayOfWeekForIdx reads as Sunday.
                return with(state.allowance) {
                    previousModel.copy(
                        allowance = this,
                        frequency = this?.payPeriodFrequency ?: "weekly",
                        day = this?.payPeriodDay ?: 0
                    )
                }
            }
            is AllowanceState.BottomSheetClickEvent -> {
                // FREQUENCY events change only the frequency; any other sheet type is treated as a
                // day choice and changes only the day.
                if (state.model.type == AllowanceBottomSheetModel.BottomSheetType.FREQUENCY) {
                    return previousModel.copy(
                        frequency = state.model.frequency
                    )
                }
                return previousModel.copy(
                    day = state.model.day
                )
            }
            is AllowanceState.ResetDay -> {
                return previousModel.copy(
                    day = state.day
                )
            }
            else -> {
                return previousModel
            }
        }
    }
}
