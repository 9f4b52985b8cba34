/*
 * Abstract base for ETF search screens. Injected fields supply a factory that lazily builds a
 * fragment-scoped EtfSearchViewModel and an activity-scoped RefreshViewModel. Both lazy view
 * models need injection done before first access, or reading viewModelFactory throws. Subclasses
 * assign presenter and implement the view, back-press and query callback interfaces.
 */
package me.greenlight.app.refresh.invest.etfresearch

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

abstract class EtfSearchBaseFragment : RefreshFragment(), Injectable, EtfSearchView, BackPressedListener,
    EtfSearchQueryCallBack {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    val viewModel: EtfSearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EtfSearchViewModel::class.java)
    }

    val mainViewModel: RefreshViewModel by lazy {
        // Scoped to the activity, so every fragment of that activity gets the same
        // RefreshViewModel instance.
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    lateinit var presenter: EtfSearchPresenter

    var selectedpos = 0
    /**
     * requireArguments throws if the fragment has no arguments; a missing key yields null.
     */
    val balance: String? by lazy {
        requireArguments().getString("ARG_BALANCE")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
