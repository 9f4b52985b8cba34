/*
 * Serializable set of two fund kinds, encoded in JSON by their constant names.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.Serializable

@Serializable
enum class FundsType {
    INSTANT_FUNDS,
    GOOD_FUNDS,
}
