/*
 * Wraps an upgrade candidate with a selection flag, unselected by default; both count in equality.
 */
package me.greenlight.contactlesscardupgrade.select

import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessUpgradeCandidate

data class ContactlessCardSelectionUpgradeCandidate(
    val info: ContactlessUpgradeCandidate,
    var selected: Boolean = false
)
