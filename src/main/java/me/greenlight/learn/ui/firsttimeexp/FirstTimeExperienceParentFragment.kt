/*
 * Shows a parent the first-time screen about a child's learning, using the profile, child name and
 * profile data passed in the fragment arguments. On view creation it sends a ViewScreen action to
 * the injected view model. The view model answers through render, which fills one of two layouts
 * depending on whether the child is engaged, and through handleSideEffect. That method closes the
 * SDK, opens the sample lesson, opens the blog link or shows a share sheet. The back key and the
 * close button both dispatch Close instead of popping the back stack.
 */
package me.greenlight.learn.ui.firsttimeexp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.LearnSoundManager
import me.greenlight.learn.R
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.databinding.FragmentParentFirstTimeExpBinding
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.segment.outro.gone
import me.greenlight.learn.ui.segment.outro.visible

class FirstTimeExperienceParentFragment: BaseLearnFragment<FragmentParentFirstTimeExpBinding, ExperienceUserAction, ExperienceViewState, ExperienceSideEffect>() {
    @Inject
    override lateinit var viewModel: FirstTimeExperienceViewModel
    /**
     * Read lazily so the arguments are in place when it is first used. requireArguments throws if
     * the fragment has none, and a missing key gives an empty string. The value is also passed on
     * to the sample lesson.
     */
    private val profileType by lazy { requireArguments().getString("profile_type", "") }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this@FirstTimeExperienceParentFragment)
    }

    /**
     * Created enabled, so while it is registered it takes every back press and turns it into a
     * Close action.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private fun onBackPressed() {
        viewModel.dispatch(ExperienceUserAction.Close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, no ViewScreen action is sent. If child_name is missing, the template
        // yields the text "null". The safe cast yields null when the profile data is absent or of
        // another type.
        arguments?.let {
            val childName = "${it.getString("child_name")}"
            val data = it.getSerializable("child_profile_data") as? CardChildProfileData
            viewModel.dispatch(ExperienceUserAction.ViewScreen(childName, data, profileType))
        }

        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Runs on every new state, so the click listener is set again and the background sound is
     * started again each time sounds are enabled.
     */
    override fun render(viewState: ExperienceViewState) = binding.run {
        // Only the engaged branch changes visibility, hiding the coin and pig views and showing
        // the party views. The other branch leaves visibility as it was.
        if (viewState.isChildEngaged)  { renderEngagedChildInfo(viewState) }
        else                        { renderUnengagedChildInfo(viewState) }
        buttonSampleLesson.setOnClickListener { viewModel.dispatch(ExperienceUserAction.PlaySampleClicked) }

        if (viewState.soundsEnable)
            context?.let {
                LearnSoundManager.playBackgroundResource(
                    it, R.raw.level_up_shell_introscreen, true, true, 1L, 1L
                )
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopped in onDestroy rather than when the view is torn down, so the sound lasts as long
        // as the fragment.
        LearnSoundManager.stopBackgroundResource(R.raw.level_up_shell_introscreen)
    }

    override fun handleSideEffect(sideEffect: ExperienceSideEffect) {
        if (sideEffect is ExperienceSideEffect.Close) {
            // Passes null when there is no parent fragment or it has no activity.
            LearnSDK.closeSDK(parentFragment?.activity?.supportFragmentManager)
        } else if (sideEffect == ExperienceSideEffect.StartSampleLesson) {
            context?.let { LearnSoundManager.playOneTimeAudio(it, R.raw.button_2) }
            // The sample lesson gets an empty lesson id plus a flag marking it as the parent's
            // sample.
            findNavController().navigate(R.id.introSegmentFragment, Bundle().apply {
                putString("lesson_id", "")
                putString("profile_type", profileType)
                putBoolean("parent_sample_lesson", true)
            })
        } else if (sideEffect == ExperienceSideEffect.GoToLevelUpBlog) {
            Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.level_up_blog_url))).also {
                startActivity(it)
            }
        } else if (sideEffect == ExperienceSideEffect.OpenShareDialog) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, getString(R.string.share_first_time_exp))
                type = "text/plain"
            }

            // A null title leaves the chooser with its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    override fun handleError(error: Throwable) {
        // Errors without a message show nothing.
        error.message?.run { Toast.makeText(context, this, Toast.LENGTH_LONG).show() }
    }

    private fun renderEngagedChildInfo(viewState: ExperienceViewState)  = binding.apply {
        // completedLessonCount both picks the plural form and fills the second placeholder. For
        // example, in English 1 selects the "one" form and 3 the "other" form.
        title.text = resources.getQuantityString(
            R.plurals.engaged_child_first_time_title, viewState.completedLessonCount,
            viewState.childName, viewState.completedLessonCount)
        submitButton.text = getString(R.string.learn_more)
        submitButton.setOnClickListener { viewModel.dispatch(ExperienceUserAction.LearnMoreClicked) }
        textViewBrain.text = getString(R.string.child_last_completed_lesson, viewState.lastCompletedLessonTitle)
        imageViewCoins.gone()
        textViewCoins.gone()
        imageViewPig.gone()
        textViewPig.gone()
        imageViewParty.visible()
        textViewParty.visible()
    }

    private fun renderUnengagedChildInfo(viewState: ExperienceViewState)  = binding.apply {
        submitButton.text = resources.getString(R.string.invite_child_name, viewState.childName)
        submitButton.setOnClickListener { viewModel.dispatch(ExperienceUserAction.ShareChild) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentParentFirstTimeExpBinding.inflate(inflater, container, false).apply {
            // Set once at inflation, unlike the listeners that render sets.
            buttonClose.setOnClickListener { viewModel.dispatch(ExperienceUserAction.Close) }
        }
}
