package me.greenlight.platform.arch.ext

import io.reactivex.Single
import kotlin.Pair

/** The result of safeZip two singles and return Success or Error */
sealed class SafeZipResult<out T1, out T2> {
    /** Zipping is successful and the results of two singles are returned */
    data class Success<out T1 : Any, out T2 : Any>(val source1Result: T1, val source2Result: T2) :
        SafeZipResult<T1, T2>()

    /** Zipping is failed, [throwable] is the error emitted by one of the singles.
     */
    data class Error<out T1, out T2>(
        val throwable: Throwable,
        val source1Result: T1? = null,
        val source2Result: T2? = null,
    ) : SafeZipResult<T1, T2>()
}

// Each source is mapped to an (error, value) pair so a failure in one source doesn't fail the zip
fun <T1, T2> safeZip(
    source1: Single<out T1>,
    source2: Single<out T2>,
): Single<SafeZipResult<T1, T2>> {
    // A failure becomes (error, null) instead of an error signal, so zip still emits when one
    // source fails.
    val s1 = source1.map { Pair<Throwable?, T1?>(null, it) }.onErrorReturn { Pair(it, null) }
    val s2 = source2.map { Pair<Throwable?, T2?>(null, it) }.onErrorReturn { Pair(it, null) }

    // Any error here comes from the zipper itself and is turned into Error by the final
    // onErrorReturn.
    return Single.zip<Pair<Throwable?, T1?>, Pair<Throwable?, T2?>, SafeZipResult<T1, T2>>(s1, s2) { (error1, result1), (error2, result2) ->
        if (error1 == null && error2 == null) {
            // The pair types are nullable, so a null result is still reported as Error.
            SafeZipResult.Success(
                result1 ?: return@zip SafeZipResult.Error(Throwable("source1 returned null")),
                result2 ?: return@zip SafeZipResult.Error(Throwable("source2 returned null"))
            )
        } else {
            // error1 or a placeholder is the primary error, and error2 or a placeholder is
            // attached as suppressed. Any result that did arrive is still passed along.
            SafeZipResult.Error(
                (error1
                    ?: Throwable("source1Error is null, likely completed successfully."))
                    .apply {
                        addSuppressed(
                            error2 ?: Throwable("source2Error is null, likely completed successfully.")
                        )
                    },
                result1, result2
            )
        }
    }.onErrorReturn { SafeZipResult.Error(it) }
}
