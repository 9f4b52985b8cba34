/*
 * One row of the backup funding menu, either a section header or an account.
 */
package me.greenlight.invest.backupfunding.menu

import me.greenlight.invest.moneymove.Account

data class BackupFundingAccountDto(
    val isHeader: Boolean,
    val title: String = "",
    val subtitle: String? = null,
    val account: Account? = null,
    var isSelected: Boolean = false
)
