/*
 * Lets a fragment ask its host to fetch the debit processor.
 */
package me.greenlight.app.main

interface BraintreeCallback {
    fun fetchDebitProcessor()
}
