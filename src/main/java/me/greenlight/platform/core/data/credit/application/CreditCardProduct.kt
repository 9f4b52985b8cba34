/*
 * Non-null name and token pair, made Parcelable by Parcelize-generated code.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardProduct(
    val name: String,
    val token: String
) : Parcelable
