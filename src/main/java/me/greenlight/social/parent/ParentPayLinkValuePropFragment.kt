/*
 * Hosts the parent pay-link value-prop screen as a Hilt-injected fragment built on a base class
 * typed by its binding, user action, view state and side effect. Its view model comes from
 * viewModels(), which scopes it to this fragment. When the view is created it asks the host's
 * refresh interface to set up the toolbar, and render then attaches listeners to the two buttons.
 */
package me.greenlight.social.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.social.databinding.SocialFragmentParentPayLinkValuePropBinding
import timber.log.Timber

@AndroidEntryPoint
class ParentPayLinkValuePropFragment :
    Hilt_ParentPayLinkValuePropFragment<SocialFragmentParentPayLinkValuePropBinding, ParentPayLinkValuePropUserAction, ParentPayLinkValuePropViewState, ParentPayLinkValuePropSideEffect>() {

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    override val viewModel: ParentPayLinkValuePropViewModel by viewModels()

    companion object {

        const val TAG = "ParentPayLinkValuePropFragment"

        // Takes no arguments, so the fragment gets no Bundle; it only logs under TAG before
        // creating it.
        fun newInstance(): ParentPayLinkValuePropFragment {
            Timber.tag(TAG).i("newInstance")
            return ParentPayLinkValuePropFragment()
        }
    }

    /**
     * Runs after super.onViewCreated and passes a default ToolBarConfigurationImpl to the host.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar(
            config = ToolBarConfigurationImpl()
        )
    }

    /**
     * Sets both listeners again on every render, whatever the state.
     */
    override fun render(viewState: ParentPayLinkValuePropViewState) {
        binding.buttonParentPayLinkGoToSettings.setOnClickListener { }
        binding.textViewParentPayLinkMaybeLater.setOnClickListener { }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SocialFragmentParentPayLinkValuePropBinding =
        SocialFragmentParentPayLinkValuePropBinding.inflate(layoutInflater, container, false)

    override fun handleError(error: Throwable) {}

    override fun handleSideEffect(sideEffect: ParentPayLinkValuePropSideEffect) {}
}
