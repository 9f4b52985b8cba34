package me.greenlight.movemoney.v2.data

import kotlinx.serialization.Serializable

/**
 * Different types of instant funds events
 *
 * @property type the type name of the event
 */
@Serializable
enum class InstantFundsType(val type: String) {
  /** This type represents adding money for an instant upgrade */
  INSTANT_UPGRADE_ADD_MONEY("INSTANT_UPGRADE_ADD_MONEY"),

  /** This type represents moving money for an instant upgrade */
  INSTANT_UPGRADE_MOVE_MONEY("INSTANT_UPGRADE_MOVE_MONEY"),

  /** This type represents the shorting of all wallets */
  WALLET_SHORT_ALL("WALLET_SHORT_ALL")
}
