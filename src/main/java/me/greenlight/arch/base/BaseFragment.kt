/*
 * Fragment base whose lazily created disposable container is disposed on destroy.
 */
package me.greenlight.arch.base

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {

	protected val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

	override fun onDestroy() {
		dispose()
		super.onDestroy()
	}

	private fun dispose() {
		// After dispose(), anything added later is disposed immediately.
		compositeDisposable.dispose()
	}
}
