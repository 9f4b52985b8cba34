/*
 * Nullable counterpart of CreditCardProduct, so either name or token may be absent.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardProductDTO(
    val name: String?,
    val token: String?
) : Parcelable
