/*
 * Plays a story's chapters in a StoryContentView and turns its taps, long presses and swipes into
 * one stream of StoryAction values for StoryPresenter. The presenter replies through navigate,
 * which pauses, resumes, changes chapter, retries a load or opens a call-to-action link. The
 * presenter is built in onCreate and follows the fragment lifecycle until onDestroy. The view
 * binding lives only from onCreateView to onDestroyView. Chapter callbacks from the content view
 * load each chapter's background, set its colour mode and update the viewed-chapter counts on the
 * StoryModel passed in the arguments.
 */
package me.greenlight.domain.story

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.StoryContentView
import com.drameza.ui.view.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.contentful.models.ColorMode
import me.greenlight.contentful.models.StoryModel
import me.greenlight.databinding.FragmentStoryBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.util.presses
import me.greenlight.platform.refresh.util.rxbinding.RxPressListener
import me.greenlight.platform.refresh.util.rxbinding.RxPressListener.PressState.LONG_END
import me.greenlight.platform.refresh.util.rxbinding.RxPressListener.PressState.LONG_START
import me.greenlight.platform.refresh.util.rxbinding.RxPressListener.PressState.SHORT_END
import me.greenlight.platform.refresh.util.swipesLeft
import me.greenlight.platform.refresh.util.swipesRight
import me.greenlight.platform.refresh.util.swipesUp
import me.greenlight.toolbar.ToolbarProvider
import timber.log.Timber

@AndroidEntryPoint
class StoryFragment : Hilt_StoryFragment(), StoryView, StoryContentView.StoryContentViewCallback {

  private val viewModel: StoryViewModel by viewModels()
  /**
   * requireArguments throws when the fragment has no arguments, and the cast throws when the key
   * is absent, so the fragment must be created through newInstance.
   */
  private val story: StoryModel by lazy {
    requireArguments().getParcelable<Parcelable>(ARG_KEY_USER_STORY) as StoryModel
  }
  private var _binding: FragmentStoryBinding? = null
  /**
   * Throws when accessed before onCreateView or after onDestroyView, because _binding is null
   * outside that window.
   */
  private val binding get() = _binding!!

