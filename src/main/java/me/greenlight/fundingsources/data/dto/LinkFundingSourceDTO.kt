/*
 * Groups fixed kebab-case string keys that name the ACH link flows.
 */
package me.greenlight.fundingsources.data.dto

object LinkFundingSourceDTO {
  object LinkFundingSourceType {
    const val AchAdd = "ach-add"
    const val AchReverification = "ach-reverification"
    const val AchDeleteFSDueToPlaid = "ach-delete-fs-due-to-plaid"
  }
}
