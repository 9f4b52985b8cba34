package me.greenlight.movemoney.v3.transfer.selectaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A titled group of [SelectableAccount]s listed on the select-account screen.
 */
@Parcelize
data class AccountsSection(
    val title: String,
    val accounts: List<SelectableAccount>,
) : Parcelable
