/*
 * Fragment for one page of the invest tour. It inflates a fixed layout and gives the base fragment
 * a title from resources, a constant subtitle and a hidden navigation icon.
 */
package me.greenlight.app.refresh.invest.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.greenlight.R
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.di.Injectable

class InvestTourFragment : BaseMainFragment(), Injectable {

    companion object {
        val TAG: String = InvestTourFragment::class.java.simpleName

        fun newInstance(tourItem: String): InvestTourFragment {
            return InvestTourFragment()
        }
    }

    override fun title(): CharSequence = getString(R.string.invest_dashboard_title)

    override fun subtitle(): CharSequence = "Subtitle"

    override fun hideNavIcon(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's returned view is discarded, and this method returns its own inflated
        // layout instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        val view = inflater.inflate(R.layout.fragment_invest_tour, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
