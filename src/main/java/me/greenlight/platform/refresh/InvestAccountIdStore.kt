/*
 * Mutable holder for one invest account id that callers read and overwrite.
 */
package me.greenlight.platform.refresh

class InvestAccountIdStore {
    var investAccountId: String = ""
}
