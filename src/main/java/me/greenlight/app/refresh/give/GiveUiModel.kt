package me.greenlight.app.refresh.give

import io.reactivex.subjects.PublishSubject
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

/**
 * modelSubjects is declared in the class body, so copy, equals and hashCode use only givingRule.
 */
data class GiveUiModel(
    val givingRule: SpendingRuleSummary? = null
) {
    // Used for trigger the dataModel renders from the array of datamodel responses
    val modelSubjects: List<PublishSubject<out GiveDataModel>>
        get() = emptyList()

    companion object {
        fun default() = GiveUiModel()
    }
}
