/*
 * Shows the child invest welcome screen. Hilt injects the fragment, which builds its presenter in
 * onCreate and registers it on the fragment lifecycle until onDestroy. The view binding is
 * inflated in onCreateView, and the shared kid title layout is trimmed to show only the welcome
 * title. The events stream emits a single Noop action, and the render and navigate callbacks have
 * empty bodies.
 */
package me.greenlight.domain.invest.child_invest_welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.drameza.ui.view.gone

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.databinding.FragmentChildInvestWelcomeBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics

import timber.log.Timber

@AndroidEntryPoint
class ChildInvestWelcomeFragment : Hilt_ChildInvestWelcomeFragment(), ChildInvestWelcomeView {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Scoped to this fragment and created lazily on first access, which happens when the presenter
     * is built.
     */
    private val viewModel by viewModels<ChildInvestWelcomeViewModel>()
    private lateinit var presenter: ChildInvestWelcomePresenter
    private var binding: FragmentChildInvestWelcomeBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because Hilt has already injected schedulers by then; onDestroy reads
        // this lateinit, so it must be set first.
        presenter = ChildInvestWelcomePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentChildInvestWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureActiveChildToolBar()
        binding.layoutKidTitleView.apply {
            fsTextViewAmount.gone()
            tvHistory.gone()
            textViewKidTitle.text = getString(R.string.welcome_to_invest)
            textViewKidTitleDescription.gone()
            fsTextViewAmount.gone()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter stops observing this lifecycle.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }


    override fun renderFromState(
        state: ChildInvestWelcomeState,
        uiModel: ChildInvestWelcomeUiModel
    ) {}

    override fun renderFromDataModel(model: ChildInvestWelcomeDataModel) {}

    override fun render(uiModel: ChildInvestWelcomeUiModel) {}

    override fun navigate(state: ChildInvestWelcomeState) {}

    override fun events(): Observable<ChildInvestWelcomeAction> {
        // The explicit type argument makes the stream's type ChildInvestWelcomeAction rather than
        // Noop; it emits one value and then completes.
        return Observable.just<ChildInvestWelcomeAction>(ChildInvestWelcomeAction.Noop)
    }

    companion object {
        /**
         * Used as the Timber tag when newInstance logs.
         */
        val TAG: String = ChildInvestWelcomeFragment::class.java.simpleName

        fun newInstance(): ChildInvestWelcomeFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildInvestWelcomeFragment()
        }
    }
}
