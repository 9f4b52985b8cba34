/*
 * Shows the user's XP progress and first badge, filling its views from each XpLevelViewState it
 * receives. onViewCreated builds XpLevelViewModel from the injected factory, lets the base class
 * continue, then dispatches ViewScreen so the ViewModel refreshes the profile. render draws every
 * state, and handleError turns error messages into toasts. The factory has to be injected before
 * onViewCreated runs, which initDependencies does through the SDK's Dagger component.
 */
package me.greenlight.learn.ui.xpstatus.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentXpLevelBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.BaseLearnFragment

class XpLevelFragment : BaseLearnFragment<FragmentXpLevelBinding, XpLevelUserAction, XpLevelViewState, Any>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override lateinit var viewModel: XpLevelViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so the lateinit override is already initialized if
        // the base class reads it there.
        viewModel = ViewModelProvider(this, viewModelFactory).get(XpLevelViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        viewModel.dispatch(XpLevelUserAction.ViewScreen)
    }

    override fun render(viewState: XpLevelViewState) {
        binding.apply {
            // A null badge leaves the name, subtitle and image as they were.
            viewState.badge?.let { badgeResult ->
                xpLevelTrackingBadgeName.text = badgeResult.name
                xpLevelTrackingBadgeSubtitle.text = badgeResult.description ?: ""

                // If the image fails to load, the default badge drawable is shown instead.
                Glide.with(badgeImage)
                    .load(badgeResult.image)
                    .fitCenter()
                    .error(R.drawable.badge_default_image)
                    .into(badgeImage)
            }

            viewState.userLearnProfile?.let { userLearnProfile ->
                xpLevelTrackingProgressText.text =
                    context?.resources?.getString(
                        R.string.learn_xp_tracking_progress,
                        userLearnProfile.xps,
                        userLearnProfile.xpsToNextLevel
                    )

                // The fraction becomes a whole percent, truncated: 0.427 gives 42, and a null
                // fraction gives 0.
                xpLevelTrackingProgressBar.progress =
                    ((userLearnProfile.progressToNextLevel ?: ZERO_PERCENT) * HUNDRED_PERCENT).toInt()

                xpLevelTrackingStartLevel.text =
                    context?.resources?.getString(
                        R.string.learn_xp_tracking_level,
                        userLearnProfile.level ?: ONE_LEVEL
                    )

                // The next level is the current one plus one, so a null level reads as 1 and 2.
                xpLevelTrackingEndLevel.text =
                    context?.resources?.getString(
                        R.string.learn_xp_tracking_level,
                        (userLearnProfile.level ?: ONE_LEVEL) + ONE_LEVEL
                    )
            }
        }
    }

    /**
     * Errors without a message show nothing.
     */
    override fun handleError(error: Throwable) {
        error.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun handleSideEffect(sideEffect: Any) { }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentXpLevelBinding.inflate(inflater, container, false)

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    companion object {
        private const val ONE_LEVEL = 1
        private const val HUNDRED_PERCENT = 100
        private const val ZERO_PERCENT = 0.0

        const val TAG = "XP_LEVEL_FRAGMENT"
        fun newInstance() = XpLevelFragment()
    }
}
