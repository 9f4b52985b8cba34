/*
 * Four statuses, each overriding value() with lowercase text: PARTIAL gives "partial", while
 * toString() still gives "PARTIAL".
 */
package me.greenlight.platform.core.data.identity

enum class VerifyIdentityStatus {
    PASS {
        override fun value(): String = "pass"
    },
    FAIL {
        override fun value(): String = "fail"
    },
    PARTIAL {
        override fun value(): String = "partial"
    },
    UNVERIFIED {
        override fun value(): String = "unverified"
    },
    ;

    abstract fun value(): String
}
