/*
 * Converted autopay result: the autopay may be null, but the flag is always set.
 */
package me.greenlight.platform.core.data.credit.autopay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoPayResponse(
    val autopay: AutoPay?,
    val isAutoPay: Boolean
) : Parcelable
