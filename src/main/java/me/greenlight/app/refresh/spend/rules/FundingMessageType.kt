/*
 * Lists the kinds of funding message. Each constant overrides value() to give its lowercase string
 * form, for example RETURNED_TO_WALLET gives "returned_to_wallet".
 */
package me.greenlight.app.refresh.spend.rules

enum class FundingMessageType {
    REQUEST {
        override fun value(): String {
            return "request"
        }
    },
    ADD {
        override fun value(): String {
            return "add"
        }
    },
    DENIED {
        override fun value(): String {
            return "denied"
        }
    },
    COMMENT {
        override fun value(): String {
            return "comment"
        }
    },
    RETURNED_TO_WALLET {
        override fun value(): String {
            return "returned_to_wallet"
        }
    };

    /**
     * Abstract, so a new constant without its own value() body will not compile.
     */
    abstract fun value(): String
}
