/*
 * Parcelable options for the personal details fragment. Every field is optional and defaults to
 * null, the analytics tracker included.
 */
package me.greenlight.credit.personaldetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditPersonalFragmentConfig(
    val icon: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val tracker: CreditPersonalTracker? = null
) : Parcelable
