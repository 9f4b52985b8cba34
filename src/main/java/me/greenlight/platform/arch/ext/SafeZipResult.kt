package me.greenlight.platform.arch.ext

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
