/*
 * Shows a failure screen whose exits all pop the activity's fragment back stack. The try-again
 * button pops only the top entry, while the close text and the toolbar back arrow pop down through
 * the entry named "FragmentDuringPushNotification". Dependencies come from P2PSDK's Dagger
 * component when the view is created, and the layout's click listeners are set at inflation. The
 * toolbar subscription lives in a CompositeDisposable that is rebuilt in onViewCreated and
 * disposed in onDestroyView. The view state and side-effect types carry no data, so rendering and
 * side-effect handling do nothing.
 */
package me.greenlight.p2p.p2p.ui.retryfailedoperationfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.toolbar.ToolBarElement
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.p2p.p2p.R
import me.greenlight.p2p.p2p.databinding.P2pP2pRetryFailedOperationFragmentBinding
import me.greenlight.p2p.p2p.di.ViewModelFactory
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.foundation.toolbar.ToolbarController

class RetryFailedOperationFragment : MVIFragment<
    P2pP2pRetryFailedOperationFragmentBinding,
    RetryFailedOperationUserAction,
    RetryFailedOperationViewState,
    RetryFailedOperationSideEffect
    >() {

    // Recreated for each view, so each view lifetime gets a fresh container; disposing it in
    // onDestroyView ends the toolbar click subscription along with the view it listens to.
    private lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: RetryFailedOperationViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs before super so that viewModelFactory is set before the lazy viewModel
        // delegate first reads it; reading it earlier would throw for an uninitialized lateinit.
        P2PSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setUpToolbar runs, because the subscription made there is added
        // to this container.
        disposable = CompositeDisposable()
        setUpToolbar()
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): P2pP2pRetryFailedOperationFragmentBinding {
        val binding = P2pP2pRetryFailedOperationFragmentBinding.inflate(inflater, container, false)

        binding.p2pP2pButtonTryAgain.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.p2pP2pTextViewClose.setOnClickListener {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped
            // along with everything above it; if no entry has that name, nothing is popped.
            requireActivity().supportFragmentManager.popBackStack("FragmentDuringPushNotification", 1)
        }

        return binding
    }

    private fun setUpToolbar() {
        val toolbarConfiguration = ToolbarConfiguration(
            showToolbar = true,
            toolbarBackgroundColor = R.color.black_5,
            navigationIcon = R.drawable.ic_navigation_back_arrow,
            profileIconImageUrl = "",
            title = "",
            rightOptionIcon = null
        )

        binding.p2pP2pRetryFailedOperationToolbar
            .toolBarClicks
            .filter { it == ToolBarElement.BACK }
            .subscribeBy {
                // Same inclusive pop as the close text, so back and close leave the screen the
                // same way.
                requireActivity().supportFragmentManager.popBackStack("FragmentDuringPushNotification", 1)
            }
            .addTo(disposable)

        binding.p2pP2pRetryFailedOperationToolbar.applyToolbarConfiguration(toolbarConfiguration)
    }

    override fun handleError(error: Throwable) {}

    override fun handleSideEffect(sideEffect: RetryFailedOperationSideEffect) {}

    // The view state is a field-less singleton, so there is nothing to draw from it.
    override fun render(viewState: RetryFailedOperationViewState) {}

    companion object {

        const val TAG = "FailureAndRetryFragment"

        fun newInstance(): RetryFailedOperationFragment {
            return RetryFailedOperationFragment()
        }
    }
}
