/*
 * String keys for a child id, instrument type and symbol.
 */
package me.greenlight.notifications

const val CHILD_ID = "childId"
const val INSTRUMENT_TYPE = "instrumentType"
const val SYMBOL = "symbol"
