/*
 * Connects the dashboard model and the main refresh model to the view. The latest UI models of
 * both are combined and rendered together, and each dashboard module's subject feeds the view on
 * the main thread. View events go back in as actions. The presenter also watches main-model states
 * for pull-to-refresh and routes navigation, sending the child-app sign-out to the main model.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import kotlin.Pair
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class DashboardPresenter(
    schedulers: SchedulersProvider,
    model: Model<DashboardAction, DashboardState, DashboardUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: DashboardView,
    private val onSubscribe: (() -> Unit)? = null
) : FragmentPresenter<DashboardAction, DashboardState, DashboardUiModel>(
    schedulers,
    model,
    mainModel
) {

    companion object {
        private val TAG = DashboardPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {

        // combineLatest emits nothing until both models have emitted once. After that, each
        // emission from either side is paired with the latest value from the other. doOnSubscribe
        // runs the optional callback when render subscribes to this stream.
        val modelFlows: Flowable<Pair<DashboardUiModel, RefreshUiModel>> = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction<DashboardUiModel,
                    RefreshUiModel,
                    Pair<DashboardUiModel, RefreshUiModel>> { uiModel, refreshUiModel ->
                Pair(uiModel, refreshUiModel)
            }).doOnSubscribe { onSubscribe?.invoke() }

        // The pair is split into its two halves so the view gets the dashboard and refresh UI
        // models as separate arguments.
        render<Pair<DashboardUiModel, RefreshUiModel>>(modelFlows) {
            val (uiModel, refreshUiModel) = it
            view.render(uiModel, refreshUiModel)
        }

        // Each dashboard module pushes its own data model through a dedicated subject
        model.uiModel().getModelSubjects()
            .forEach { obs ->
                compositeDisposable.add(
                    obs.distinctUntilChanged()
                        .subscribeOn(schedulers.io())
                        .doOnNext { Timber.tag(TAG).d(it.toString()) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ render ->
                            view.renderFromDataModel(render)
                        }, { error ->
                            Timber.e("Error emitting render object: $error")
                        })
                )
            }
        // View events are forwarded as dashboard actions; this is the only input path from the
        // view in start.
        actions(
            view.events()
        )

        // States are rendered together with the dashboard UI model current at that time, which is
        // separate from the combined stream above.
        renderWithState(flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, uiModel ->
                (view::renderFromState)(state, uiModel)
            })

        // The filter lets only PullToRefresh states through, so the when below always takes its
        // first branch.
        compositeDisposable.add(
            mainModel.states().subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .filter { it is RefreshState.PullToRefresh }
                .subscribe({ state ->
                    when (state) {
                        is RefreshState.PullToRefresh -> view.onPullToRefresh(state.isRefreshing)

                        else -> {}
                    }
                }, {
                    // An error on the main states stream is rethrown wrapped in
                    // IllegalStateException instead of being logged like the module errors above.
                    throw IllegalStateException(it.toString())
                })
        )

        // Signing out of the child app is handled by the main model instead of the view
        navigation(dispatcher = { it ->
            if (it is DashboardState.ClickChildAppSignOut) {
                mainModel.dispatch(RefreshAction.Logout)
            } else view.navigate(it)
        })
    }

    /**
     * start does not call this, so a caller must invoke it. Each LoadedImages state from the main
     * model is turned into a dashboard LoadedImages state and rendered with the current dashboard
     * UI model.
     */
    fun subscribeToLoadIndicatorImages() {
        onMainState(
            RefreshState.LoadedImages::class,
            {
                view.renderFromState(
                    DashboardState.LoadedImages(it.images),
                    model.uiModel()
                )
            }
        )
    }

    override fun stop() {
    }

    /**
     * The dashboard model is dispatched first, then the main model. With the default null
     * mainAction, only the dashboard model receives anything.
     */
    fun dispatch(action: DashboardAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }
}
