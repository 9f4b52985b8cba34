/*
 * Connects the parent gift-redemption view to two models, its own and the shared refresh model.
 * start hands the latest values of both to view.render, relays each ui-model subject's emissions
 * to view.renderFromDataModel and passes the screen model's stream to view.renderFromState. It
 * also feeds view.events() in as actions and sends navigation to view.navigate. dispatch sends one
 * action to the screen model and, when given, a second to the refresh model.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import kotlin.Pair
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ParentRedeemGiftPresenter(
		schedulers: SchedulersProvider,
		model: Model<ParentRedeemGiftAction, ParentRedeemGiftState, ParentRedeemGiftUiModel>,
		mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
		val view: ParentRedeemGiftView) :
		FragmentPresenter<ParentRedeemGiftAction, ParentRedeemGiftState, ParentRedeemGiftUiModel>(schedulers, model, mainModel) {

	companion object {
		private val TAG = ParentRedeemGiftPresenter::class.java.simpleName
	}

	override fun tag(): String {
		return TAG
	}

	override fun start() {
		// combineLatest emits nothing until both models have emitted; after that, any emission
		// from either yields a pair holding the newest value of each.
		render(
				Flowable.combineLatest(
						model.model().observeOn(schedulers.io()),
						mainModel.model().observeOn(schedulers.io()),
						BiFunction { model, mainModel -> Pair(model, mainModel) }),
				render = { (model, mainModel) ->
					view.render(model, mainModel)
				})

		// Errors from a subject are only logged, and each subscription goes into
		// compositeDisposable.
		model.uiModel().modelSubjects.forEach {
			compositeDisposable.add(it.subscribe({ dataModel ->
				view.renderFromDataModel(dataModel)
			}, { e ->
				Timber.e("Error emitting render object: $e")
			}))
		}

		renderWithState(
				flowable = model.model().observeOn(schedulers.io()),
				dispatcher = { state, model ->
					view.renderFromState(state, model)
				})

		actions(actions = view.events())

		navigation(
				dispatcher = { navigator ->
					view.navigate(navigator)
				})
	}

	/**
	 * When mainAction is left null, only the screen's own model gets an action.
	 */
	fun dispatch(action: ParentRedeemGiftAction, mainAction: RefreshAction? = null) {
		model.dispatch(action)
		mainAction?.let { mainModel.dispatch(it) }
	}

	override fun stop() {
	}
}
