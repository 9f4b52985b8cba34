/*
 * Provides reusable RxJava Observable transformers. One runs upstream work on a new thread and
 * delivers results on the Android main thread, and another keeps both on the main thread. The
 * third wraps a Retrofit Result stream with those schedulers and an HTTP error transformer, then
 * emits the body of each successful response.
 */
package me.greenlight.util.rx.transformer

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.greenlight.util.HttpErrorTransformer2
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

class Transformers2 {

  companion object {
    fun <T> applySchedulers(): ObservableTransformer<T, T> =
      ObservableTransformer {
        it.subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
      }

     fun <T> mainThread(): ObservableTransformer<T, T> = ObservableTransformer {
       it.subscribeOn(AndroidSchedulers.mainThread())
         .observeOn(AndroidSchedulers.mainThread())
     }

    /**
     * HttpErrorTransformer2 is applied after observeOn, so it runs on the main thread and must
     * turn each Result into a Response for the flatMap below.
     */
    fun <T> apiCall(): ObservableTransformer<Result<T>, T> = ObservableTransformer { it.compose(applySchedulers())
      .compose(HttpErrorTransformer2())
      .flatMap { tResponse: Response<T> ->
        when {
          tResponse.isSuccessful -> Observable.just(tResponse.body()!!)
          else -> null!!
        }
      }
    }

    /**
     * Codes 400 through 499 inclusive count as client errors.
     */
    private fun isClientError(code: Int): Boolean {
      return code > 399 && code < 500
    }
    /**
     * Codes 500 through 599 inclusive count as server errors.
     */
    private fun isServerError(code: Int): Boolean {
      return code > 499 && code < 600
    }
  }
}
