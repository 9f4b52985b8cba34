/*
 * Defines the two kinds of row a family-spending list can show, each passing its own id up to the
 * sealed base so callers can read id without checking the kind.
 */
package me.greenlight.credit.home.familyspending

import me.greenlight.credit.dtc.R

sealed class FamilySpendingViewItem(open val id: Int) {

    data class ActiveParent(
        override val id: Int,
        val glId: String,
        val avatarUri: String? = null,
        val avatarEtag: String? = null,
        val firstName: String,
        val lastFour: String,
        val chipLabel: String,
        val chipBackgroundColor: Int = R.color.black_5
    ) : FamilySpendingViewItem(id)

    data class Member(
        override val id: Int,
        val glId: String,
        val imageUrl: String? = null,
        val firstName: String,
        val lastFour: String,
        val chipLabel: String,
        val chipBackgroundColor: Int = R.color.black_5
    ) : FamilySpendingViewItem(id)

}
