/*
 * Transfer form of card status, whose application status may be null.
 */
package me.greenlight.platform.core.data.credit.card

data class CardStatusDTO(val status: ApplicationStatus?)
