/*
 * Mutable, Java-serializable pair of amount text and destination type, each starting from a fixed
 * default.
 */
package me.greenlight.api.next.data.api.v1.response

import java.io.Serializable

class PendingRequest : Serializable {
    /**
     * The amount is kept as preformatted text, not as a number.
     */
    var amount = "$0.0"
    var destinationType = ""
}
