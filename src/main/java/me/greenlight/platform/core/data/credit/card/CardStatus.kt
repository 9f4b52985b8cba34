/*
 * Card status model wrapping an application status that may be absent.
 */
package me.greenlight.platform.core.data.credit.card

data class CardStatus(val status: ApplicationStatus?)
