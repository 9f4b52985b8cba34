/*
 * Each function returns a pair under the shared key "flow" that names one money flow: add, send or
 * move.
 */
package me.greenlight.movemoney.v2

class LogTag {
    object MoneyMoveFlow {
        private const val key: String = "flow"
        fun add(): Pair<String, String> = key to "add"
        fun send(): Pair<String, String> = key to "send"
        fun move(): Pair<String, String> = key to "move"
    }
}
