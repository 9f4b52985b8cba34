/*
 * Holds save-screen state: three BehaviorSubjects that replay their latest SaveDataModel to new
 * subscribers, plus savings summary, goal, loading and error fields, all defaulted so default()
 * gives an empty state; copy() passes the same subject instances along.
 */
package me.greenlight.app.refresh.save

import io.reactivex.subjects.BehaviorSubject
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.v1.model.SpendingRule

data class SaveUiModel(
    val generalSavingsDataModel: BehaviorSubject<SaveDataModel> = BehaviorSubject.create(),
    val roundupUpDataModel: BehaviorSubject<SaveDataModel> = BehaviorSubject.create(),
    val parentPaidInterestDataModel: BehaviorSubject<SaveDataModel> = BehaviorSubject.create(),
    val generalSavings: SpendingRuleSummary? = null,
    val savingsGoal: SpendingRule? = null,
    val loading: Boolean = false,
    val isError: Boolean = false,
    val error: String? = null
) {
    /**
     * Rebuilt on every read, always in this order.
     */
    val modelSubjects: List<BehaviorSubject<out SaveDataModel>>
        get() = listOf(
            generalSavingsDataModel,
            roundupUpDataModel,
            parentPaidInterestDataModel
        )

    companion object {
        fun default() = SaveUiModel()
    }
}
