/*
 * Shows a completion screen for under-13 kid-first registration, with no handlers of its own. It
 * shares the onboarding view model with its host activity. Each time the screen starts, it asks
 * that view model to hide navigation, and its back-press listener refuses to let the user go back.
 */
package me.greenlight.onboarding.kidfirstreg.under13complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentKidfirstregUnder13completeBinding

class KidFirstRegUnder13CompleteFragment : Fragment(), OnBackPressListener {
    companion object {
        fun newInstance() = KidFirstRegUnder13CompleteFragment()
    }

    /**
     * Scoped to the activity, so dispatches reach the same instance the other onboarding screens
     * use.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the root view is returned and the binding is not stored, so nothing in the layout
        // is touched after inflation.
        val binding = OnboardingFragmentKidfirstregUnder13completeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    /**
     * Answers false whether or not the press came from the toolbar.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean) = false
}
