package me.greenlight.movemoney.v3.transfer.selectaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account picked on the select-account screen, together with the role it was picked for.
 */
@Parcelize
data class SelectTransferAccountResult(
    val accountId: String,
    val accountRole: AccountRole,
) : Parcelable
