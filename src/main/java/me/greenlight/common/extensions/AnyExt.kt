/*
 * Extension helpers on any value: text lookup, one-item RxJava wrapping and null checks.
 */
package me.greenlight.common.extensions

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * An Int is resolved as a string resource id; any other type, including null, gives null.
 */
inline fun Any?.toString(context: Context) = when (this) {
    is String -> this
    is CharSequence -> toString()
    is Int -> context.getString(this)
    else -> null
}

inline fun <T : Any> T.wrapWithFlowable(): Flowable<T> = Flowable.just(this)
inline fun <T : Any> T.wrapWithSingle(): Single<T> = Single.just(this)

@OptIn(ExperimentalContracts::class)
inline fun Any?.isNotNull(): Boolean {
    // The contract lets callers smart-cast the receiver to non-null after a true result.
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

inline fun Any?.isNull(): Boolean = this == null
