/*
 * Hosts the child pay link value proposition screen on the shared binding, action, state and side
 * effect base, backed by a Hilt view model. Once the view is created, it asks the hosting refresh
 * activity to apply a default toolbar configuration. The render step wires the Share Now and Maybe
 * Later buttons.
 */
package me.greenlight.social.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.social.databinding.SocialFragmentChildPayLinkValuePropBinding
import timber.log.Timber

@AndroidEntryPoint
class ChildPayLinkValuePropFragment : Hilt_ChildPayLinkValuePropFragment<
    SocialFragmentChildPayLinkValuePropBinding,
    ChildPayLinkValuePropUserAction,
    ChildPayLinkValuePropViewState,
    ChildPayLinkValuePropSideEffect>() {

    /**
     * Created lazily and scoped to this fragment, so it survives configuration changes; the base
     * class reaches it through viewModel.
     */
    private val viewModelDelegate by viewModels<ChildPayLinkValuePropViewModel>()
    override val viewModel get() = viewModelDelegate

    /**
     * Hilt injects this field before onViewCreated runs, so configureToolBar can use it there.
     */
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?):
        SocialFragmentChildPayLinkValuePropBinding =
        SocialFragmentChildPayLinkValuePropBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar(ToolBarConfigurationImpl())
    }

    /**
     * Runs for each view state and sets both click listeners again each time.
     */
    override fun render(viewState: ChildPayLinkValuePropViewState) {
        binding.buttonChildPayLinkShareNow.setOnClickListener {
            // TODO: implement
        }

        binding.textViewChildPayLinkMaybeLater.setOnClickListener {
            // TODO: implement
        }
    }

    override fun handleSideEffect(sideEffect: ChildPayLinkValuePropSideEffect) {
        // TODO: implement
    }

    override fun handleError(error: Throwable) {
        // TODO: implement
    }

    companion object {
        const val TAG = "ChildPayLinkValuePropFragment"

        /**
         * Factory that logs creation under TAG; the screen takes no arguments.
         */
        fun newInstance(): ChildPayLinkValuePropFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildPayLinkValuePropFragment()
        }
    }
}
