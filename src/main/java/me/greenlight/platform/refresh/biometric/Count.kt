/*
 * A mutable integer tally in which each step defaults to one and a reset defaults to zero.
 */
package me.greenlight.platform.refresh.biometric

data class Count(var value: Int) {
    fun incrementCount(increment: Int = 1) {
        value += increment
    }

    fun decrementCount(decrement: Int = 1) {
        value -= decrement
    }

    fun resetCount(reset: Int = 0) {
        value = reset
    }
}
