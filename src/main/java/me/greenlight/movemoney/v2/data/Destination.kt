/*
 * Holds serializable destination sections and looks up an account by id across all of them,
 * returning the first match or null.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.Serializable

@Serializable
data class Destination(val sections: List<Section>) {
    fun findAccountById(id: String): AccountDTO? = sections.let { sections ->
        val allAccounts:List<AccountDTO> =
            sections.fold(ArrayList<AccountDTO>()) { accounts, section ->
                section.accounts.run(accounts::addAll)
                accounts
            }

        allAccounts.find { it.id == id }
    }
}
