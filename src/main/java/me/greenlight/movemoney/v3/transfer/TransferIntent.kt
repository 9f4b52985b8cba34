/*
 * Names the four transfer intents, each with an internal string value; Withdraw's value is
 * "withdrawal".
 */
package me.greenlight.movemoney.v3.transfer

enum class TransferIntent(internal val value: String) {
    Add(value = "add"),
    Move(value = "move"),
    Send(value = "send"),
    Withdraw(value = "withdrawal"),
}
