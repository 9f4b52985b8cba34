package me.greenlight.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.invest.investprofilesetup.InvestReviewFragment

/**
 * Review opened as not editable. The Default variant leaves that flag out.
 */
internal object NavigateInvestReviewLambda : Function0<Fragment> {
    override fun invoke(): Fragment = InvestReviewFragment.newInstance(
        comingFromInvestDashboard = true,
        isNonEditable = true
    )
}
