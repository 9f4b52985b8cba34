/*
 * Activity base that owns a lazily created disposable container, cleared when the activity is
 * destroyed.
 */
package me.greenlight.arch.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity() {

	protected val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

	override fun onDestroy() {
		dispose()
		super.onDestroy()
	}

	private fun dispose() {
		// clear() disposes held subscriptions but leaves the container usable.
		compositeDisposable.clear()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
}
