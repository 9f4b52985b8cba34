/*
 * One list row: either a header that carries only a label, or a selectable account row.
 */
package me.greenlight.domain.invest.backup_funding_menu

import me.greenlight.movemoney.v1.Account

data class BackupFundingAccountDto(
    val isHeader: Boolean,
    val title: String = "",
    val subtitle: String? = null,
    val account: Account? = null,
    var isSelected: Boolean = false
)
