package me.greenlight.movemoney.v3.transfer.selectaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Payload passed to the select-account destination: the screen title, the role the account
 * is picked for and the [sections] of accounts to list.
 */
@Parcelize
data class SelectTransferAccountScreenArgs(
    val title: String,
    val role: AccountRole,
    val sections: List<AccountsSection>,
) : Parcelable
