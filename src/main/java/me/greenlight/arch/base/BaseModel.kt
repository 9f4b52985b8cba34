package me.greenlight.arch.base

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

/**
 * Base class for all models.
 * Creaters pretty-much standard pipeline for all models
 *
 * @param actionProcessor transforms actions to states
 * @param reducer reduces states and prior model to new model
 * @param initialModel model to start in scan operator
 * @param name of the model. use to detect who talks what in logs
 *
 * All processors handle exceptions and that's why is enabled handling on processor and
 * non-recovering on subscribers which we use.
 *
 */
open class BaseModel<Action: BaseAction, State: BaseState, UiModel>(
		actionProcessor: FlowableTransformer<Action, State>,
		reducer: BiFunction<UiModel, State, UiModel>,
		private val initialModel: UiModel?,
		val name: String = "BaseModel"
) : Model<Action, State, UiModel> {

	private var actions: PublishProcessor<Action> = PublishProcessor.create()
	private var uiModel: BehaviorProcessor<UiModel> = if(initialModel != null) BehaviorProcessor.createDefault(initialModel)
																											else  		   BehaviorProcessor.create()
	private var states: BehaviorProcessor<State> = BehaviorProcessor.create()

	init {
		actions
				.doOnNext { _: Action -> }
				.compose(actionProcessor)
				.doOnNext { _: State -> }
				.doOnNext { state: State -> states.onNext(state) }
				.let { upstream ->
					if (initialModel != null) {
						upstream.scan(initialModel, reducer)
					} else {
						// No model to reduce from: states are still republished, but no model is built.
						upstream.ignoreElements().toFlowable<UiModel>()
					}
				}
				.doOnNext { _: UiModel? -> }
				.doOnError { t: Throwable -> Log.e(name, "[${Thread.currentThread().name}] [Error]  :  ", t) }
				.doOnTerminate { Log.wtf(name, "[TERMINATED]") }
				.onErrorResumeNext { _: Throwable -> uiModel.value?.let { Flowable.just(it) } ?: Flowable.empty<UiModel>() }
				.startWith(if (initialModel != null) Flowable.just(initialModel) else Flowable.empty())
				.distinctUntilChanged()
				.doOnNext { }
				.subscribe ( uiModel )
	}

	/**
	 * Return hot flowable of states. You shouldn't subscribe it so many times or use it
	 * in another pipeline
	 */
	override fun states(): Flowable<State> = states.hide()

	/**
	 * Return end of our default pipeline. Hot flowable again, so you should not
	 * create subscribers every time!
	 */
	override fun model(): Flowable<UiModel> = uiModel.hide()

	/**
	 * Dispatch action to our model pipeline. Model used PublishProcessor so in the
	 * case of zero subscribers, the event will be lost. Otherwise event will be redirected
	 * to BehaviorProcessor.
	 */
	override fun dispatch(event: Action) {
		// Runs the whole chain synchronously on the caller's thread unless actionProcessor
		// switches threads.
		actions.onNext(event)
	}

	/**
	 * Get last ui model. If you don't have last model, you will block thread and receive
	 * initial model!
	 */
	override fun uiModel(): UiModel = uiModel.value ?: BehaviorProcessor.createDefault(initialModel!!).blockingFirst()
}