  private lateinit var presenter: StoryPresenter
  private lateinit var storyContentView: StoryContentView

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var toolbarProvider: ToolbarProvider

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Built here because the injected schedulers and the view model are available by this point;
    // registering it as an observer lets it follow the fragment's lifecycle events.
    presenter = StoryPresenter(schedulers, viewModel, this)
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentStoryBinding.inflate(inflater, container, false)
    storyContentView = binding.storyContentView
    initStoryUI()
    // Progress starts as soon as the progress layout for every chapter exists, before the view is
    // returned to the fragment.
    storyContentView.startStoryProgress()
    return storyContentView.rootView
  }

  override fun onStart() {
    super.onStart()
    toolbarProvider.applyToolbarConfiguration(ToolBarConfigurationImpl(false))
  }

  override fun onResume() {
    super.onResume()
    // The callback is registered again on every resume, and the current chapter is reloaded so
    // playback carries on after onStop has called stopStory.
    storyContentView.initStoryContentCallback(this)
    loadContentBackground(storyContentView.getCurrentChapterIndex())
  }

  override fun onStop() {
    super.onStop()
    storyContentView.stopStory()
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  override fun onDestroyView() {
    // The content view is cleared before the binding is dropped, while the fragment's view still
    // exists.
    storyContentView.clear(this)
    _binding = null
    super.onDestroyView()
  }

  /**
   * Merges ten gesture streams into one; actions that carry a chapter index read it when the
   * gesture happens, not when the stream is built.
   */
  override fun events(): Observable<StoryAction> {
    val closeEvent: Observable<StoryAction> = storyContentView.getCloseButton()
      .clicks()
      .map { StoryAction.DismissStory(story) }
    // Tapping the last-chapter button and swiping up on the bottom area both open the current
    // chapter's call to action.
    val lastChapterCTAEvent: Observable<StoryAction> = Observable.merge(
      storyContentView.getLastChapterButton().clicks(),
      storyContentView.getBottomGestureBoundary().swipesUp(requireContext())
    )
      .map { StoryAction.NavigateToChapterCTA(story, storyContentView.getCurrentChapterIndex()) }
    val retryChapterLoadEvent = Observable.merge(
      storyContentView.getLoadingFailedImage().clicks(),
      storyContentView.getLoadingFailedText().clicks()
    )
      .map { StoryAction.RetryLoadingChapter }
    val previousChapterSwipeEvent: Observable<StoryAction> =
      storyContentView.getLeftGestureBoundary().swipesRight(requireContext())
        .map { StoryAction.TriggerPreviousChapter }
    val nextChapterSwipeEvent: Observable<StoryAction> =
      storyContentView.getRightGestureBoundary().swipesLeft(requireContext())
        .map { StoryAction.TriggerNextChapter }
    val backgroundPressEvent: Observable<StoryAction> =
      storyContentView.getBackgroundImage().presses(requireContext())
        .map { emitViewPressAction(it) }
    val playerPressEvent: Observable<StoryAction> =
      storyContentView.getPlayerView().presses(requireContext())
        .map { emitViewPressAction(it) }
    val leftBoundaryPressEvent: Observable<StoryAction> =
      storyContentView.getLeftGestureBoundary().presses(requireContext())
        .map { emitLeftBoundaryPressAction(it) }
    val rightBoundaryPressEvent: Observable<StoryAction> =
      storyContentView.getRightGestureBoundary().presses(requireContext())
        .map { emitRightBoundaryPressAction(it) }
    val bottomBoundaryPressEvent: Observable<StoryAction> =
      storyContentView.getBottomGestureBoundary().presses(requireContext())
        .map { emitBottomBoundaryPressAction(it) }

    return Observable.merge(
      listOf(
        closeEvent,
        lastChapterCTAEvent,
        retryChapterLoadEvent,
        previousChapterSwipeEvent,
        nextChapterSwipeEvent,
        backgroundPressEvent,
        playerPressEvent,
        leftBoundaryPressEvent,
        rightBoundaryPressEvent,
        bottomBoundaryPressEvent
      )
    )
  }

  /**
   * On the background and the player a short tap only resumes, while a long press pauses until it
   * is released.
   */
  private fun emitViewPressAction(pressState: RxPressListener.PressState): StoryAction {
    return when (pressState) {
      LONG_START -> StoryAction.PauseStory
      LONG_END, SHORT_END -> StoryAction.ResumeStory
    }
  }

  /**
   * A short tap on the left area goes back one chapter, the same result as swiping right there; a
   * long press pauses and its release resumes.
   */
  private fun emitLeftBoundaryPressAction(pressState: RxPressListener.PressState): StoryAction {
    return when (pressState) {
      LONG_START -> StoryAction.PauseStory
      LONG_END -> StoryAction.ResumeStory
      SHORT_END -> StoryAction.TriggerPreviousChapter
    }
  }

  /**
   * A short tap on the right area goes forward one chapter, like swiping left there.
   */
  private fun emitRightBoundaryPressAction(pressState: RxPressListener.PressState): StoryAction {
    return when (pressState) {
      LONG_START -> StoryAction.PauseStory
      LONG_END -> StoryAction.ResumeStory
      SHORT_END -> StoryAction.TriggerNextChapter
    }
  }

  /**
   * A short tap on the bottom area opens the call to action for the chapter currently showing.
   */
  private fun emitBottomBoundaryPressAction(pressState: RxPressListener.PressState): StoryAction {
    return when (pressState) {
      LONG_START -> StoryAction.PauseStory
      LONG_END -> StoryAction.ResumeStory
      SHORT_END -> StoryAction.NavigateToChapterCTA(story, storyContentView.getCurrentChapterIndex())
    }
  }

  /**
   * Handles one-time states. For OpenCTAOrDismiss the player stops, the link opens only when it is
   * non-null, and Navigated is dispatched whether or not a link was present. States not listed
   * here are ignored.
   */
  override fun navigate(state: StoryState) {
    if (state is StoryState.OpenCTAOrDismiss) {
      storyContentView.stopPlayer()
      state.ctaLink?.let { openCTA(it) }
      presenter.dispatch(StoryAction.Navigated)
    } else if (state is StoryState.RetryLoadingChapter) {
      loadContentBackground(storyContentView.getCurrentChapterIndex())
    } else if (state is StoryState.PreviousChapterTriggered) {
      storyContentView.startPreviousChapter()
    } else if (state is StoryState.NextChapterTriggered) {
      storyContentView.startNextChapter()
    } else if (state is StoryState.StoryPaused) {
      storyContentView.pauseStory()
    } else if (state is StoryState.StoryResumed) {
      storyContentView.resumeStory()
    }
  }

  private fun openCTA(link: String) {
    // Links with the app's own scheme go to the in-app deep-link router; any other link opens in a
    // custom tab tinted with teal_100.
    if (link.startsWith("greenlightme://")) {
      val router = findExternalDeepLinkRouter()
      router.route(
        Uri.parse(link)
      )
    } else {
      ViewUtils.customTabIntent(requireActivity(), link, R.color.teal_100)
    }
  }

  /**
   * Both render methods do nothing, so the screen changes only through navigate and the
   * content-view callbacks.
   */
  override fun renderFromDataModel(dataModel: StoryDataModel) {}

  override fun renderFromState(state: StoryState, uiModel: StoryUiModel) {}

  /**
   * Each chapter start runs three steps in order: count the chapter as viewed, apply its colour
   * mode, then start loading its background.
   */
  override fun onChapterStart(chapterIndex: Int) {
    incrementChapterViewCount(chapterIndex)
    updateColorMode(chapterIndex)
    loadContentBackground(chapterIndex)
  }

  override fun onChapterLoaded(chapterIndex: Int) {
    showChapter(chapterIndex)
  }

  /**
   * Finishing the last chapter dismisses the story in the same way as the close button does.
   */
  override fun onStoryCompleted() {
    presenter.dispatch(StoryAction.DismissStory(story))
  }

  private fun initStoryUI() {
    storyContentView.initStoryContentCallback(this)
    storyContentView.buildStoryProgressLayout(story.chapters.size)
    storyContentView.createExoPlayerInstance()
    storyContentView.setTitleText(story.title)
    story.iconUrl?.let { storyContentView.setStoryIconFromUrl(it) }
  }

  private fun updateColorMode(chapterIndex: Int) {
    // chapterIndex must lie in 0 until chapters.size, otherwise the list lookup throws.
    val chapter = story.chapters[chapterIndex]
    storyContentView.setColorMode(chapter.colorMode == ColorMode.DARK)
  }

  // Plays the chapter video when there is one, otherwise shows its image.
  private fun loadContentBackground(chapterIndex: Int) {
    // Also used by the retry action and onResume, so a failed or stopped chapter loads again at
    // its current index.
    val chapter = story.chapters[chapterIndex]
    storyContentView.loadChapter(
      chapter.videoUrl.ifEmpty { chapter.imageUrl },
      chapterIndex,
      chapter.videoUrl.isNotNullOrEmpty()
    )
  }

  /**
   * The per-chapter flag stops revisits from being counted twice. With chapters 0 and 1 viewed,
   * going back to 0 leaves numChaptersViewed at 2. The change is made on the StoryModel object
   * held by this fragment.
   */
  private fun incrementChapterViewCount(chapterIndex: Int) {
    val currentChapter = story.chapters[chapterIndex]
    if (!currentChapter.wasChapterViewed) {
      currentChapter.wasChapterViewed = true
      story.numChaptersViewed++
    }
  }

  private fun showChapter(chapterIndex: Int) {
    // With 4 chapters only index 3 counts as last, so the content view can show the last-chapter
    // button there.
    val isLastChapter = chapterIndex == story.chapters.size - 1
    val cta = story.chapters[chapterIndex].cta
    // Stays null when the chapter has no call to action, and the content view receives that null.
    var ctaString: String? = null
    if (cta != null) {
      ctaString = cta.text
    }
    storyContentView.showChapter(isLastChapter, ctaString)
  }

  companion object {
    /**
     * The key is prefixed with the class name, and story reads the argument back with this same
     * key.
     */
    private const val ARG_KEY_USER_STORY = "StoryFragment.ARG_KEY_USER_STORY"

    const val TAG = "StoryFragment"

    /**
     * Stores the story in the arguments bundle under ARG_KEY_USER_STORY so the lazy story property
     * can read it back later.
     */
    fun newInstance(userStory: StoryModel): StoryFragment {
      val bundle = Bundle().apply { putParcelable(ARG_KEY_USER_STORY, userStory) }

      Timber.tag(TAG)
        .i("newInstance")

      return StoryFragment().apply { arguments = bundle }
    }
  }
}
