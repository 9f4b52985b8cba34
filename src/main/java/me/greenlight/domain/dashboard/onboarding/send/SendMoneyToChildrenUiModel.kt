/*
 * Holds one BehaviorSubject per data model. modelSubjects exposes them for the presenter to render
 * from.
 */
package me.greenlight.domain.dashboard.onboarding.send

import io.reactivex.subjects.BehaviorSubject

class SendMoneyToChildrenUiModel(
    val sendMoneyToChildrenSubject: BehaviorSubject<SendMoneyToChildrenDataModel.SendMoneyToChildrenModel> = BehaviorSubject.create()
) {
    /**
     * Builds a new list on each read, but it always holds the same subject instance.
     */
    val modelSubjects: List<BehaviorSubject<out SendMoneyToChildrenDataModel>>
        get() = listOf(
            sendMoneyToChildrenSubject
        )

    companion object {
        fun default() = SendMoneyToChildrenUiModel()
    }
}
