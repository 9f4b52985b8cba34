/*
 * Shared base screen showing a lesson's details to a parent, built on an MVI fragment. Views
 * dispatch user actions to ParentVisibilityDetailsViewModel, and render and handleSideEffect turn
 * its state and effects back into views. Three steps must run in order: Dagger injection in
 * onCreateView, view model creation in onViewCreated, then the subclass's populateView, which
 * dispatches the first action. Each render fills three parts from one view state: the thumbnail
 * with its completion date, the title with its Markdown description, and the share or reward
 * button label. Subclasses supply populateView and add video and reward effects; only the share
 * dialog is handled here.
 */
package me.greenlight.learn.ui.parentvisibility.details

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.noties.markwon.Markwon
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentParentVisibilityDetailsBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.extensions.showShareIntent
import me.greenlight.learn.ui.model.ChildProfileData
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.core.data.user.Gender

abstract class BaseParentVisibilityDetailsFragment :
    MVIFragment<
            FragmentParentVisibilityDetailsBinding,
            ParentVisibilityDetailsUserAction,
            ParentVisibilityDetailsViewState,
            ParentVisibilityDetailsSideEffect>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lateinit and only assigned in onViewCreated, so any read before that throws.
     */
    override lateinit var viewModel: ParentVisibilityDetailsViewModel

    companion object {
        const val ARG_LESSON = "arg_lesson"

        /**
         * Packs the lesson and the optional child profile. The profile key is a bare string
         * literal that ParentVisibilityDetailsFragment reads back by the same text, so both must
         * change together. A null profile is stored as null and reads back as null.
         */
        fun createArgumentBundle(lesson: LessonCatalogWithCompletion, childProfileData: ChildProfileData?) =
            Bundle().apply {
                putSerializable(ARG_LESSON, lesson)
                putSerializable("arg_child_profile", childProfileData)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection comes before super so viewModelFactory is set by the time onViewCreated builds
        // the view model.
        LearnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before super and before populateView, because populateView dispatches to
        // viewModel right away.
        viewModel = ViewModelProvider(this, viewModelFactory)[ParentVisibilityDetailsViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        populateView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentParentVisibilityDetailsBinding {
        return FragmentParentVisibilityDetailsBinding.inflate(inflater, container, false).apply {
            // These lambdas read viewModel only when a click happens, so wiring them here, before
            // viewModel is assigned, works.
            cardViewVideoThumb.setOnClickListener {
                viewModel.dispatch(ParentVisibilityDetailsUserAction.VideoClicked)
            }
            buttonShareReward.setOnClickListener {
                viewModel.dispatch(ParentVisibilityDetailsUserAction.CTAClicked)
            }
        }
    }

    abstract fun populateView()

    override fun render(viewState: ParentVisibilityDetailsViewState) {
        setupVideoThumbnail(viewState)
        setupLessonText(viewState)
        setupButtonText(viewState)
    }

    override fun handleError(error: Throwable) {
    }

    /**
     * Only the share dialog is handled here, with text built from the lesson title and deep link;
     * any other effect is dropped unless a subclass catches it first.
     */
    override fun handleSideEffect(sideEffect: ParentVisibilityDetailsSideEffect) {
        when (sideEffect) {
            is ParentVisibilityDetailsSideEffect.OpenShareDialog -> {
                showShareIntent(
                    getString(
                        R.string.parent_visibility_lesson_details_share,
                        sideEffect.lessonTitle,
                        sideEffect.lessonDeeplink
                    ))
            }
            else -> Unit
        }
    }

    /**
     * Completed lessons show the reward label. Otherwise the share label is filled with a pronoun
     * picked from gender: FEMALE gives the female pronoun string, while null or any gender other
     * than MALE or FEMALE falls to the other pronoun.
     */
    private fun setupButtonText(viewState: ParentVisibilityDetailsViewState) {
        if (viewState.isLessonCompleted) {
            binding.buttonShareReward.text = getString(R.string.parent_visibility_details_reward_button)
        } else {
            val pronoun: Int = when (viewState.gender) {
                Gender.MALE -> R.string.parent_visibility_gender_male_pronoun
                Gender.FEMALE -> R.string.parent_visibility_gender_female_pronoun
                else -> R.string.parent_visibility_gender_other_pronoun
            }
            binding.buttonShareReward.text =
                getString(R.string.parent_visibility_details_share_button, getString(pronoun))
        }
    }

    private fun setupLessonText(viewState: ParentVisibilityDetailsViewState) {
        binding.textViewTitle.setText(viewState.lessonTitle)
        // A new Markwon instance renders lessonDescription as Markdown into the description view
        // on every render.
        Markwon.create(requireContext()).setMarkdown(binding.textViewDescription, viewState.lessonDescription)
    }

    private fun setupVideoThumbnail(viewState: ParentVisibilityDetailsViewState) {
        // The listener keeps the binding of this render pass, not whatever binding exists when the image arrives
        val viewBinding = binding
        // The completion date line appears only for completed lessons; otherwise GONE removes it
        // from the layout.
        if (viewState.isLessonCompleted) {
            binding.textViewCompletionDate.visibility = View.VISIBLE
            binding.textViewCompletionDate.text = getString(
                R.string.parent_visibility_lesson_completed_date,
                viewState.completedDate
            )
        } else {
            binding.textViewCompletionDate.visibility = View.GONE
        }

        Glide.with(requireContext())
            .load(viewState.thumbnailUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's usual behaviour for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The card turns black only once an image has loaded. Returning false still
                    // lets Glide set the drawable into imageViewThumb.
                    viewBinding.cardViewVideoThumb.setCardBackgroundColor(Color.BLACK)
                    return false
                }
            })
            .into(binding.imageViewThumb)
        // An empty videoUrl hides the play icon and makes the card unclickable, so taps on it
        // don't dispatch VideoClicked.
        binding.imageViewPlay.visibility = if (viewState.videoUrl.isEmpty()) View.GONE else View.VISIBLE
        binding.cardViewVideoThumb.isClickable = viewState.videoUrl.isNotEmpty()
    }
}
