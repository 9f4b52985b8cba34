/*
 * Runs the SOS trigger screen: a list of contacts the user checks, and a slide-to-confirm button,
 * both feeding actions to SosTriggerViewModel. onViewCreated wires the toolbar, the adapter's row
 * listeners and the slider to view-model actions. Each state then reaches render, which submits
 * the contact list and restyles the slider from the checked flags. The NavigateToSosSent side
 * effect resets the slider and opens the emergency-event screen. Toolbar subscriptions live in one
 * CompositeDisposable that is cleared in onDestroyView.
 */
package me.greenlight.safety.sos.trigger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.getFragmentActivity
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.databinding.SafetySosTriggerFragmentBinding

@AndroidEntryPoint
class SosTriggerFragment : Hilt_SosTriggerFragment<SafetySosTriggerFragmentBinding, SosTriggerAction, SosTriggerState, Any>(),
    OnBackPressListener,
    LegacySafetyFragment {

    @Inject
    lateinit var bottomNavConfig: BottomNavConfig

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var safetyNavigator: SafetyNavigator

    private var sosTriggerAdapter: SosTriggerAdapter? = null
    override val viewModel: SosTriggerViewModel by viewModels()
    private val subscriptions = CompositeDisposable()
    /**
     * Starts true and is overwritten by toggleSosButtonColor on each render that contains the 911
     * contact; otherwise it keeps its last value.
     */
    private var is911Flow = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = SafetySosTriggerFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()

        // render uses a safe call on the adapter, so a state rendered before the adapter below is
        // assigned skips the list update.
        viewModel.dispatch(SosTriggerAction.ViewScreen)

        // Row listeners only dispatch actions; the checked flags the rows show come back through
        // render in the next state.
        sosTriggerAdapter = SosTriggerAdapter().apply {
            toggle911Listener = {
                viewModel.dispatch(SosTriggerAction.Toggle911)
            }
            toggleFamilyListener = {
                viewModel.dispatch(SosTriggerAction.ToggleFamilyMember(it))
            }
        }
        binding.recyclerViewContacts.apply {
            // With no animator, rows re-submitted after every toggle change in place without
            // change animations.
            itemAnimator = null
            adapter = sosTriggerAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(binding.recyclerViewContacts.context, RecyclerView.VERTICAL)
            // The !! throws if the divider drawable cannot be resolved.
            val dividerDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.sos_family_member_divider
            )!!
            dividerItemDecoration.setDrawable(dividerDrawable)
            addItemDecoration(dividerItemDecoration)
        }

        // Fires once the slide completes; the slider stays at its end position until
        // handleSideEffect resets it.
        binding.buttonSosTrigger.setOnSidedListener {
            viewModel.dispatch(SosTriggerAction.TriggerSos)
        }
    }

    private fun configureToolbar() {
        binding.toolbar.apply {
            applyConfiguration(
                ToolBarConfigurationImpl(
                    toolBarBackgroundColor = ToolBarBackgroundColor.BLACK_5,
                    navigationIcon = ToolBarNavigationIcon.CLOSE_X,
                    title = context.getString(R.string.safety_sos)
                )
            )

            // Only BACK clicks pass the filter; the subscription joins subscriptions, so clearing
            // them in onDestroyView stops it.
            toolBarClicks.filter { it == ToolBarElement.BACK }
                .subscribe {
                    requireActivity().onBackPressed()
                }
                .addTo(subscriptions)
        }
    }

    override fun render(viewState: SosTriggerState) {
        sosTriggerAdapter?.submitList(viewState.contacts)

        // The 911 row is recognised only by its firstName being "911"; with no such row, the
        // button colours and is911Flow are left as they were.
        val emergencyCall911 = viewState.contacts.find { it.firstName == "911" }
        emergencyCall911?.let {
            toggleSosButtonColor(emergencyCall911.isChecked)
        }

        // Runs after the colour switch so the disabled style wins when nothing is checked.
        // Example: 911 present but unchecked, no other row checked, gives mint from
        // toggleSosButtonColor(false), then black_5 and the disabled icon here. With any row
        // checked, enableSlider only sets isSliderEnabled and keeps the 911 or family colours.
        enableSlider(viewState.contacts.any { it.isChecked })
    }

    override fun handleSideEffect(sideEffect: Any) {
        when (sideEffect) {
            is SosTriggerSideEffect.NavigateToSosSent -> {
                // Reset before navigating, so the slider is back at its start if this screen is
                // shown again.
                binding.buttonSosTrigger.resetSlider()
                safetyNavigator.openSendEmergencyEvent(this, sideEffect.contacts, sideEffect.safetyEmergencyEvent)
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Errors are ignored on this screen
    }

    private fun toggleSosButtonColor(is911Selected: Boolean) {
        is911Flow = is911Selected
        if (is911Selected) {
            binding.buttonSosTrigger.apply {
                setMainLayoutBackground(me.greenlight.safety.R.drawable.rounded48_rectangle_red_10)
                setSlidingBackground(me.greenlight.safety.R.drawable.rounded48_rectangle_white)
                setSliderIcon(me.greenlight.safety.R.drawable.ic_sos_slider_911)
                setSliderTextColor(me.greenlight.safety.R.color.black_100)
            }
        } else {
            binding.buttonSosTrigger.apply {
                setMainLayoutBackground(me.greenlight.safety.R.drawable.rounded48_rectangle_mint_10)
                setSlidingBackground(me.greenlight.safety.R.drawable.rounded48_rectangle_white)
                setSliderIcon(me.greenlight.safety.R.drawable.ic_sos_slider_family)
                setSliderTextColor(me.greenlight.safety.R.color.black_100)
            }
        }
    }

    private fun enableSlider(enable: Boolean) {
        binding.buttonSosTrigger.apply {
            isSliderEnabled = enable
            if (!enable) {
                setMainLayoutBackground(me.greenlight.safety.R.drawable.rounded48_rectangle_black_5)
                setSlidingBackground(me.greenlight.safety.R.drawable.rounded48_rectangle_white)
                setSliderIcon(me.greenlight.safety.R.drawable.ic_sos_slider_disabled)
                setSliderTextColor(me.greenlight.safety.R.color.black_50)
            }
        }
    }

    /**
     * Always returns false, because navigation is done here. With bottom nav enabled the hosting
     * activity is finished. Otherwise the back stack is popped to the "safety" tag when that
     * fragment exists, else to "ParentFamilyMemberFragment".
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (bottomNavConfig.isBottomNavEnabled()) {
            context?.getFragmentActivity()?.let {
                it.finish()
            }
        } else {
            val safetyFragment = activity?.supportFragmentManager?.findFragmentByTag("safety")
            if (safetyFragment == null) {
                activity?.popBackTo("ParentFamilyMemberFragment")
            } else {
                activity?.popBackTo("safety")
            }
        }
        return false
    }

    override fun onDestroyView() {
        // Detaches the adapter while binding is still available, before super tears the view down.
        binding.recyclerViewContacts.adapter = null
        super.onDestroyView()
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a recreated view can
        // add new toolbar subscriptions to it.
        subscriptions.clear()
    }

    companion object {
        fun newInstance() = SosTriggerFragment()
    }
}
