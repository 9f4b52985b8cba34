/*
 * Hosts the XP screen with a level tab and a collection tab in an MVI loop. Tab selections, the
 * back arrow and system back go to the view model as user actions. The side effects it emits swap
 * the child fragment in tab_container or leave the screen. The view model is created in
 * onViewCreated, so viewModel must not be read before then, and the level tab is requested on
 * every view creation, so a recreated view starts on it.
 */
package me.greenlight.learn.ui.xpstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentXpLevelTrackingBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.xpstatus.collection.XpCollectionFragment
import me.greenlight.learn.ui.xpstatus.level.XpLevelFragment
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

open class XpLevelTrackingFragment :
    BaseLearnFragment<FragmentXpLevelTrackingBinding, XpLevelTrackingUserAction, XpLevelTrackingViewState, XpLevelTrackingSideEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Held in a lateinit field: reading viewModel before setViewModel runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storedViewModel: XpLevelTrackingViewModel

    override val viewModel: XpLevelTrackingViewModel
        get() {
            return storedViewModel
        }

    /**
     * Public setter that lets the view model be supplied from outside; onViewCreated overwrites it
     * each time it runs.
     */
    fun setViewModel(viewModel: XpLevelTrackingViewModel) {
        storedViewModel = viewModel
    }

    /**
     * Enabled from construction. It is added in onViewCreated against viewLifecycleOwner, so it is
     * removed when the view is destroyed and added again for each new view.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dispatch(XpLevelTrackingUserAction.ExitRequested)
            }
        }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Set before super.onViewCreated so viewModel is already available when the base class
            // continues.
            setViewModel(
                ViewModelProvider(this, viewModelFactory)[XpLevelTrackingViewModel::class.java]
            )
        super.onViewCreated(view, savedInstanceState)

        // Requests the level tab so the container is filled on first display; the tab widget's
        // selection is not changed here.
        viewModel.dispatch(XpLevelTrackingUserAction.ViewLevelTab)

        val activity = requireActivity() as AppCompatActivity

        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
    }

    /**
     * The view state carries no data, so there is nothing to draw.
     */
    override fun render(viewState: XpLevelTrackingViewState) {
    }

    override fun handleSideEffect(sideEffect: XpLevelTrackingSideEffect) {
        // Side effects are singleton objects, so equality checks match them. replace() drops
        // whatever child was showing, so only one tab fragment is attached at a time.
        if (sideEffect == XpLevelTrackingSideEffect.ExitXpLevelTracking) {
            goToHomeFragment()
        } else if (sideEffect == XpLevelTrackingSideEffect.ViewXpCollection) {
            childFragmentManager.beginTransaction()
                .replace(R.id.tab_container, XpCollectionFragment.newInstance(), "XP_COLLECTION_FRAGMENT")
                .commit()
        } else if (sideEffect == XpLevelTrackingSideEffect.ViewXpLevel) {
            childFragmentManager.beginTransaction()
                .replace(R.id.tab_container, XpLevelFragment.newInstance(), "XP_LEVEL_FRAGMENT")
                .commit()
        }
    }

    override fun handleError(error: Throwable) {
        // An error with no message shows nothing.
        if (error.message != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentXpLevelTrackingBinding {
        val binding = FragmentXpLevelTrackingBinding.inflate(inflater, container, false)

        // The listener reads viewModel only when clicked, which is after onViewCreated has set it.
        binding.backArrow.setOnClickListener {
            viewModel.dispatch(XpLevelTrackingUserAction.ExitRequested)
        }

        binding.tabsSwitch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is the level tab and 1 the collection tab; a null tab or any other
                // position dispatches nothing, and reselecting a tab does nothing.
                when (tab?.position) {
                    TAB_LEVEL_POSITION -> viewModel.dispatch(XpLevelTrackingUserAction.ViewLevelTab)
                    TAB_COLLECTION_POSITION -> viewModel.dispatch(XpLevelTrackingUserAction.ViewCollectionTab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        return binding
    }

    private fun goToHomeFragment() {
        // Pops back to learnHomeFragment and keeps it on the stack, since inclusive is false.
        findNavController().popBackStack(R.id.learnHomeFragment, false)
    }

    companion object {
        /**
         * Returns the base class, not the bottom-nav variant.
         */
        fun newInstance(): XpLevelTrackingFragment {
            return XpLevelTrackingFragment()
        }

        private const val TAB_LEVEL_POSITION = 0
        private const val TAB_COLLECTION_POSITION = 1

        const val TAG = "XP_LEVEL_TRACKING_FRAGMENT"
    }
}
