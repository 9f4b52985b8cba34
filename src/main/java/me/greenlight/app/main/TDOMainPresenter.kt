/*
 * Connects a view to a model through RxJava streams: view events go to model.dispatch, the model's
 * UI model goes to view.render, and model states drive toasts and navigation. attach must run
 * before start, because start reads the three lateinit fields, and an earlier call fails with
 * UninitializedPropertyAccessException. Each subscription made by start and the protected helpers
 * is added to compositeDisposable.
 */
package me.greenlight.app.main

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlin.reflect.KClass
import me.greenlight.arch.base.BasePresenter
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class TDOMainPresenter : BasePresenter<TDOMainAction, TDOMainState, TDOMainUiModel>()
{
  companion object { private val TAG = TDOMainPresenter::class.java.simpleName }

  lateinit var schedulers : SchedulersProvider
  lateinit var model : Model<TDOMainAction, TDOMainState, TDOMainUiModel>
  lateinit var view : TDOMainView


  /**
   * Stores the collaborators that start and all the helpers read, so call it before start.
   */
  fun attach(schedulers: SchedulersProvider, model: Model<TDOMainAction, TDOMainState, TDOMainUiModel>, view: TDOMainView)
  {
    this.schedulers = schedulers
    this.model = model
    this.view = view
  }


  override fun start()
  {
    // Only ShowToast and DismissToast reach the view here. ShowToast needs a non-null
    // toastMessage, because the !! throws otherwise.
    compositeDisposable.add(
      model.states()
        .observeOn(schedulers.main())
        .subscribeOn(schedulers.main())
        .filter { it is TDOMainState.ShowToast || it is TDOMainState.DismissToast }
        .subscribe(
          { state ->
            when (state) {
              is TDOMainState.ShowToast -> view.toast(state.toastMessage!!)
              is TDOMainState.DismissToast -> view.dismiss()
                else -> {}
            }
          },
          { Log.e(TAG, "Error", it) }
        )
    )

    render(model.model()) { view.render(it) }
    actions(view.events())
    // With no predicate given, every state from model.states() is passed to view.navigate,
    // including the toast states handled above.
    navigation(dispatcher = { view.navigate(it) })
  }


  override fun stop()
  {

  }


  fun dispatch(action: TDOMainAction)
  {
    model.dispatch(action)
  }


  /**
   * Forwards each action to model.dispatch on the main scheduler. Errors are logged through Timber
   * under TAG by default.
   */
  protected fun actions(
    observable: Observable<TDOMainAction>,
    error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Actions Error:") }
  )
  {
    compositeDisposable.add(
      observable
        .subscribeOn(schedulers.main())
        .observeOn(schedulers.main())
        .subscribe(
          { model.dispatch(it) },
          { error(it) }
        )
    )
  }


  protected fun <T> render(
    flowable: Flowable<T>,
    error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Render Error:") },
    function: (T) -> Unit
  )
  {
    compositeDisposable.add(
      flowable
        .subscribeOn(schedulers.main())
        .observeOn(schedulers.main())
        .subscribe(
          { function(it) },
          { error(it) }
        )
    )
  }


  /**
   * Only states that pass predicate reach dispatcher.
   */
  protected fun navigation(
    predicate: (TDOMainState) -> Boolean = { true },
    error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Navigation Error:") },
    dispatcher: (TDOMainState) -> Unit
  )
  {
    compositeDisposable.add(
      model.states()
        .subscribeOn(schedulers.main())
        .observeOn(schedulers.main())
        .filter { predicate(it) }
        .subscribe(
          { dispatcher(it) },
          { error(it) }
        )
    )
  }


  /**
   * Delivers only states that are instances of kClass. It sets no schedulers, and an upstream
   * error is rethrown as IllegalStateException.
   */
  protected fun <S : TDOMainState> onState(kClass: KClass<S>, action: (S) -> Unit)
  {
    compositeDisposable.add(
      model.states()
        .ofType(kClass.java)
        .subscribe(
          { action(it) },
          { throw IllegalStateException(it.toString()) }
        )
    )
  }
}
