/*
 * Base fragment that ties an MVI view model to the view lifecycle. Once the view is created, it
 * subscribes to the model's errors, state and side effects on the main thread and routes each to
 * the subclass's handleError, render and handleSideEffect. It disposes all of them when the view
 * is destroyed. Subclasses can add their own subscriptions to the same container so that they end
 * with the view.
 */
package me.greenlight.platform.arch

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import me.greenlight.platform.arch.base.BaseFragment

/**
 * [BaseFragment] subclass that subscribes to the errors, view state and
 * side effects of its [MVIViewModel] while the view exists.
 */
abstract class MVIFragment<VB : ViewBinding, UserAction : Any, ViewState : Any, SideEffect : Any> : BaseFragment<VB>() {

    private lateinit var disposable: CompositeDisposable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new container is made for each view, because a disposed container would at once
        // dispose anything added later, and the fragment may create its view again after
        // onDestroyView.
        disposable = CompositeDisposable()
        disposable.add(viewModel.errors.subscribeToErrors())
        disposable.add(viewModel.state.subscribeToViewState())
        disposable.add(viewModel.sideEffects.subscribeToSideEffects())
    }

    override fun onDestroyView() {
        // Disposes before the superclass tears down the view, so render stops before the binding
        // goes away.
        disposable.dispose()
        super.onDestroyView()
    }

    /**
     * Only usable between onViewCreated and onDestroyView, since the lateinit container is unset
     * before the first onViewCreated.
     */
    protected fun Disposable.addToCompositeDisposable() {
        disposable.add(this)
    }

    protected abstract val viewModel: MVIViewModel<UserAction, ViewState, SideEffect>
    protected abstract fun render(viewState: ViewState)
    protected abstract fun handleSideEffect(sideEffect: SideEffect)
    protected abstract fun handleError(error: Throwable)

    private fun Observable<ViewState>.subscribeToViewState(): Disposable {
        val disposable = this
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    render(it)
                }
        return disposable
    }

    private fun Observable<Throwable>.subscribeToErrors(): Disposable {
        val disposable = this
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleError(it)
                }
        return disposable
    }

    private fun Observable<SideEffect>.subscribeToSideEffects(): Disposable {
        val disposable = this
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleSideEffect(it)
                }
        return disposable
    }
}
