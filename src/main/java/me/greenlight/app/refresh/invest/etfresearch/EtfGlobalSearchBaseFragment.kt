/*
 * Base for the ETF search fragments: it holds injected dependencies, arguments read lazily and
 * view models created lazily, and it detects whether the soft keyboard is shown.
 * setKeyboardVisibilityListener registers a layout listener on the first child of the fragment's
 * view. On each layout pass, that listener compares the window's visible frame with the root view
 * height and notifies the given listener only when visibility flips. onDestroyView clears
 * parentView and globalLayout, so detection has to be set up again for each new view.
 */
package me.greenlight.app.refresh.invest.etfresearch

import android.graphics.Rect
import android.os.Bundle
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.invest.company_stock_search.OnKeyboardVisibilityListener
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

abstract class EtfGlobalSearchBaseFragment : RefreshFragment(), Injectable, EtfSearchView,
    BackPressedListener, TextWatcher, EtfSearchQueryCallBack,
    OnKeyboardVisibilityListener {

    var parentView: View? = null
    /**
     * Read on first access; requireArguments throws if the fragment has no arguments, and the
     * value is null when the key is absent.
     */
    val familyPlanType: String? by lazy {
        requireArguments().getString(FAMILY_PLAN_TYPE)
    }

    lateinit var etfSearchAdapter: EtfAdapter
    lateinit var presenter: EtfSearchPresenter
    var selectedpos: Int = 0

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    val balance: String? by lazy {
        requireArguments().getString("ARG_BALANCE")
    }

    /**
     * Scoped to this fragment, so it lives as long as the fragment.
     */
    val viewModel: EtfSearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EtfSearchViewModel::class.java)
    }

    /**
     * Scoped to the activity, so fragments in the same activity share this instance.
     */
    val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    companion object {
        const val FAMILY_PLAN_TYPE = "family_plan_type"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onDestroyView() {
        parentView = null
        globalLayout?.let {
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayout = null
        super.onDestroyView()
    }

    var globalLayout: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        // Needs a created view that is a ViewGroup, otherwise the cast throws; call it from
        // onViewCreated or later.
        var parentViewTemp = view as ViewGroup
        parentView = parentViewTemp.getChildAt(0)
        globalLayout = setGlobalLayout(onKeyboardVisibilityListener)
        globalLayout?.let {
            parentView?.viewTreeObserver?.addOnGlobalLayoutListener(
                it
            )
        }
    }

    private fun setGlobalLayout(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) =
        object : ViewTreeObserver.OnGlobalLayoutListener {

            private val rect = Rect()
            private val defaultKeyboardHeightDP = 100
            // 100 + 4 * 12 = 148 dp, converted to pixels on each layout pass; at density 2.0 that
            // gives 296 px.
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 4 * 12
            // Starts false, so the first pass notifies the listener only if the keyboard is
            // already up.
            private var alreadyOpen = false
            override fun onGlobalLayout() {
                parentView?.let {
                    // The keyboard counts as shown when the visible frame is smaller
                    // than the root view by at least the estimated keyboard height.
                    val estimatedKeyboardHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP.toFloat(),
                        parentView?.resources?.displayMetrics
                    ).toInt()
                    it.getWindowVisibleDisplayFrame(rect)
                    // Example: root height 2000 px and visible frame 0..1300 give a difference of
                    // 700, which is at least 296, so the keyboard counts as shown.
                    val heightDiff = it.rootView.height - (rect.bottom - rect.top)
                    val isShown = heightDiff >= estimatedKeyboardHeight
                    // Repeated layouts with no change return here, so the listener hears
                    // transitions only.
                    if (isShown == alreadyOpen) {
                        return
                    }
                    alreadyOpen = isShown
                    onKeyboardVisibilityListener.onVisibilityChanged(isShown)
                }
            }
        }


}
