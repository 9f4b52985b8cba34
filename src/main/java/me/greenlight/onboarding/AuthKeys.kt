/*
 * Enumerates property keys for authentication events, each constant holding its short key string,
 * such as "login_method".
 */
package me.greenlight.onboarding

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class AuthKeys(val value: String) {
    AUTH_TYPE("type"),
    LOGIN_FAILED_ERROR("error"),
    LOGIN_METHOD("login_method"),
    AUTH_REASON("reason"),
    CODE("code"),
    STACK("stack")
}
