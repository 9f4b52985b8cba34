/*
 * Shows a forced-update screen that refuses back presses and sends the user to an app store to
 * update. A tap on the update button only dispatches an action to the view model. The view model
 * answers with a side effect that carries store info. The fragment builds two view intents from
 * it, one for the store app and one for its website, and hands both to ApplicationUtil.
 */
package me.greenlight.onboarding.applock

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.databinding.OnboardingFragmentForcedUpdateBinding
import me.greenlight.platform.refresh.util.ApplicationUtil
import timber.log.Timber

@AndroidEntryPoint
class ForceAppUpdateFragment : Hilt_ForceAppUpdateFragment<OnboardingFragmentForcedUpdateBinding, ForceAppUpdateAction, ForceAppUpdateState, ForceAppUpdateSideEffect>(), OnBackPressListener {

    companion object {
        val TAG: String = "ForceAppUpdateFragment"
        /**
         * Only logs the creation, because the fragment takes no arguments and so sets no bundle.
         */
        fun newInstance(): ForceAppUpdateFragment {
            val instance = ForceAppUpdateFragment()
            Timber.tag(TAG).i("newInstance")
            return instance
        }
    }

    /**
     * The view model is scoped by viewModels() to this fragment's ViewModel store, so it survives
     * configuration changes along with that store.
     */
    override val viewModel: ForceAppUpdateViewModel by viewModels()

    override fun handleError(error: Throwable): Nothing {
        // App lock screen has only one state and hence rethrows the error.
        throw error
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingFragmentForcedUpdateBinding {
        return OnboardingFragmentForcedUpdateBinding.inflate(inflater, container, false).apply {
            // The click does not open the store itself. The store opens only when the view model
            // emits OpenManufacturerStore back through handleSideEffect.
            buttonUpdateApp.setOnClickListener {
                viewModel.dispatch(ForceAppUpdateAction.UpdateButtonClicked)
            }
        }
    }

    override fun render(viewState: ForceAppUpdateState) {
        // State has no data to render
    }

    /**
     * Each new ForceAppUpdateSideEffect subtype needs a matching branch here to be handled.
     */
    override fun handleSideEffect(sideEffect: ForceAppUpdateSideEffect) {
        when (sideEffect) {
            is ForceAppUpdateSideEffect.OpenManufacturerStore -> fireIntentForStore(sideEffect)
        }
    }

    private fun fireIntentForStore(sideEffect: ForceAppUpdateSideEffect.OpenManufacturerStore) {
        val manufacturerStoreInfo = sideEffect.manufacturerStoreInfo
        // The app URI and the website URI each become an ACTION_VIEW intent, and
        // ApplicationUtil.openManufacturerStore decides which of the two is launched.
        val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(manufacturerStoreInfo.appUri))
        val webStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(manufacturerStoreInfo.websiteUri))
        // requireActivity throws if the fragment is not attached, so this path must run only while
        // the fragment is attached to an activity.
        ApplicationUtil.openManufacturerStore(requireActivity(), playStoreIntent, webStoreIntent)
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Back navigation is never allowed from the forced update screen
        return false
    }
}
