/*
 * Parcelable user record holding an id, a name and a nullable profile image, which ViewScreen
 * receives.
 */
package me.greenlight.credit.home.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionsUser(
    val id: Int,
    val name: String,
    val profileImage: String?
) : Parcelable
