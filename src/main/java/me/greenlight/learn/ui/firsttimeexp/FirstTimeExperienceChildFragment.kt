/*
 * Fragment for the first-time learning screen. On view creation it reads a child name, profile
 * data and profile type from its arguments and sends them to the injected view model as a
 * ViewScreen action. The view model answers in two ways: rendered state, which starts looping
 * background sound, and side effects, which pick a background video, close the SDK, open the intro
 * segment or pop back to home. The close button and the system back press both dispatch Close, and
 * the submit button dispatches Start.
 */
package me.greenlight.learn.ui.firsttimeexp

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.LearnSoundManager
import me.greenlight.learn.R
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.databinding.FragmentChildFirstTimeExpBinding
import me.greenlight.learn.ui.BaseLearnFragment

class FirstTimeExperienceChildFragment : BaseLearnFragment<FragmentChildFirstTimeExpBinding,
        ExperienceUserAction, ExperienceViewState, ExperienceSideEffect>() {

    /**
     * Read on first use; it falls back to an empty string when the argument is absent, and
     * requireArguments throws if the fragment has no arguments bundle.
     */
    private val profileType: String by lazy {
        requireArguments().getString("profile_type", "")
    }

    @Inject
    override lateinit var viewModel: FirstTimeExperienceViewModel

    /**
     * Enabled from creation, so once registered it takes over the system back press and turns it
     * into a Close action instead of the default pop.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

    private fun onBackPressed() {
        viewModel.dispatch(ExperienceUserAction.Close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val learnData = requireArguments()

        @Suppress("DEPRECATION")
        val data = learnData.getSerializable("child_profile_data") as? CardChildProfileData
        val name = learnData.getString("child_name")
        viewModel.dispatch(ExperienceUserAction.ViewScreen(name, data, profileType))
        (requireActivity() as AppCompatActivity)
            .onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }


    override fun onResume() {
        super.onResume()
        // Restarts the VideoView on every resume; its source is only set once a PlayVideo or
        // PlayAlternateVideo side effect calls playVideo.
        binding.videoId.start()
    }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    override fun render(viewState: ExperienceViewState) {
        binding.apply {
            if (viewState.soundsEnable) {
                // Sound starts only while the fragment is attached, since a detached fragment has
                // no context.
                context?.let {
                    LearnSoundManager.playBackgroundResource(it,
                        R.raw.level_up_shell_introscreen, true, true, 1, 1)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopped in onDestroy rather than onDestroyView, so the intro sound outlives the view
        // until the fragment itself is destroyed.
        LearnSoundManager.stopBackgroundResource(R.raw.level_up_shell_introscreen)
    }

    override fun handleSideEffect(sideEffect: ExperienceSideEffect) {
        when (sideEffect) {
            ExperienceSideEffect.PlayVideo -> playVideo(R.raw.background_video)
            ExperienceSideEffect.PlayAlternateVideo -> playVideo(R.raw.background_video_variation3)
            is ExperienceSideEffect.Close -> {
                // Null when there is no parent fragment or activity; the null is passed to
                // closeSDK as it is.
                val fragmentManager = parentFragment?.activity?.supportFragmentManager
                LearnSDK.apply { closeSDK(fragmentManager) }
            }
            is ExperienceSideEffect.StartLesson -> {
                context?.let { LearnSoundManager.playOneTimeAudio(it, R.raw.button_2)
                }
                findNavController().navigate(
                    R.id.introSegmentFragment,
                    bundleOf(
                        "lesson_id" to "",
                        "profile_type" to sideEffect.startData.profileType,
                        "child_name" to sideEffect.startData.userName,
                        "first_user_experience_lesson" to sideEffect.startData
                            .isFirstTimeUserExperienceLesson
                    )
                )
            }
            is ExperienceSideEffect.StartHome -> {
                // Passing false keeps learnHomeFragment on the stack and pops only the
                // destinations above it.
                findNavController().popBackStack(R.id.learnHomeFragment, false)
            }
            else -> Unit
        }
    }

    override fun handleError(error: Throwable) {
        // Errors without a message are dropped silently.
        if (error.message != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChildFirstTimeExpBinding {
        return FragmentChildFirstTimeExpBinding.inflate(inflater, container, false).apply {
            buttonClose.setOnClickListener {
                viewModel.dispatch(ExperienceUserAction.Close)
            }
            submitButton.setOnClickListener {
                viewModel.dispatch(ExperienceUserAction.Start)
            }
        }
    }

    private fun playVideo(videoRaw: Int) {
        val binder = binding
        // Builds an android.resource URI from the package name and the numeric raw resource id.
        val uri = Uri.parse(
            "android.resource://" + requireContext().packageName
                    + "/" + videoRaw
        )
        binder.videoId.setVideoURI(uri)
        binder.videoId.setOnPreparedListener { player ->
            player.isLooping = true
            // Setting both channels to zero mutes the looping video.
            player.setVolume(0f, 0f)
            // Clear the placeholder background once rendering starts
            player.setOnInfoListener { _, what, _ ->
                when (what) {
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        binder.videoId.setBackgroundColor(Color.TRANSPARENT)
                        true
                    }
                    else -> false
                }
            }

            // Adjust scaling ratio
            val videoWidth = player.videoWidth.toFloat()
            val videoHeight = player.videoHeight.toFloat()
            val videoRatio = videoWidth / videoHeight
            val screenRatio = binder.videoId.width.toFloat() / binder.videoId.height
            // Stretches one axis so the video fills the view. A 1920x1080 video (1.78) in a
            // 1080x1920 view (0.5625) gives 3.16, so scaleX becomes 3.16. A 1080x1920 video in a
            // 1080x1080 view gives 0.5625, so scaleY becomes 1.78.
            val scaleValue = videoRatio / screenRatio
            // A zero-sized view makes the ratio NaN, which fails this test, so the else branch
            // runs and its NaN check resets scaleY to 1.
            if (scaleValue >= SCALE_VALUE) {
                binder.videoId.scaleX = if (scaleValue.isNaN()) SCALE_VALUE else scaleValue
            } else {
                val inv = SCALE_VALUE / scaleValue
                binder.videoId.scaleY = if (inv.isNaN()) SCALE_VALUE else inv
            }
        }
    }

    companion object {
        /**
         * Passes an empty bundle, so requireArguments succeeds while profile type reads as empty
         * and the name and data read as null.
         */
        fun newInstance(): FirstTimeExperienceChildFragment {
            return FirstTimeExperienceChildFragment().apply {
                arguments = bundleOf()
            }
        }
        /**
         * A scale of 1 means no stretch; it serves both as the branch threshold and as the NaN
         * fallback.
         */
        private const val SCALE_VALUE = 1f
    }
}
