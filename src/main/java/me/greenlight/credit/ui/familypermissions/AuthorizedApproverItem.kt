/*
 * Immutable row data for one authorized approver: id, image, display name, card number text and
 * checked state.
 */
package me.greenlight.credit.ui.familypermissions

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AuthorizedApproverItem(
    val id: Int,
    val image: UserImage,
    val name: String,
    val cardNumber: String,
    val checked: Boolean
)
