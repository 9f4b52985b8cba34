/*
 * Gives the three phases of an allowance fetch: loading, success and failure.
 */
package me.greenlight.allowance

enum class FetchAllowanceStatus {
    LOADING, SUCCESS, FAILURE
}
