package me.greenlight.fundingsources.ui.details.expiration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Result passed back to the previous screen
@Parcelize
data class DebitExpirationScreenResult(
    val debitExpiration: String
) : Parcelable
