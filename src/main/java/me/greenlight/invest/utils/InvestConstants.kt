/*
 * Holds three string constants whose values match their camel-case names.
 */
package me.greenlight.invest.utils

const val CHILD_ID = "childId"
const val INSTRUMENT_TYPE = "instrumentType"
const val SYMBOL = "symbol"
