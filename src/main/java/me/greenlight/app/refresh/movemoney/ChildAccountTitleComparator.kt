/*
 * Orders accounts by title, ignoring case, and throws on null titles.
 */
package me.greenlight.app.refresh.movemoney

class ChildAccountTitleComparator : Comparator<Account> {

    override fun compare(o1: Account, o2: Account) =
        compareValues(o1.title!!.toLowerCase(), o2.title!!.toLowerCase())
}
