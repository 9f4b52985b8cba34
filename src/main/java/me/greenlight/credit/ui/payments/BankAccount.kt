/*
 * Holds one bank account's display text and its selection state.
 */
package me.greenlight.credit.ui.payments

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * The three flags are var, so they can change in place while the text fields stay fixed; defaults
 * give an enabled, unselected, non-preferred entry.
 */
@ExcludeFromGeneratedCoverageReport
data class BankAccount(
    val id: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val caption: String? = null,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true,
    var isPreferred: Boolean = false,
)
