/*
 * Creates the funding-history screen, returning a new ParentTransactionsFragment on every call.
 */
package me.greenlight.dtc.recentactivity

import androidx.fragment.app.Fragment

import javax.inject.Inject

import me.greenlight.activity.parent.ParentTransactionsFragment

class FundingHistoryFactory @Inject constructor()
{
    fun createFundingHistoryScreen(): Fragment = ParentTransactionsFragment()
}
