/*
 * Shows a welcome heading on this screen and hosts its presenter. A ChildInvestWelcomePresenter is
 * built in onCreate from the injected schedulers, the view model and this fragment as its view. It
 * is then registered as a lifecycle observer until onDestroy removes it. The render and navigate
 * callbacks do nothing, and the event stream emits a single Noop.
 */
package me.greenlight.invest.childinvest.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.gone
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestFragmentChildInvestWelcomeBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import timber.log.Timber

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class ChildInvestWelcomeFragment :
    Hilt_ChildInvestWelcomeFragment(),
    ChildInvestWelcomeView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    private val viewModel: ChildInvestWelcomeViewModel by viewModels()

    /**
     * Assigned in onCreateView; onViewCreated reads it, so inflation must happen first.
     */
    private var binding by viewLifecycle<InvestFragmentChildInvestWelcomeBinding>()

    private lateinit var presenter: ChildInvestWelcomePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created after super.onCreate, once the injected schedulers are set; the fragment passes
        // itself as the presenter's view.
        presenter = ChildInvestWelcomePresenter(
            schedulers,
            viewModel,
            this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = InvestFragmentChildInvestWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureActiveChildToolBar()
        // Reduces the title view to the welcome heading by hiding the amount, history and
        // description.
        binding.layoutKidTitleView.fsTextViewAmount.gone()
        binding.layoutKidTitleView.tvHistory.gone()
        binding.layoutKidTitleView.textViewKidTitle.text = getString(R.string.welcome_to_invest)
        binding.layoutKidTitleView.textViewKidTitleDescription.gone()
        binding.layoutKidTitleView.fsTextViewAmount.gone()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the presenter stops receiving this fragment's
        // lifecycle callbacks.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun render(uiModel: ChildInvestWelcomeUiModel) {
    }

    override fun renderFromDataModel(ChildInvestWelcomeModel: ChildInvestWelcomeDataModel) {
    }

    override fun renderFromState(
        state: ChildInvestWelcomeState,
        uiModel: ChildInvestWelcomeUiModel
    ) {
    }

    override fun navigate(state: ChildInvestWelcomeState) {
    }

    /**
     * Emits one Noop and completes, so subscribers get no other action from this screen.
     */
    override fun events(): Observable<ChildInvestWelcomeAction> =
        Observable.just(ChildInvestWelcomeAction.Noop)

    companion object {
        // Log tag used by newInstance, taken from the class's simple name.
        val TAG: String = ChildInvestWelcomeFragment::class.java.simpleName

        fun newInstance(): ChildInvestWelcomeFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildInvestWelcomeFragment()
        }
    }
}
