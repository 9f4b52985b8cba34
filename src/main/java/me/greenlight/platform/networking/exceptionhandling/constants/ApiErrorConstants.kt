/*
 * Holds the error code strings the API returns, as compile-time constants. A value passed to
 * APIError.matchesCause is compared with the code parsed from an error body while ignoring case,
 * so ERR_NOT_FOUND matches a parsed code of err_not_found.
 */
package me.greenlight.platform.networking.exceptionhandling.constants

/**
 * Error codes returned by the API
 */
object ApiErrorConstants {
    /**
     * The only value in this object without the ERR_ prefix.
     */
    const val PERMISSION_DENIED = "PERMISSION_DENIED"
    /**
     * Names with the ERROR_ prefix still hold values starting with ERR_, such as ERR_UNAUTHORIZED
     * here, and matching uses the value, not the name.
     */
    const val ERROR_UNAUTHORIZED: String = "ERR_UNAUTHORIZED"
    const val ERROR_ALREADY_REGISTERED = "ERR_ALREADY_REGISTERED"
    const val ERROR_NO_DEBIT = "ERR_NO_DEBIT"
    const val ERROR_INVALID = "ERR_INVALID"
    const val ERROR_INVALID_ACCOUNT = "ERR_INVALID_ACCOUNT"
    const val ERROR_ACCOUNT_LOCKED = "ERR_ACCOUNT_LOCKED"
    const val ERROR_INVALID_CARD = "ERR_INVALID_CARD"
    const val ERROR_INVALID_PIN = "ERR_INVALID_PIN"
    const val ERROR_MAX_LIMIT = "ERR_MAX_LIMIT"
    /**
     * Daily, monthly and rolling limits each have their own code, separate from ERROR_MAX_LIMIT.
     */
    const val ERROR_MAX_DAILY_LIMIT = "ERR_MAX_DAILY_LIMIT"
    const val ERROR_MAX_MONTHLY_LIMIT = "ERR_MAX_MONTHLY_LIMIT"
    const val ERROR_MAX_ROLLING_LIMIT = "ERR_MAX_ROLLING_LIMIT"
    const val ERROR_INSUFFICIENT_FUNDING = "ERR_INSUFFICIENT_FUNDING"
    /**
     * Distinct from ERR_ACCOUNT_NEEDS_VERIFY, because matching compares whole strings, so neither
     * code matches the other.
     */
    const val ERR_NEEDS_VERIFY = "ERR_NEEDS_VERIFY"
    const val ERR_RISK_LIMIT = "ERR_RISK_LIMIT"
    const val ERR_BALANCE_NSF = "ERR_BALANCE_NSF"
    const val ERR_PARTIAL_NSF = "ERR_PARTIAL_NSF"
    const val ERR_NO_VALID_FUNDING = "ERR_NO_VALID_FUNDING"
    const val ERR_INVALID_PHONE = "ERR_INVALID_PHONE"
    const val ERR_MAX_ACCOUNTS = "ERR_MAX_ACCOUNTS"
    const val ERR_PENDING_REQUEST_EXISTS = "ERR_PENDING_REQUEST_EXISTS"
    const val ERR_REWARD_PENDING = "ERR_REWARD_PENDING"
    const val ERR_NOT_FOUND = "ERR_NOT_FOUND"
    const val ERR_CANNOT_DELETE_LAST_CHORE = "ERR_CANNOT_DELETE_LAST_CHORE"
    const val ERR_WALLET_SETUP_INCOMPLETE = "ERR_WALLET_SETUP_INCOMPLETE"
    const val ERR_INVALID_AMOUNT = "ERR_INVALID_AMOUNT"
    const val ERR_INVALID_DEBIT = "ERR_INVALID_DEBIT"
    const val ERR_BAD_ADDRESS = "ERR_BAD_ADDRESS"
    const val ERR_DECLINED = "ERR_DECLINED"
    const val ERR_ACCOUNT_NEEDS_VERIFY = "ERR_ACCOUNT_NEEDS_VERIFY"
    const val ERR_BANK_ADD_REQUIRED = "ERR_BANK_ADD_REQUIRED"
    const val ERR_BANK_AUTH_REQUIRED = "ERR_BANK_AUTH_REQUIRED"
    const val ERR_MAX_GOALS = "ERR_MAX_GOALS"
    const val ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS = "ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS"
}
