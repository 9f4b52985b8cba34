package me.greenlight.movemoney.v1

/**
 * Every error, whatever its type, becomes false instead of propagating.
 */
fun spendRequestErrorFallback(): (Throwable) -> Boolean {
    // Suppress any errors and return false.
    return {false}
}
