package me.greenlight.credit.home.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The authorized user who made a transaction, shown beside it in the list and on its details.
 */
@Parcelize
data class TransactionAuthorizedUser(
    val firstName: String,
    val lastName: String,
) : Parcelable
