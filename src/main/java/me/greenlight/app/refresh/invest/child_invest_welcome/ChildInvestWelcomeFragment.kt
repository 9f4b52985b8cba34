/*
 * Shows the child invest welcome screen inside the refresh activity and connects it to its model
 * through a presenter. The fragment gets two view models from the injected factory, one of its own
 * and one shared through the activity. In onCreate it builds a presenter from both models and
 * itself as the view, then registers the presenter as a lifecycle observer. onDestroy unregisters
 * it. The view's title area is set up directly in onViewCreated, not through the render callbacks.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider

import com.drameza.ui.view.gone

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

import timber.log.Timber

class ChildInvestWelcomeFragment: RefreshFragment(), Injectable,
    ChildInvestWelcomeView  {
    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Scoped to this fragment, so it is created on first access and kept across configuration
     * changes of this fragment.
     */
    private val viewModel: ChildInvestWelcomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChildInvestWelcomeViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for
     * RefreshViewModel receives the same instance and shares its model.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private lateinit var presenter: ChildInvestWelcomePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the view models here touches viewModelFactory and schedulers, so both injected
        // fields must be set before onCreate reaches this line.
        presenter = ChildInvestWelcomePresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // From here the presenter receives this fragment's lifecycle callbacks, which it uses to
        // drive its start and stop logic.
        lifecycle.addObserver(presenter)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_child_invest_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the shared activity header for a child screen, using the back icon resource.
        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

        // The title area is an included layout, so its child views are found through the
        // title_view container and not directly from the root.
        requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.amount).gone()
        requireView().findViewById<View>(R.id.title_view).findViewById<AppCompatButton>(R.id.tv_history).gone()
        // Only the title stays visible in the header block, showing the welcome text; amount,
        // history button and description are hidden.
        requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.title).text = getString(R.string.welcome_to_invest)
        requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.description).gone()
        requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.amount).gone()
    }

    override fun onDestroy() {
        // Undoes the observer registration from onCreate, so the lifecycle no longer holds the
        // presenter after the fragment is destroyed.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Emits a single Noop action and then completes, so the presenter gets no further actions from
     * this view.
     */
    override fun events(): Observable<ChildInvestWelcomeAction> {
        return Observable.just(ChildInvestWelcomeAction.Noop)
    }

    override fun render(
        uiModel: ChildInvestWelcomeUiModel,
        mainUiModel: RefreshUiModel
    ) {

    }

    override fun renderFromDataModel(dataModel: ChildInvestWelcomeDataModel) {

    }

    override fun renderFromState(
        state: ChildInvestWelcomeState,
        uiModel: ChildInvestWelcomeUiModel
    ) {

    }

    override fun navigate(state: ChildInvestWelcomeState) {

    }

    companion object {
        /**
         * Class simple name, used as the Timber log tag.
         */
        val TAG = ChildInvestWelcomeFragment::class.java.simpleName

        fun newInstance(
            familyType: String
        ): ChildInvestWelcomeFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildInvestWelcomeFragment()
        }
    }
}
