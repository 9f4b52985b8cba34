/*
 * Holds a serializable pending request's amount text, destination type and optional expected
 * balance.
 */
package me.greenlight.platform.core.data

import java.io.Serializable
import java.math.BigDecimal

data class PendingRequest(
        var amount: String = "$0.0",
        var destinationType: String = "",
        //todo nullable?
        var expectedBalance: BigDecimal? = null
) : Serializable
