/*
 * Loads data as a Single on the io scheduler and delivers results on the main scheduler, turning
 * each stage into a view through the subclass's factory methods. The loading view is requested at
 * subscription, then either the loaded view or the error view follows. Every callback is skipped
 * if the activity has been collected or is finishing. The returned Disposable lets the caller
 * cancel the load.
 */
package me.greenlight.platform.arch.view

import android.app.Activity
import android.content.Context
import android.view.View
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import me.greenlight.platform.arch.SchedulersProvider

abstract class RxViewGenerator<T>(
    activity: Activity,
    private val schedulers: SchedulersProvider
) {

  /**
   * Held weakly so a pending load does not keep the activity reachable.
   */
  private val reference = WeakReference(activity)

  fun beginViewLoad(callbacks: RxViewGeneratorCallbacks): Disposable {
    return fetchData()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
        .doOnSubscribe {
          reference.get()?.activity { activity ->
            callbacks.onLoad(getLoadingView(activity))
          }
        }
        .subscribe({ data ->
          reference.get()?.activity { activity ->
            callbacks.onReady(getLoadedView(activity, data))
          }
        }, { e ->
          reference.get()?.activity { activity ->
            callbacks.onError(getErrorView(activity, e), e)
          }
        })
  }

  /**
   * Make the call/fetch data
   */
  protected abstract fun fetchData(): Single<T>

  /**
   * Provide the layout while the data is loading
   */
  protected abstract fun getLoadingView(context: Context): View?

  /**
   * Provide the layout after the data has loaded
   */
  protected abstract fun getLoadedView(context: Context, responseData: T): View?

  /**
   * Provide the layout after the data has encountered an error
   */
  protected abstract fun getErrorView(context: Context, error: Throwable): View?

  interface RxViewGeneratorCallbacks {
    fun onLoad(view: View?)
    fun onReady(view: View?)
    fun onError(view: View?, error: Throwable)
  }

  private fun Context.activity(block: (Context) -> Unit) {
    // Runs the block only for a live Activity that is not finishing; any other Context drops the
    // block without running it.
    if (this is Activity && !isFinishing) block(this)
  }
}
