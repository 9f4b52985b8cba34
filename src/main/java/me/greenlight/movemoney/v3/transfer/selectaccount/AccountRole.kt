package me.greenlight.movemoney.v3.transfer.selectaccount

/**
 * Which side of the transfer an account is picked for.
 */
enum class AccountRole {
    Source,
    Destination,
}
