/*
 * Declares two getters that return strings for a selected instrument's key and its result.
 */
package me.greenlight.credit

interface CreditExternalResults {
  fun selectedInstrumentKey(): String
  fun selectedInstrumentResult(): String
}
