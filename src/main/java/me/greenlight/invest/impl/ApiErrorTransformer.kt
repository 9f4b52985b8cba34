/*
 * Supplies the transformer that the Single-returning repositories in this package compose onto
 * their Single of Retrofit Result to get a Single of the body type.
 */
package me.greenlight.invest.impl

import io.reactivex.SingleTransformer
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

/**
 * Delegates to ApiErrorSingleTransformer; bounding T by Any makes the emitted body type non-null.
 */
internal fun <T : Any> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
    ApiErrorSingleTransformer.singleTransformerWithResult()
