/*
 * Shows the learning home list and its animated header, and hands every tap, lifecycle step and
 * deeplink to LearnHomeViewModel as a LearnHomeUserAction. The view model answers in two ways:
 * render draws each state, and handleSideEffect carries out one-off effects such as navigation,
 * dialogs, the notification-permission request and closing the SDK. onCreate must inject
 * dependencies and build the view model before any lazy property that reads viewModel is touched.
 * Saved-state flags and argument keys are consumed and cleared so each redirect, completed lesson
 * or deeplink is acted on only once.
 */
package me.greenlight.learn.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.LearnSoundManager
import me.greenlight.learn.R
import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.databinding.FragmentLearnHomeBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.glui.LearnComposeTheme
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.ui.materialactivity.LearnSDKMaterialActivity
import me.greenlight.learn.ui.model.HomeStatusType
import me.greenlight.learn.ui.model.LessonData
import me.greenlight.learn.ui.model.SubjectItem
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUp
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel
import me.greenlight.learn.ui.segment.flyup.QuestInfoFlyUp
import me.greenlight.learn.ui.view.dialog.HeartsSegmentDialog
import me.greenlight.learn.ui.view.flyup.PromptDialog
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.learn.util.deeplink.LearnDeeplinkPath

open class LearnHomeFragment(

) :
    BaseLearnFragment<FragmentLearnHomeBinding, LearnHomeUserAction, LearnHomeViewState, LearnHomeSideEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override lateinit var viewModel: LearnHomeViewModel

    /**
     * The value is cached on first read, which happens in onCreate before the key is removed.
     * Later reads in this instance keep the cached flow even though the bundle no longer holds it.
     */
    private val firstTimeExperienceFlow by lazy {
        requireArguments().getSerializable("FirstTimeExperienceFlow") as FirstTimeExperienceFlow?
    }

    /**
     * Calls into viewModel, so it must not be read before onCreate assigns viewModel; the lateinit
     * would throw.
     */
    protected val profileType by lazy { viewModel.getProfileType(firstTimeExperienceFlow) }

    @Inject
    lateinit var congratsFlyUpViewModel: CongratsFlyUpViewModel

    /**
     * Built on the first OpenCongratsModal effect and reused for every later one; it registers
     * with the activity's result registry, not the fragment's.
     */
    private val dialog by lazy {
        CongratsFlyUp(
            requireContext(), requireActivity().activityResultRegistry, profileType, congratsFlyUpViewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next line, because viewModelFactory is only set by injection.
        initDependencies()
        viewModel = ViewModelProvider(this, viewModelFactory)[LearnHomeViewModel::class.java]
        // The view model's reaction to this redirect check comes back through handleSideEffect,
        // for example as OpenFirstTimeExperience or StartParentVisibilityHome.
        viewModel.dispatch(
            LearnHomeUserAction.CheckRedirect(
                firstTimeExperienceFlow, requireArguments().getSerializable("ParentVisibilityData") as ParentVisibilityChildInfo
            )
        )

        // Cleared after the lazy read so the first-time flow is not offered again by this bundle.
        arguments?.remove("FirstTimeExperienceFlow")
        // Runs after viewModel is assigned because the check may dispatch an action.
        checkNotificationPermission()
    }

    override fun onResume() {
        super.onResume()
        // The completed-lesson flag is null if no destination ever set it. The deeplink flag stays
        // true only until evaluateParams removes the key.
        viewModel.dispatch(
            LearnHomeUserAction.ScreenResumed(
                findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(
                    ARG_COMPLETED_LESSON
                ), arguments?.containsKey("DeeplinkData") ?: false
            )
        )
        // Reset so a completed lesson is reported on one resume only; the next resume passes
        // false.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(
            ARG_COMPLETED_LESSON, false
        )
    }

    /**
     * Moves the header opposite to the list so it scrolls with the content. Example: top at 0, a
     * scroll with dy = 30 sets the position to -30 and the header top to -30.
     */
    private val synchronizedScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                synchronizedAnimationPos -= dy
                binding.animationHomeHeader.top = synchronizedAnimationPos
            }
        }
    }

    /**
     * Lives on the fragment, not the view, so it survives view recreation: onPause stores it and
     * inflateBinding puts it back.
     */
    private var synchronizedAnimationPos: Int = 0

    /**
     * Held by the fragment, so the same adapter is reattached each time the view is inflated.
     * Lesson taps from the list use the LESSON_LIST entry, while recommendation taps use
     * RECOMMENDATION.
     */
    private val learnHomeListAdapter by lazy {
        LearnHomeListAdapter(
            { subjectItem: SubjectItem ->
                viewModel.dispatch(
                    LearnHomeUserAction.SubjectSelected(
                        subjectId = subjectItem.subject.id
                    )
                )
            },
            { lessonData: LessonData ->
                context?.let { LearnSoundManager.playOneTimeAudio(it, R.raw.button_2) }
                // The sound is skipped when the fragment is detached, but the action is still
                // dispatched.
                viewModel.dispatch(
                    LearnHomeUserAction.LessonSelected(
                        lessonId = lessonData.lesson.lesson.id, entry = LearnHomeEntry.LESSON_LIST
                    )
                )
            },
            { subjectId ->
                viewModel.dispatch(LearnHomeUserAction.SubjectSelected(subjectId))
            },
            { lessonId ->
                context?.let { LearnSoundManager.playOneTimeAudio(it, R.raw.button_2) }
                // Same sound-then-dispatch order as a list lesson; only the entry differs.
                viewModel.dispatch(LearnHomeUserAction.LessonSelected(lessonId, LearnHomeEntry.RECOMMENDATION))
            },
            arguments?.getInt(CLOSE_BUTTON_VISIBLE, 0) ?: 0,
            {
                viewModel.dispatch(LearnHomeUserAction.CloseClicked)
            },
            { status: HomeStatusType ->
                viewModel.dispatch(LearnHomeUserAction.StatusClicked(status))

            },
            { viewModel.dispatch(LearnHomeUserAction.SkinConfigClicked) },
            { viewModel.dispatch(LearnHomeUserAction.OpenCongratsModal) },
            {
                viewModel.dispatch(LearnHomeUserAction.QuestInfoClicked(it))
            },
            {
                viewModel.dispatch(LearnHomeUserAction.TermsLinkClicked(it))
            }
        ).apply { setHasStableIds(true) }
    }

    /**
     * Called for each new state. Error visibility changes at once, but list and loader visibility
     * change only in the submitList callback, so the loader stays until the new list has been
     * applied.
     */
    override fun render(viewState: LearnHomeViewState) {
        binding.loading.setAnimation(ConfigManager.homeLoader)
        binding.generalErrorMessage.setVisibility(if (viewState.generalError) View.VISIBLE else View.GONE)
        learnHomeListAdapter.submitList(viewState.homeDataList) {
            binding.recyclerViewHomeList.visibility = if (!viewState.loading) View.VISIBLE else View.GONE
            binding.loading.visibility = if (!viewState.loading) View.GONE else View.VISIBLE
        }
        // Re-registered on every render. A retry hides the error, shows the loader and reloads
        // through ViewScreen without waiting for a new state.
        binding.buttonTryAgain.setOnClickListener {
            binding.generalErrorMessage.setVisibility(View.GONE)
            binding.loading.setVisibility(View.VISIBLE)
            viewModel.dispatch(LearnHomeUserAction.ViewScreen(profileType))
        }
        // Runs on every render, so the quest flyup follows the current state.
        updateQuestInfoDialog(viewState)
    }

    /**
     * The runtime notification permission exists only from API 33. On lower levels nothing is
     * dispatched, and a granted permission also dispatches nothing.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val status = ContextCompat.checkSelfPermission(requireContext(), permission)
            if (status != PackageManager.PERMISSION_GRANTED) {
                viewModel.dispatch(LearnHomeUserAction.EvaluateNotificationPermission(permission))
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created. A denial dispatches nothing.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                viewModel.dispatch(LearnHomeUserAction.NotificationPermissionGranted)
            }
        }

    /**
     * The permission path runs over several round trips: ShowPrompt shows a prompt, its action
     * sends RequestPermission, and a later RequestNotificationPermission effect launches the
     * system request.
     */
    override fun handleSideEffect(sideEffect: LearnHomeSideEffect) {
        when (sideEffect) {
            is LearnHomeSideEffect.OpenLessonSegment -> {
                openLessonSegment(sideEffect.lessonId)
            }

            is LearnHomeSideEffect.CloseHome -> {
                (activity as? LearnSDKMaterialActivity)?.setResult(Activity.RESULT_OK)
                // setResult on the line above runs only when the host is a
                // LearnSDKMaterialActivity; closing is attempted for any host.
                LearnSDK.closeSDK(activity?.supportFragmentManager)
            }

            is LearnHomeSideEffect.OpenSkinConfig -> {
                openSkinConfigFragment()
            }

            is LearnHomeSideEffect.OpenRewardCatalog -> {
                openRewardsFragment(sideEffect.tabToShow)
            }

            is LearnHomeSideEffect.OpenXpLevelTracking -> {
                openXpLevelTracking()
            }

            is LearnHomeSideEffect.OpenFirstTimeExperience -> {
                // Any flow other than Parent or Child falls through to a normal home load.
                when (val flow = sideEffect.flow) {
                    is FirstTimeExperienceFlow.Parent -> {
                        findNavController().navigate(
                            R.id.action_learnHomeFragment_to_firstTimeExperienceParentFragment,
                            Bundle().apply {
                                putString(ARG_CHILD_NAME, flow.childName)
                                putString(PROFILE_TYPE, profileType)
                                putSerializable(ARG_CHILD_PROFILE_DATA, flow.cardChildProfileData)
                            })
                    }

                    is FirstTimeExperienceFlow.Child -> {
                        findNavController().navigate(
                            R.id.action_learnHomeFragment_to_firstTimeExperienceChildFragment,
                            Bundle().apply {
                                putSerializable(ARG_CHILD_PROFILE_DATA, flow.cardChildProfileData)
                                putString(PROFILE_TYPE, profileType)
                                // The child name is forwarded from this fragment's own arguments,
                                // not taken from the flow.
                                putString(ARG_CHILD_NAME, requireArguments().getString(ARG_CHILD_NAME))
                            })
                    }

                    else -> {
                        viewModel.dispatch(LearnHomeUserAction.ViewScreen(profileType))
                    }
                }
            }

            is LearnHomeSideEffect.OpenHealthDialog -> {
                // Health is widened to Double for the dialog; the other values are passed as they
                // are.
                HeartsSegmentDialog.newInstance(
                    sideEffect.health.toDouble(),
                    sideEffect.maxHealth,
                    sideEffect.healthRefreshHours,
                    sideEffect.text,
                ).show(
                    childFragmentManager, HeartsSegmentDialog.TAG
                )
            }

            is LearnHomeSideEffect.EvaluateParams -> {
                evaluateParams()
            }

            is LearnHomeSideEffect.OpenCongratsModal -> {
                dialog.show()
            }

            is LearnHomeSideEffect.ShowPrompt -> {
                // The prompt is shown without a tag, so repeated effects can stack prompts.
                PromptDialog(onActionClick = {
                    viewModel.dispatch(LearnHomeUserAction.RequestPermission(sideEffect.permission))
                }).show(childFragmentManager, null)
            }

            is LearnHomeSideEffect.RequestNotificationPermission -> {
                requestPermissionLauncher.launch(sideEffect.permission)

            }

            is LearnHomeSideEffect.OpenTermsAndCondition -> {
                // Opens the link in whichever app handles ACTION_VIEW for the parsed URI.
                Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(sideEffect.link)).also {
                        requireContext().startActivity(it)
                    }
            }

            is LearnHomeSideEffect.StartParentVisibilityHome -> {
                findNavController().navigate(
                    R.id.action_learnHomeFragment_to_parentVisibilityHomeFragment,
                    Bundle().apply {
                        putSerializable("arg_child_profile", sideEffect.childProfileData)
                    })
            }
        }
    }

    /**
     * Errors whose message is null produce no toast.
     */
    override fun handleError(error: Throwable) {
        error.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the header offset while the binding still exists, so the next inflateBinding can
        // restore it.
        synchronizedAnimationPos = binding.animationHomeHeader.top
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLearnHomeBinding.inflate(inflater, container, false).also {
            // Without an item animator, list updates apply with no change animations.
            it.recyclerViewHomeList.itemAnimator = null
            it.recyclerViewHomeList.adapter = learnHomeListAdapter
            // Removing first means the listener is registered at most once on this RecyclerView.
            it.recyclerViewHomeList.removeOnScrollListener(synchronizedScrollListener)
            it.recyclerViewHomeList.addOnScrollListener(synchronizedScrollListener)
            // Restores the header offset saved in onPause, or 0 on the first inflation.
            it.animationHomeHeader.top = synchronizedAnimationPos
        }

    override fun initDependencies() {
        // Fills viewModelFactory and congratsFlyUpViewModel; it must run before either is read.
        LearnSDK.daggerComponent.inject(this)
    }

    private fun openLessonSegment(lessonId: String) {
        findNavController().navigate(
            R.id.action_learnHomeFragment_to_introSegmentFragment,
            Bundle().apply {
                putString("lesson_id", lessonId)
                putString(ARG_CHILD_NAME, requireArguments().getString(ARG_CHILD_NAME))
                // Lessons opened from home are always marked as not part of the first-user
                // experience.
                putBoolean("first_user_experience_lesson", false)
                putString(PROFILE_TYPE, profileType)
            }
        )
    }

    private fun openRewardsFragment(tab: String) {
        findNavController().navigate(R.id.action_learnHomeFragment_to_rewardsFragment, Bundle().apply {
            putString(PROFILE_TYPE, profileType)
            putString(ARG_CHILD_NAME, requireArguments().getString(ARG_CHILD_NAME))
            // An empty tab or "REWARD_SHOP" selects index 0; any other value, e.g. "MY_REWARDS",
            // selects 1.
            putInt(
                ARG_TAB,
                if (tab.isEmpty() || tab == "REWARD_SHOP") 0 else 1
            )
        })
    }

    private fun openSkinConfigFragment() {
        findNavController().navigate(R.id.action_learnHomeFragment_to_learnSkinConfigFragment)
    }

    private fun openXpLevelTracking() {
        findNavController().navigate(R.id.action_learnHomeFragment_to_xpLevelTrackingFragment)
    }

    private fun updateQuestInfoDialog(viewState: LearnHomeViewState) {
        // Content is set only when dialog data exists. The flyup is composed only while
        // isQuestInfoDialogShown is true, so dismissing means a new state with that flag false.
        viewState.questInfoDialogData?.let { questInfoDialogData ->
            binding.composeViewModal.setContent {
                LearnComposeTheme(gameMode = ConfigManager.GameModes.DEFAULT) {
                    if (viewState.isQuestInfoDialogShown) {
                        // The button dismisses first and then opens the quest's lesson with the
                        // RECOMMENDATION entry.
                        QuestInfoFlyUp(
                            onButtonClick = {
                                viewModel.dispatch(LearnHomeUserAction.QuestInfoDismissRequested)
                                viewModel.dispatch(
                                    LearnHomeUserAction.LessonSelected(
                                        lessonId = questInfoDialogData.lessonId,
                                        LearnHomeEntry.RECOMMENDATION
                                    )
                                )
                            }, questData = questInfoDialogData.questData, onDismissRequest = {
                                viewModel.dispatch(LearnHomeUserAction.QuestInfoDismissRequested)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     *  Evaluate parameter by deeplink
     */
    private fun evaluateParams() {
        // When there are no arguments, a default LearnDeepLinkDTO is evaluated instead.
        val evaluate = arguments?.let { it.getSerializable("DeeplinkData") as LearnDeepLinkDTO } ?: LearnDeepLinkDTO()
        evaluateDeeplink(evaluate)
        // Removed so the deeplink is not replayed and later ScreenResumed actions report false.
        arguments?.remove("DeeplinkData")
    }

    /**
     * Public so a deeplink can also be applied directly. HOME selects a subject only when
     * subjectId is non-empty. Both reward paths pass their own name as the tab, so
     * openRewardsFragment can pick 0 or 1. Paths not listed here are ignored.
     */
    fun evaluateDeeplink(data: LearnDeepLinkDTO) {
        when (data.path) {
            LearnDeeplinkPath.HOME -> {
                if (data.subjectId.isNotEmpty()) {
                    viewModel.dispatch(LearnHomeUserAction.SubjectSelected(data.subjectId))
                }
            }
            LearnDeeplinkPath.MY_REWARDS, LearnDeeplinkPath.REWARD_SHOP -> {
                viewModel.dispatch(LearnHomeUserAction.StatusClicked(HomeStatusType.STATUS_COINS, data.path.name))
            }
            LearnDeeplinkPath.LESSON -> {
                viewModel.dispatch(
                    LearnHomeUserAction.LessonSelected(data.lessonId, entry = LearnHomeEntry.LESSON_LIST)
                )
            }
            LearnDeeplinkPath.REFERRAL -> {
                viewModel.dispatch(LearnHomeUserAction.OpenCongratsModal)
            }
            else -> {}
        }
    }

    /**
     * Bundle keys shared with the destinations this fragment navigates to and with whoever builds
     * its arguments.
     */
    companion object {
        const val ARG_CHILD_NAME = "child_name"
        const val ARG_CHILD_ID = "child_id"
        const val ARG_CHILD_PROFILE_DATA = "child_profile_data"
        const val PROFILE_TYPE = "profile_type"
        const val ARG_TAB = "tab"
        const val ARG_COMPLETED_LESSON = "completed_lesson"
        const val CLOSE_BUTTON_VISIBLE = "close_button_visible"
    }
}
