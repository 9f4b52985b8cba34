/*
 * Fragment factory that returns a new statements screen from StatementsFragment.newInstance on
 * each call.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.home.statements.StatementsFragment

private object CreditHomeFragmentNavigateToStatements : () -> Fragment {
    override fun invoke(): Fragment {
        return StatementsFragment.newInstance()
    }
}
