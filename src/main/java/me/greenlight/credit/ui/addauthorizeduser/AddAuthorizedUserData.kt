/*
 * Carries one person's details between screens as a Parcelable, so it can be put in a Bundle;
 * names, role and birth date must be passed, while the other fields have defaults.
 */
package me.greenlight.credit.ui.addauthorizeduser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.credit.data.models.CreditRole
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Parcelize
@ExcludeFromGeneratedCoverageReport
data class AddAuthorizedUserData(
    val id: Int? = null,
    val glUserId: Int? = null,
    val firstName: String,
    val lastName: String,
    val userRole: CreditRole?,
    val imageUrl: String? = null,
    val dob: String,
    val isAdult: Boolean = false,
    val spendLimit: Int? = null
) : Parcelable
