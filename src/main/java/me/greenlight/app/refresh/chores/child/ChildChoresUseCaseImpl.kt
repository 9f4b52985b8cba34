/*
 * Turns each child-chores action into a stream of screen states. The start and refresh paths load
 * one-time chores and then chore actuals from the repository, copy due weekdays onto each actual
 * by name, and emit both in one mixed list. The two completion toggles write a completed date with
 * up to three retries. The weekly refresh path keeps only assigned actuals, and the click,
 * navigation and no-op actions emit fixed states without touching the repository.
 */
package me.greenlight.app.refresh.chores.child

import io.reactivex.Flowable

import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.ChoresRepository
import me.greenlight.util.DateUtils

import org.threeten.bp.LocalDate

import javax.inject.Inject

class ChildChoresUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val choresRepository: ChoresRepository
): ChildChoresUseCase{
    /**
     * The when is exhaustive over the action subtypes, so adding an action subtype will not
     * compile until a branch is added here.
     */
    override fun perform(action: ChildChoresAction): Flowable<out ChildChoresState> =
        when(action){
            is ChildChoresAction.Start -> started(action)
            is ChildChoresAction.Refresh -> refresh(action)
            is ChildChoresAction.CheckOneTimeChore -> toggleCompletedOneTimeChore(action)
            is ChildChoresAction.CheckWeeklyChore -> toggleCompletedWeeklyChore(action)
            is ChildChoresAction.ClickChildChoreItem -> clickChildChoreItem(action)
            is ChildChoresAction.Navigated -> navigated(action)
            is ChildChoresAction.Noop -> noop(action)
            is ChildChoresAction.RefreshOneTimeChoreDetail -> refreshOneTimeChoreDetail(action)
            is ChildChoresAction.RefreshWeeklyChores -> refreshWeeklyChores(action)
        }


    /**
     * Because Loading is added with startWith inside the flatMap, it is emitted only after
     * one-time chores arrive, and again for each later emission of getChoreOneTimes, each of which
     * starts a fresh actuals fetch.
     */
    override fun started(action: ChildChoresAction.Start): Flowable<out ChildChoresState> =
        choresRepository.getChoreOneTimes(action.id).flatMap { oneTimeChores ->
            choresRepository.getActualChores(action.id, 14,14).map { choreActuals ->

                val choreActualWithDays = ChoresHelper.buildChoreActuals(choreActuals, "CHORE_ACTUALS")

                val daysOfWeek = ChoresHelper.daysOfWeekChoreIsDue(choreActualWithDays)

                // For each actual, any helper entry with an equal name overwrites dayOfWeeks, so
                // the last matching entry wins and an actual with no match keeps its existing
                // value.
                choreActuals.forEach { actual ->
                    daysOfWeek.forEach { daysOfWeek ->
                        if(actual._name == daysOfWeek.name) {
                            actual.dayOfWeeks = daysOfWeek.days
                        }
                    }
                }
                // The list is typed Any because it mixes one-time chore objects and actual
                // responses, with one-time chores first and actuals after them.
                val templatesAndActuals = mutableListOf<Any>()
                templatesAndActuals.addAll(oneTimeChores)
                templatesAndActuals.addAll(choreActuals)

                // The cast widens the map's type to the state supertype, so onErrorReturn can
                // return an Error state in the same stream.
                ChildChoresState.Started.Success(templatesAndActuals) as ChildChoresState
            }.onErrorReturn {
                // This catches failures of the actuals fetch or of the helper calls; the outer
                // onErrorReturn below catches failures of getChoreOneTimes itself.
                ChildChoresState.Started.Error(it)
            }.startWith(ChildChoresState.Started.Loading)
        }.onErrorReturn { ChildChoresState.Started.Error(it) }

    override fun refresh(action: ChildChoresAction.Refresh): Flowable<out ChildChoresState> {

        // The list is created once per refresh call and filled from inside the callbacks: one-time
        // chores are added first, then the matching actuals.
        val choreActualParentsAndKids = mutableListOf<Any>()

        return choresRepository.refreshChoreOneTimes(action.id).toFlowable().flatMap { templates ->
            choreActualParentsAndKids.addAll(templates)
            choresRepository.refreshActualChores(action.id, 14, 14).toFlowable()
                .map { choreActuals ->

                    val choreActualWithDays = ChoresHelper.buildChoreActuals(choreActuals, "CHORE_ACTUALS")

                    val daysOfWeek = ChoresHelper.daysOfWeekChoreIsDue(choreActualWithDays)

                    choreActuals.forEach { actual ->
                        daysOfWeek.forEach { daysOfWeek ->
                            if(actual._name == daysOfWeek.name) {
                                actual.dayOfWeeks = daysOfWeek.days
                            }
                        }
                    }

                    // Only chore actuals dated on the requested day are added
                    choreActuals.forEach { actual ->

                        val dueDate: LocalDate = DateUtils.getParsedDateFormat(actual.thedate)

                        // For example, an actual whose thedate parses to the 9th is kept only when
                        // currentDayOfWeek is 9.
                        if(dueDate.dayOfMonth == action.currentDayOfWeek) {
                            choreActualParentsAndKids.add(actual)
                        }
                    }

                    ChildChoresState.Refresh.Success(choreActualParentsAndKids) as ChildChoresState

                }.onErrorReturn {
                    ChildChoresState.Refresh.Error(it)
                }
        }.onErrorReturn { ChildChoresState.Refresh.Error(it) }
    }


    /**
     * retry(3) resubscribes to the update up to three more times, and only the last failure
     * becomes an Error state.
     */
    override fun toggleCompletedOneTimeChore(action: ChildChoresAction.CheckOneTimeChore): Flowable<out ChildChoresState> =
        choresRepository.udpateDateCompletedChoreOneTime(action.dateComplete, action.pathId.toString())
            .toFlowable()
            .retry(3)
            .map<ChildChoresState> {
                // pathId is echoed as a string id so the receiver can tell which one-time chore
                // was checked.
                ChildChoresState.OneTimeChoreChecked.Success(it, id = action.pathId.toString())
            }
            .onErrorReturn { ChildChoresState.OneTimeChoreChecked.Error(it) }

    override fun toggleCompletedWeeklyChore(action: ChildChoresAction.CheckWeeklyChore): Flowable<out ChildChoresState> =
        choresRepository.updateDateCompletedWeeklyChore(action.dateComplete, action.actualChoreId.toString())
            .toFlowable()
            .retry(3)
            .map<ChildChoresState> {
                ChildChoresState.WeeklyChoreChecked.Success(it)
            }.onErrorReturn {
                ChildChoresState.WeeklyChoreChecked.Error(it)
            }

    override fun refreshOneTimeChoreDetail(action: ChildChoresAction.RefreshOneTimeChoreDetail): Flowable<out ChildChoresState> =
        choresRepository.getChoreOneTime(action.id).toFlowable().map<ChildChoresState> {
            ChildChoresState.RefreshOneTimeChore.Success(it)
        }.onErrorReturn {
            ChildChoresState.RefreshOneTimeChore.Error(it)
        }

    /**
     * Unlike refresh, this path does not copy due weekdays onto the actuals and does not filter by
     * date.
     */
    override fun refreshWeeklyChores(action: ChildChoresAction.RefreshWeeklyChores): Flowable<out ChildChoresState> =
        choresRepository.refreshActualChores(action.id, 14,14).toFlowable().map<ChildChoresState> {
            val incompletedWeeklyChores = mutableListOf<ChoreActualResponse>()
            for (actual in it){
                // An actual with a null template or a template whose isAssigned is not true is
                // left out.
                if (actual.choreChildTemplate?.isAssigned == true) incompletedWeeklyChores.add(actual)

            }
            ChildChoresState.WeeklyChoresRefreshed.Success(incompletedWeeklyChores)
        }.onErrorReturn{
            ChildChoresState.WeeklyChoresRefreshed.Error(it)
        }

    /**
     * Noop follows the click state right away, so the last state emitted for a click is always
     * Noop.
     */
    override fun clickChildChoreItem(action: ChildChoresAction.ClickChildChoreItem): Flowable<out ChildChoresState> =
        Flowable.just(
            ChildChoresState.ChildChoreItemClicked(action.choreItems, action.chorePosition),
            ChildChoresState.Noop
        )

    override fun navigated(action: ChildChoresAction.Navigated): Flowable<out ChildChoresState> =
        Flowable.just(ChildChoresState.Navigated)

    override fun noop(action: ChildChoresAction.Noop): Flowable<out ChildChoresState> =
        Flowable.just(ChildChoresState.Noop)

}
