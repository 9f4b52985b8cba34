/*
 * Base fragment for the company stock search screen that builds its presenter and watches for the
 * soft keyboard. In onCreate it creates a presenter from this screen's view model model, the
 * activity-scoped refresh view model model and the fragment itself as the view, then registers
 * that presenter as a lifecycle observer. onCreateView creates the ETF adapter with this fragment
 * as its callback. setKeyboardVisibilityListener can run only once the view exists. It attaches a
 * global layout listener that reports keyboard show and hide changes, and onDestroyView releases
 * the adapter, the parent view and that listener.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import android.graphics.Rect
import android.os.Bundle
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.invest.etfresearch.EtfAdapter
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchQueryCallBack
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

abstract class CompanyStockSearchBaseFragment(

) : RefreshFragment(), Injectable, CompanyStockSearchView, EtfAdapter.OnBottomReachedListener, TextWatcher,EtfSearchQueryCallBack, OnKeyboardVisibilityListener  {

    /**
     * Scoped to this fragment, so each fragment instance gets its own search view model.
     */
    protected val viewModel: CompanyStockSearchViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(CompanyStockSearchViewModel::class.java)
    }

    /**
     * Scoped to the activity, so fragments hosted by the same activity share this instance.
     */
    protected val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    protected lateinit var presenter: CompanyStockSearchPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Mutable state left for subclasses to read and write.
     */
    var isDefault: Boolean = true
    var etfSearchAdapter: EtfAdapter? = null
    var parentView: View? = null
    var globalLayout: OnGlobalLayoutListener? = null
    companion object {
        const val FAMILY_PLAN_TYPE = "familyPlanType"
    }

    /**
     * Read lazily from the arguments. requireArguments throws if no bundle was set, and a missing
     * key yields null.
     */
    protected val familyPlanType: String? by lazy {
        requireArguments().getString(FAMILY_PLAN_TYPE)
    }

    protected val balance: String? by lazy {
        requireArguments().getString("ARG_BALANCE")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the injected schedulers and viewModelFactory, so injection must be complete before
        // this line runs.
        presenter = CompanyStockSearchPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        ).also {
            // Observing the lifecycle lets the presenter react to this fragment's lifecycle events
            // without explicit calls.
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        etfSearchAdapter = EtfAdapter(requireContext(), this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Cleared with the view so the adapter and views are not held past the view's lifetime.
        etfSearchAdapter = null
        parentView = null
        // Detaches the layout listener so it stops firing once the view hierarchy is gone.
        globalLayout?.let {
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayout = null
        super.onDestroyView()
    }

    fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        // Casts the fragment's root to ViewGroup and watches its first child. Calling this before
        // the view exists, or with a non-ViewGroup root, throws.
        parentView = (view as ViewGroup).getChildAt(0)
        globalLayout = setGlobalLayout(onKeyboardVisibilityListener).also {
            parentView?.viewTreeObserver?.addOnGlobalLayoutListener(it)
        }
    }

    private fun setGlobalLayout(onKeyboardVisibilityListener: OnKeyboardVisibilityListener): OnGlobalLayoutListener {
        return object : OnGlobalLayoutListener {
            private val defaultKeyboardHeightDP = 100
            /**
             * Threshold in dp: 100 plus 48, so 148 dp.
             */
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48

            private val rect = Rect()

            /**
             * Starts false, so a keyboard that is closed on the first layout pass is not reported.
             */
            private var alreadyOpen = false

            // The keyboard counts as shown when the visible frame is shorter than the root view by at least the estimated keyboard height.
            override fun onGlobalLayout() {
                parentView?.let { view ->
                    val estimatedKeyboardHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP.toFloat(),
                        parentView?.resources?.displayMetrics
                    ).toInt()
                    view.getWindowVisibleDisplayFrame(rect)
                    // For example, with a root height of 2000 px and a visible frame of 1200 px,
                    // the difference is 800. At density 2 the threshold is 296 px, so the keyboard
                    // counts as shown.
                    val heightDiff = view.rootView.height - (rect.bottom - rect.top)
                    val isShown = heightDiff >= estimatedKeyboardHeight

                    // Reports only changes, so repeated layout passes in the same state do not
                    // call the listener again.
                    if (isShown == alreadyOpen) {
                        return
                    }

                    alreadyOpen = isShown
                    onKeyboardVisibilityListener.onVisibilityChanged(isShown)
                }
            }
        }
    }
}
