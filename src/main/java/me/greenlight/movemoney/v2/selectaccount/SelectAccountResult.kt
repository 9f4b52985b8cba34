/*
 * Parcelable pair of a selected account id and an optional tag.
 */
package me.greenlight.movemoney.v2.selectaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectAccountResult(
    val accountId: String,
    val tag: String? = null
) : Parcelable
