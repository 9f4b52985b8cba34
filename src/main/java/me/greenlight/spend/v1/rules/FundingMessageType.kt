/*
 * Lists the kinds of funding message. The abstract value() makes each constant supply its own
 * fixed lowercase string, such as "returned_to_wallet".
 */
package me.greenlight.spend.v1.rules

enum class FundingMessageType {

    REQUEST {
        override fun value() = "request"
    },

    ADD {
        override fun value() = "add"
    },

    DENIED {
        override fun value() = "denied"
    },

    COMMENT {
        override fun value() = "comment"
    },

    RETURNED_TO_WALLET {
        override fun value() = "returned_to_wallet"
    };

    abstract fun value(): String
}
