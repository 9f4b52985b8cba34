package me.greenlight.domain.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import me.greenlight.databinding.FragmentHelpWebViewBinding
import me.greenlight.platform.refresh.RefreshActivityInterface

/**
 * Shows a help page ("savings" for savings goals, "interest" for parent-paid interest) as the HTML
 * that [HelpWebViewViewModel] loads from the backend.
 */
@AndroidEntryPoint
class HelpWebViewFragment : Hilt_HelpWebViewFragment() {

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    private val viewModel: HelpWebViewViewModel by viewModels()

    private var binding: FragmentHelpWebViewBinding? = null

    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHelpWebViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar()
        disposable.add(
            viewModel.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        )
        when (requireArguments().getString(ARG_HELP_KEY)) {
            KEY_SAVINGS -> viewModel.dispatch(HelpWebViewUserAction.ViewAboutSavingsGoalsScreen)
            KEY_INTEREST -> viewModel.dispatch(HelpWebViewUserAction.ViewParentInterestScreen)
        }
    }

    private fun render(state: HelpWebViewViewState) {
        state.html?.let { html ->
            binding?.webview?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    override fun onDestroyView() {
        disposable.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_HELP_KEY = "ARG_HELP_KEY"
        private const val KEY_SAVINGS = "savings"
        private const val KEY_INTEREST = "interest"

        fun newInstance(key: String) = HelpWebViewFragment().apply {
            arguments = bundleOf(ARG_HELP_KEY to key)
        }
    }
}
