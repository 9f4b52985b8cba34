/*
 * Legacy view model where dispatched actions go through the given transformer into states. Each
 * state is republished on a BehaviorProcessor and folded by the reducer into a UI model kept in
 * another BehaviorProcessor. Without an initial model, states still flow but no model is ever
 * built. Callers read through hidden streams, or synchronously through uiModel().
 */
package me.greenlight.platform.arch.legacy.base

import android.util.Log
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

@Deprecated("Deprecated in favor of me.greenlight.platform.arch components - https://wiki.example/spaces/MOBILE/pages/2062844045/Tech+Spec+Android+core+architecture+simplification")
open class BaseViewModel<Action : BaseAction, State : BaseState, UiModel>(
    actionProcessor: FlowableTransformer<Action, State>,
    reducer: BiFunction<UiModel, State, UiModel>,
    private val initialModel: UiModel?,
    val name: String = "BaseModel"
) : ViewModel(), Model<Action, State, UiModel> {

    /**
     * PublishProcessor keeps nothing, but the chain subscribes in init, so every dispatch reaches
     * it.
     */
    private var actions: PublishProcessor<Action> = PublishProcessor.create()
    private var uiModel: BehaviorProcessor<UiModel>
    private var states: BehaviorProcessor<State> = BehaviorProcessor.create()

    init {
        uiModel = if (initialModel != null) {
            BehaviorProcessor.createDefault<UiModel>(initialModel)
        } else {
            BehaviorProcessor.create<UiModel>()
        }

        // With initial model M, startWith emits M and scan emits M again. distinctUntilChanged
        // passes one, and likewise drops any reduced model equal to the previous one.
        val seed: Flowable<UiModel> = if (initialModel != null) Flowable.just(initialModel) else Flowable.empty()
        actions
            .doOnNext {  }
            .compose(actionProcessor)
            .doOnNext {  }
            .doOnNext { state -> states.onNext(state) }
            .let { upstream ->
                if (initialModel != null) {
                    upstream.scan(initialModel, reducer)
                } else {
                    // No model to reduce from: states are still republished, but no model is built.
                    upstream.ignoreElements().toFlowable<UiModel>()
                }
            }
            .doOnNext { state ->  }
            .doOnError { Log.e(name, "[${Thread.currentThread().name}] [Error]  :  ", it) }
            .doOnTerminate { Log.wtf(name, "[TERMINATED]") }
            .onErrorResumeNext { _: Throwable -> uiModel.value?.let { Flowable.just(it) } ?: Flowable.empty<UiModel>() }
            .startWith(seed)
            .distinctUntilChanged()
            .doOnNext { state ->  }
            .subscribe(uiModel)
    }

    override fun states(): Flowable<State> = states.hide()

    override fun model(): Flowable<UiModel> = uiModel.hide()

    override fun dispatch(event: Action) {
        actions.onNext(event)
    }

    override fun uiModel(): UiModel = uiModel.value ?: BehaviorProcessor.createDefault<UiModel>(initialModel).blockingFirst()
}
