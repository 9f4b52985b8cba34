/*
 * Orders accounts by title, lowercased with Locale.US so the order does not depend on the device
 * locale. Titles that differ only in case compare equal.
 */
package me.greenlight.movemoney.v1

import java.util.Locale

internal class GenerateChildAccountsListSortedBy2<T> : Comparator<Account> {
    public override fun compare(a: Account, b: Account): Int {
        val valueA = a.title.lowercase(locale = Locale.US)
        val valueB = b.title.lowercase(locale = Locale.US)
        return compareValues(valueA, valueB)
    }

}
