package me.greenlight.debit.v1.management.managecardhub

/**
 * Codes for turning the card on or off; the two values must stay distinct.
 */
internal const val TURN_CARD_ON = 1
internal const val TURN_CARD_OFF = 2
