/*
 * Integer codes for turning a card on (1) or off (2), visible from Java as CardsUiModelKt.
 */
@file:JvmName("CardsUiModelKt")

package me.greenlight.app.refresh.parent.settings.cards.managecardhub

const val TURN_CARD_ON = 1

const val TURN_CARD_OFF = 2
