/*
 * Carries the child's integer id into the card management root.
 */
package me.greenlight.debit.ui.cardmanagement

data class CardManagementRootArgs(val childId: Int)
