/*
 * Holds the subjects the view renders from. Being a BehaviorSubject, it replays its latest
 * children model to each new subscriber.
 */
package me.greenlight.domain.dashboard.onboarding.login

import io.reactivex.subjects.BehaviorSubject

class CreateChildLoginUiModel(
    val createChildLoginSubject: BehaviorSubject<CreateChildLoginDataModel.CreateChildLoginModel> = BehaviorSubject.create()
) {
    /**
     * Each read builds a new list, but it wraps the same subject instance.
     */
    val modelSubjects: List<BehaviorSubject<out CreateChildLoginDataModel>>
        get() = listOf(createChildLoginSubject)

    companion object {
        fun default(): CreateChildLoginUiModel = CreateChildLoginUiModel()
    }
}
