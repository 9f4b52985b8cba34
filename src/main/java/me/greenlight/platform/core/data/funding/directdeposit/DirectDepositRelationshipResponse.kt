/*
 * One employer relationship for direct deposit, with its status kept as raw text.
 */
package me.greenlight.platform.core.data.funding.directdeposit

data class DirectDepositRelationshipResponse(
    val id: Int,
    val userId: Int,
    val employerName: String,
    val status: String
)
