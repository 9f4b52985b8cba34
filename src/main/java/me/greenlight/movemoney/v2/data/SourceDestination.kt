/*
 * Serializable record of an id, a name and a type, with no behavior of its own.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.Serializable

@Serializable
data class SourceDestination (
    val id: String,
    val name: String,
    val type: String
) {
    companion object {
        /**
         * Copies the account's id, name and type, in that order, into a new instance.
         */
        fun fromAccount(account: AccountDTO) : SourceDestination {
            return SourceDestination(account.id, account.name, account.type)
        }
    }
}
