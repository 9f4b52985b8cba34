/*
 * Gift kinds; SUBSCRIPTION selects the first validate tab, CASH the second.
 */
package me.greenlight.gift.validate

enum class GiftType { CASH, SUBSCRIPTION }
