/*
 * Holds the recent-activity screen's render state as two flags plus reactive subjects that carry
 * data models to the view.
 */
package me.greenlight.app.refresh.recentactivity

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

data class RecentActivityUiModel(
    val loading: Boolean = false,
	val showRulesBottomSheet: Boolean = false,
	val rules: BehaviorSubject<RecentActivityDataModel> = BehaviorSubject.create(),
    val selectedRule: BehaviorSubject<RecentActivityDataModel> = BehaviorSubject.create(),
    val historyItemsDataModel: BehaviorSubject<RecentActivityDataModel> = BehaviorSubject.create(),
	val expandGroupDataModel: PublishSubject<RecentActivityDataModel> = PublishSubject.create()
) {
	companion object {
		/**
		 * Default parameter values are evaluated on each call, so every instance gets fresh
		 * subjects.
		 */
		fun default(): RecentActivityUiModel {
			return RecentActivityUiModel()
		}
	}

    /**
     * Gathers all four subjects for subscription together. The three BehaviorSubjects replay their
     * latest value to a new subscriber, while the PublishSubject emits only values pushed after
     * subscribing.
     */
    fun getModelSubjects(): List<Subject<out RecentActivityDataModel>> {
        return listOf(
                rules,
		        selectedRule,
                historyItemsDataModel,
                expandGroupDataModel
        )
    }
}
