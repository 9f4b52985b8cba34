/*
 * Serializable list of sections whose accounts can be searched by id across every section.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.Serializable

@Serializable
data class Source (
    val sections: List<Section>
) {
    fun findAccountById( id: String?) : AccountDTO?{
        val accounts: MutableList<AccountDTO> = arrayListOf()
        sections.forEach { section ->
            accounts.addAll(section.accounts)
        }
        // The first match in section order wins; returns null when no account matches.
        return accounts.find { account -> account.id == id }
    }
}
