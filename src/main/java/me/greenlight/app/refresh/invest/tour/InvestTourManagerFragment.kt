/*
 * Hosts the invest tour as a horizontal ViewPager2 of fragment pages, one per entry in a four-item
 * list, with a circle indicator showing the current page. The layout is inflated in onCreateView,
 * and the pager and indicator are looked up and wired in onViewCreated. Because of that order, the
 * lateinit view fields must not be touched before onViewCreated runs. A page-change callback keeps
 * the selected index in a field.
 */
package me.greenlight.app.refresh.invest.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import me.greenlight.R
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.di.Injectable
import me.relex.circleindicator.CircleIndicator3

class InvestTourManagerFragment : BaseMainFragment(), Injectable {

    companion object {
        val TAG: String = InvestTourManagerFragment::class.java.simpleName

        fun newInstance(): InvestTourManagerFragment {
            return InvestTourManagerFragment()
        }
    }

    private lateinit var viewPager: ViewPager2

    private lateinit var indicator: CircleIndicator3

    /**
     * The list's size sets the page count through TourItemAdapter, and each entry is passed to the
     * page factory for its position.
     */
    private val tourItems = arrayListOf("One", "Two", "Three", "Four")

    /**
     * Starts at 0, the first page, and is overwritten on every page selection.
     */
    private var pagerPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(
                R.layout.invest_tour_circle_indicator_layout,
                    container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewpager)
        indicator = view.findViewById(R.id.indicator)
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Passing this fragment ties the page fragments to its child fragment manager and
        // lifecycle.
        viewPager.adapter = TourItemAdapter(tourItems, this)
        // Set after the adapter, so the indicator can read the page count from it.
        indicator.setViewPager(viewPager)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@InvestTourManagerFragment.pagerPosition = position
            }
        })

        view.findViewById<TextView>(R.id.tour_dashboard).text = getString(R.string.invest_tour_dashboard)
    }
}
