/*
 * Hosts the P2P screen on the MVI base fragment. It injects its view model factory from the SDK's
 * Dagger component, inflates the binding, and receives view states, side effects and errors
 * through base-class overrides whose bodies are all empty.
 */
package me.greenlight.p2p.p2p.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import javax.inject.Inject

import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.p2p.p2p.databinding.P2pP2pFragmentP2pBinding
import me.greenlight.p2p.p2p.di.ViewModelFactory
import me.greenlight.platform.arch.MVIFragment

import timber.log.Timber

class P2PFragment : MVIFragment<P2pP2pFragmentP2pBinding, P2PUserAction, P2PViewState, P2PSideEffect>() {

    companion object {
        fun newInstance() = P2PFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val viewModel: P2PViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before super.onCreateView so that viewModelFactory is set before anything touches
        // the lazily created viewModel.
        initDependencies()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): P2pP2pFragmentP2pBinding {
        Timber.tag("P2PModule").d("Hello World!")
        // Passing false means the view is returned to the fragment framework rather than attached
        // to the container here.
        return P2pP2pFragmentP2pBinding.inflate(inflater, container, false)
    }

    private fun initDependencies() {
        P2PSDK.daggerComponent.inject(this)
    }

    override fun render(viewState: P2PViewState) {
    }

    override fun handleSideEffect(sideEffect: P2PSideEffect) {
    }

    override fun handleError(error: Throwable) {
    }
}
