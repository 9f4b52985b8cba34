/*
 * Kinds of popup shown on logout. Each constant's value() returns text identical to its own enum
 * name.
 */
package me.greenlight.platform.refresh

enum class LogoutPopupType {
    KYC_FAIL {
        override fun value(): String = "KYC_FAIL"
    },
    AUTH_RESET {
        override fun value(): String = "AUTH_RESET"
    },
    AUTH_LOCKOUT {
        override fun value(): String = "AUTH_LOCKOUT"
    },
    FORCE_PASSWORD_RESET {
        override fun value(): String = "FORCE_PASSWORD_RESET"
    };

    abstract fun value(): String
}
