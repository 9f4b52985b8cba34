/*
 * Holds one authorized user's details as an immutable parcelable record; names, dob and userRole
 * have no defaults, so every construction must supply them.
 */
package me.greenlight.credit.authorizeduserenhanced

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.core.data.credit.account.CreditRole

@Parcelize
data class CreditEnhancedAddAuthorizedUserData(
    val id: Int? = null,
    val glUserId: Int? = null,
    val firstName: String,
    val lastName: String,
    val userRole: CreditRole?,
    val imageUrl: String? = null,
    val dob: String,
    val isAdult: Boolean = false,
    val spendLimit: Int? = null
): Parcelable
