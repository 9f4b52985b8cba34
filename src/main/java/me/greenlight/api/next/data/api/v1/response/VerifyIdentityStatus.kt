/*
 * Four verification outcomes, each giving its lowercase string through value().
 */
package me.greenlight.api.next.data.api.v1.response

enum class VerifyIdentityStatus {
    PASS {
        override fun value() = "pass"
    },
    FAIL {
        override fun value() = "fail"
    },
    PARTIAL {
        override fun value() = "partial"
    },
    UNVERIFIED {
        override fun value() = "unverified"
    };

    /**
     * Abstract, so any new constant must supply its own string.
     */
    abstract fun value(): String
}
