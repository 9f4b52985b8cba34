/*
 * Orders accounts alphabetically by title, comparing lowercased titles so case is ignored.
 */
package me.greenlight.app.refresh.movemoney

class FirstChildAccountTitleComparator : Comparator<Account> {

    override fun compare(o1: Account, o2: Account): Int {
        // Both titles must be non-null, or the !! operator throws.
        return compareValues(o1.title!!.toLowerCase(), o2.title!!.toLowerCase())
    }
}
