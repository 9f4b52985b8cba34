/*
 * Drives the learn home screen. A coroutine started at construction collects lesson fetch states
 * from the lesson repository, and each emission rebuilds the view state's lessons, subjects and
 * ordered home section list, then runs any pending deeplink check. handleUserAction turns user
 * actions into analytics events, one-shot side effects and repository refreshes. The refreshes
 * return nothing here; the screen changes only through the collected lessons flow. Two flags link
 * screen visits: shouldRefreshStatus in state is set when the user leaves for a lesson or the
 * reward catalog and is consumed on resume, while evaluateDeeplinkParams is set on resume and
 * cleared after one EvaluateParams effect.
 */
package me.greenlight.learn.ui.home

import me.greenlight.learn.ui.model.QuestInfoDialogData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.data.graphql.ShareDetailsQuery
import me.greenlight.learn.data.graphql.fragment.ThemeLessons
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.model.HomeLessonsData
import me.greenlight.learn.data.model.LoadingSection
import me.greenlight.learn.data.repository.CoinRedemptionRepository
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.data.repository.LessonRepository
import me.greenlight.learn.featuretoggle.LearnFeatureToggle
import me.greenlight.learn.featuretoggle.learnPromoTerms
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.ui.model.ChildProfileData
import me.greenlight.learn.ui.model.HomeData
import me.greenlight.learn.ui.model.HomeHeaderData
import me.greenlight.learn.ui.model.HomeStatusType
import me.greenlight.learn.ui.model.LessonData
import me.greenlight.learn.ui.model.LessonRecommendation
import me.greenlight.learn.ui.model.SubjectItem
import me.greenlight.learn.ui.model.ThemeLessonsData
import me.greenlight.learn.util.LearnSharePreferences
import me.greenlight.learn.util.TermsPromoBuilder
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * View model for the learn home screen, starting from LearnHomeViewState.INITIAL_STATE. State
 * changes go through updateState, and navigation and dialogs go out as LearnHomeSideEffect values.
 */
class LearnHomeViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val lessonRepository: LessonRepository,
    private val learnUserProfileRepository: LearnUserProfileRepository,
    private val learnFeatureToggle: LearnFeatureToggle,
    private val analytics: Analytics,
    private val learnSharePreferences: LearnSharePreferences,
    private val featureToggleProvider: FeatureToggleProvider,
    private val coinRedemptionRepository: CoinRedemptionRepository,
) : MVIViewModel<LearnHomeUserAction, LearnHomeViewState, LearnHomeSideEffect>(LearnHomeViewState.INITIAL_STATE, schedulersProvider) {

    /**
     * Set from ScreenResumed.evaluateParams. It is read and reset by evaluateDeeplinkParameters,
     * so each resume that asks for it yields at most one EvaluateParams effect, on the next
     * lessons emission or straight away when no status refresh is pending.
     */
    private var evaluateDeeplinkParams = false
    /**
     * Stays empty until a ViewScreen action arrives. It is read each time the section list is
     * rebuilt, so only rebuilds after a ViewScreen with "free" include the service code section.
     */
    private var profileType: String = ""

    init {
        viewModelScope.launch {
            // catch reports an upstream exception through emitError and then completes the flow,
            // so after such an error this collector gets no further lesson updates for the life of
            // the view model.
            lessonRepository.getLessons()
                .catch { emitError(it) }
                .collect { state ->
                    val data = when (state) {
                        is FetchState.Success -> state.data
                        is FetchState.Loading -> state.currentData
                        is FetchState.Failure -> state.data
                    }
                    // All three fetch states carry data, so Loading and Failure keep the screen
                    // filled with the data they hold. The deeplink check runs last, so
                    // EvaluateParams is emitted only after state holds the newly built sections.
                    updateHomeStatuses(data)
                    updateHomeQueryDataState(data)
                    evaluateDeeplinkParameters()
                }
        }
    }

    /**
     * Opens the congrats modal only when there is a response with non-null shareDetails; otherwise
     * nothing is emitted.
     */
    private fun setShareData(response: ShareDetailsQuery.Data?) {
        if (response != null && response.shareDetails != null) {
            emitSideEffect(LearnHomeSideEffect.OpenCongratsModal)
        }
    }

    /**
     * Returns "free" only for a None flow whose isFreeLevelUp is true. A null flow, a Parent flow
     * or a None flow with isFreeLevelUp false all return "paid".
     */
    fun getProfileType(firstTimeExperienceFlow: FirstTimeExperienceFlow?): String {
        return if (firstTimeExperienceFlow is FirstTimeExperienceFlow.None && firstTimeExperienceFlow.isFreeLevelUp) {
            "free"
        } else {
            "paid"
        }
    }

    /**
     * Writes only the lessons field. updateHomeQueryDataState, called right after it, writes
     * lessons again along with subjects and sections.
     */
    private fun updateHomeStatuses(data: HomeLessonsData?) {
        val homeData = data?.homeData
        updateState {
            copy(
                lessons = homeData?.lessonsHome,
            )
        }
    }

    /**
     * Builds the section list in a fixed order: header, subjects, themes. Referral goes in at
     * index 1, and terms and service code go at the end. Example: with referral and terms enabled
     * and a free profile, the list is header, referral, subjects, themes, terms, service code.
     */
    private fun updateHomeQueryDataState(data: HomeLessonsData?) {
        val referralData = data?.referralComponentData

        val homeData = data?.homeData

        // listOfNotNull gives the status list zero or one entry, depending on whether a user
        // profile exists. Error is true only when the lessons section is the one loading and that
        // load reported an error.
        val headerList = HomeData.HeaderList(
            list = listOf(
                HomeHeaderData.StatusList(
                    list = listOfNotNull(
                        homeData?.lessonsHome?.userProfile,
                    ),
                ),
                HomeHeaderData.RecommendedList(
                    list = homeData?.lessonsHome?.recommendations?.filterNotNull()
                        ?.splitRecommendationsByType() ?: emptyList(),
                    error = data?.loadingSection == LoadingSection.LESSONS &&
                        data.loadingSectionError,
                ),
            ),
        )

        // Used below to mark which subject chip is selected by matching ids.
        val selectedSubjectId = homeData?.lessonsHome?.selectedSubject?.id

        // The same error rule as the header is applied to the subjects section.
        val subjectList = HomeData.SubjectList(
            list = homeData?.lessonsHome?.subjects?.filterNotNull()?.map { subject ->
                SubjectItem(
                    subject = subject.subject,
                    selected = selectedSubjectId == subject.subject.id,
                )
            } ?: emptyList(),
            error = data?.loadingSection == LoadingSection.LESSONS &&
                data.loadingSectionError,
        )

        // Loading is true whenever the lessons section is loading, even when the error flag is
        // also true.
        val themeList = HomeData.ThemeLessonsList(
            list = homeData?.lessonsHome?.themeLessons?.map { themeLessons ->
                themeLessons.mapThemeLessonsData()
            } ?: emptyList(),
            themeSubjectId = homeData?.lessonsHome?.selectedSubject?.id,
            loading = data?.loadingSection == LoadingSection.LESSONS,
            error = data?.loadingSection == LoadingSection.LESSONS &&
                data.loadingSectionError,
        )

        // Mutable so that the optional sections below can be inserted or appended.
        val homeDataList: MutableList<HomeData> = mutableListOf(headerList, subjectList, themeList)

        // Index 1 puts the referral section directly after the header. This works because the list
        // already holds three entries at this point.
        if (referralData != null && referralData.enabled) {
            homeDataList.add(
                REFER_A_FRIEND_LOCATION,
                HomeData.ReferAFriendList(
                    title = referralData.title,
                    buttonText = referralData.buttonText,
                ),
            )
        }

        // The promo terms toggle value is turned into terms data, and the section is added only
        // when areTermsEnabled is true.
        val termsAndConditionsToggle = featureToggleProvider.provide(learnPromoTerms)
        val termsPromoData = TermsPromoBuilder.build(termsAndConditionsToggle)

        if (termsPromoData.areTermsEnabled) {
            homeDataList.add(
                HomeData.TermsAndConditionList(termsPromoData),
            )
        }

        // Only a "free" profileType shows the service code, and only when LearnSDK returns one.
        if (profileType == "free") {
            LearnSDK.getServiceCode()?.let { serviceCode ->
                homeDataList.add(HomeData.CustomServiceCode(serviceCode))
            }
        }

        // Subjects are also stored on their own so that ScreenResumed and SubjectSelected can find
        // the selected subject and subject names.
        updateState {
            copy(
                lessons = homeData?.lessonsHome,
                subjects = subjectList.list,
                homeDataList = homeDataList,
            )
        }
    }

    /**
     * currentState is a snapshot taken before the action. An updateState inside a branch does not
     * change what later lines of the same branch read from currentState.
     */
    override fun handleUserAction(action: LearnHomeUserAction, currentState: LearnHomeViewState) {
        when (action) {
            is LearnHomeUserAction.ViewScreen -> {
                // Stored before anything else so that later section rebuilds can decide on the
                // service code section.
                profileType = action.profileType
                analytics.logEvent(
                    name = LearnEvents.LEARN_HOME_SCREEN_VIEWED.event,
                    payload = mapOf(LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to profileType),
                )
                // Starts loading share details. The result is not read here.
                loadShareDetails()
            }
            is LearnHomeUserAction.CheckRedirect -> {
                val flow = action.flow
                // Only a parent flow with at least one completed lesson goes to parent visibility.
                // A parent flow with zero lessons, for example, falls through to the first-time
                // experience.
                if (flow is FirstTimeExperienceFlow.Parent && flow.cardChildProfileData.completedLessonCount > 0) {
                    val data = ChildProfileData(
                        profilePictureUrl = action.parentVisibilityChildInfo.profilePictureUrl,
                        gender = action.parentVisibilityChildInfo.gender,
                        firstName = flow.childName,
                        completedLessonCount = flow.cardChildProfileData.completedLessonCount,
                        level = flow.cardChildProfileData.level,
                        userId = flow.cardChildProfileData.childId,
                    )

                    emitSideEffect(LearnHomeSideEffect.StartParentVisibilityHome(data))
                } else {
                    // The free flag is kept in state so that CloseClicked can log FREE or PAID. A
                    // null flow is sent on as a default None().
                    val isFreeLevelUp = flow is FirstTimeExperienceFlow.None && flow.isFreeLevelUp
                    updateState { copy(isLevelUpFree = isFreeLevelUp) }
                    emitSideEffect(LearnHomeSideEffect.OpenFirstTimeExperience(flow ?: FirstTimeExperienceFlow.None()))
                }
            }
            is LearnHomeUserAction.CloseClicked -> {
                // Reads the isLevelUpFree value stored by CheckRedirect, which is false until a
                // CheckRedirect has run.
                val levelUpVersion = if (currentState.isLevelUpFree) LearnEventsValues.FREE else LearnEventsValues.PAID
                analytics.logEvent(
                    name = LearnEvents.LEVEL_UP_EXITED.event,
                    payload = mapOf(LearnEventsProperties.LEVEL_UP_VERSION.value to levelUpVersion.value),
                )
                emitSideEffect(LearnHomeSideEffect.CloseHome)
            }
            is LearnHomeUserAction.SkinConfigClicked -> {
                emitSideEffect(LearnHomeSideEffect.OpenSkinConfig)
            }
            is LearnHomeUserAction.ScreenResumed -> {
                // Only an explicit false skips the lesson refresh. A null result counts as
                // completed, so null leads to refreshLessons.
                val wasQuestCompleted = action.wasTakenLessonCompleted != false
                // Armed here and consumed after the next lessons emission, or in the else branch
                // below.
                evaluateDeeplinkParams = action.evaluateParams
                // The profile refresh runs on its own coroutine alongside either branch below.
                if (currentState.shouldRefreshProfileOnResume) {
                    refreshUserProfile()
                }
                // Refreshes the lessons for the subject currently marked selected, or with a null
                // subject id when none is marked.
                if (wasQuestCompleted) {
                    refreshLessons(
                        currentState.subjects.firstOrNull { it.selected }?.subject?.id,
                    )
                } else {
                    // refreshStatus clears the flag through updateState. The check below still
                    // reads the pre-call snapshot, so it sees whether a refresh was actually
                    // launched.
                    refreshStatus(currentState)
                    // With no refresh launched, no emission follows, so the check runs now.
                    if (!currentState.shouldRefreshStatus) {
                        evaluateDeeplinkParameters()
                    }
                }
            }
            is LearnHomeUserAction.SubjectSelected -> {
                // The refresh runs in the background, and the new selection appears only when the
                // lessons flow emits again.
                subjectSelected(action.subjectId)

                // The subject name comes from the subjects held before this selection. It is null
                // when the id is not in that list.
                analytics.logEvent(
                    LearnEvents.LEARN_SUBJECT_FILTER_SELECTED.event,
                    mapOf(
                        LearnEventsProperties.SUBJECT_SELECTED.value to
                            currentState.subjects.firstOrNull { it.subject.id == action.subjectId }?.subject?.name,
                    ),
                )
            }
            is LearnHomeUserAction.LessonSelected -> {
                // A health of exactly 0 blocks the lesson and shows the health dialog. A null
                // profile or null health is not equal to 0, so the lesson opens.
                if (currentState.lessons?.userProfile?.health == 0) {
                    openHealthDialog(currentState, R.string.return_home)
                } else {
                    selectLesson(action.lessonId)

                    // Looks the lesson up among the recommendations. The result is null when the
                    // id is absent or the recommendation has no quest.
                    val qr = currentState.lessons?.recommendations?.firstOrNull {
                        it?.id == action.lessonId
                    }?.mapQuestRecommendations()

                    // The quest event is logged only for entries other than LESSON_LIST that
                    // resolved to a quest. Every other case logs the lesson event.
                    if (action.entry != LearnHomeEntry.LESSON_LIST && qr != null) {
                        logQuestSelectedEvent(qr)
                    } else {
                        logLessonSelectedEvent(action, currentState)
                    }
                }
            }
            is LearnHomeUserAction.StatusClicked -> {
                // Any type other than XP and coins, such as HEALTH, is logged as hearts.
                val metric = when (action.statusType) {
                    HomeStatusType.XP_LEVEL_TRACKING -> LearnEventsProperties.XP.value
                    HomeStatusType.STATUS_COINS -> LearnEventsProperties.COINS.value
                    else -> LearnEventsProperties.HEARTS.value
                }

                analytics.logEvent(
                    LearnEvents.LEARN_GAME_STATUS_TAPPED.event,
                    mapOf(LearnEventsProperties.GAME_METRIC.value to metric),
                )

                // The tab is passed on only for the coins case, where it picks the reward catalog
                // tab.
                evaluateStateClicked(action.statusType, currentState, action.tab)
            }
            is LearnHomeUserAction.QuestInfoClicked -> {
                // Integer percentage, truncated. Example: 3 of 7 tasks gives 300 / 7 = 42.
                val progress =
                    (action.questRecommendation.questData.completedTasks * 100) /
                        action.questRecommendation.questData.totalTasks

                // The dialog is shown before the event is logged, and its data comes straight from
                // the action.
                setQuestDialogStateVisible(action)

                analytics.logEvent(
                    name = LearnEvents.QUEST_PROGRESS_VIEWED.event,
                    payload = mapOf(
                        LearnEventsProperties.QUEST_NAME.value to action.questRecommendation.questData.title,
                        LearnEventsProperties.REWARD.value to action.questRecommendation.questData.certificate?.name,
                        LearnEventsProperties.QUEST_STATUS.value to when (progress) {
                            // Only exactly 0 and exactly 100 map to first time and completed.
                            // Anything else, such as 42, counts as in progress.
                            0 -> LearnEventsValues.QUEST_FIRST_TIME
                            100 -> LearnEventsValues.QUEST_COMPLETED
                            else -> LearnEventsValues.QUEST_IN_PROGRESS
                        },
                        LearnEventsProperties.QUEST_PROGRESS.value to progress,
                    ),
                )
            }
            // Only the visibility flag is cleared. questInfoDialogData keeps its last value until
            // the next QuestInfoClicked.
            LearnHomeUserAction.QuestInfoDismissRequested -> {
                updateState { copy(isQuestInfoDialogShown = false) }
            }
            is LearnHomeUserAction.OpenCongratsModal -> {
                // The tap is logged before the share details request starts.
                analytics.logEvent(
                    LearnEvents.CTA_TAPPED2.event,
                    mapOf(
                        LearnEventsProperties.NAME.value to LearnEventsValues.SHARE_INVITE.value,
                        LearnEventsProperties.SOURCE.value to LearnEventsValues.LEVEL_UP_DASHBOARD.value,
                    ),
                )
                // first() takes only the first emission. If that emission is Loading, the else
                // branch does nothing and no modal or error follows.
                viewModelScope.launch {
                    when (val state = coinRedemptionRepository.getShareDetails().first()) {
                        is FetchState.Success -> {
                            // The modal opens only if the returned data holds share details.
                            setShareData(state.data)
                        }
                        is FetchState.Failure -> {
                            emitError(state.reason)
                        }
                        else -> {}
                    }
                }
            }

            is LearnHomeUserAction.LogModalViewedEvent -> {
                // Logs analytics only, with the message and profile type supplied by the action.
                analytics.logEvent(
                    LearnEvents.LEVEL_UP_REFERRAL_MODAL_VIEWED.event,
                    mapOf(
                        LearnEventsProperties.REFERRAL_MESSAGE.value to action.message,
                        LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to action.profileType,
                    ),
                )
            }
            LearnHomeUserAction.LogCTAEvent -> {
                // Logs analytics only, with fixed name and source values.
                analytics.logEvent(
                    LearnEvents.CTA_TAPPED2.event,
                    mapOf(
                        LearnEventsProperties.NAME.value to LearnEventsValues.SHARE_REFERRAL.value,
                        LearnEventsProperties.SOURCE.value to LearnEventsValues.LEVEL_UP_REFERRAL_MODAL.value,
                    ),
                )
            }
            is LearnHomeUserAction.LogAppSelectedEvent -> {
                // Logs analytics only, recording the channel the user picked for sharing.
                analytics.logEvent(
                    LearnEvents.LEVEL_UP_REFERRAL_SHARED.event,
                    mapOf(
                        LearnEventsProperties.CHANNEL.value to action.channel,
                        LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to action.profileType,
                    ),
                )
            }
            is LearnHomeUserAction.EvaluateNotificationPermission -> {
                // The prompt effect is emitted only when the share preferences allow it; otherwise
                // the action does nothing.
                if (evaluateShowNotificationPrompt()) {
                    emitSideEffect(LearnHomeSideEffect.ShowPrompt(action.permission))
                }
            }
            is LearnHomeUserAction.RequestPermission -> {
                // The permission request is passed straight to the view as a side effect.
                emitSideEffect(LearnHomeSideEffect.RequestNotificationPermission(action.permission))
            }
            is LearnHomeUserAction.TermsLinkClicked -> {
                // Passes the clicked link through unchanged.
                emitSideEffect(LearnHomeSideEffect.OpenTermsAndCondition(action.link))
            }
            LearnHomeUserAction.NotificationPermissionGranted -> {
                // The only handling of a granted permission is a call to setMaxImpressions on the
                // same preferences that canShowNotificationPrompt reads.
                learnSharePreferences.setMaxImpressions()
            }
        }
    }

    /**
     * Null lesson entries are dropped, and a theme with a null lesson list gets an empty list.
     */
    private fun HomeQuery.ThemeLesson.mapThemeLessonsData(): ThemeLessonsData {
        return ThemeLessonsData(
            theme = themeLessons.theme,
            lessons = themeLessons.lessons?.filterNotNull()?.map { lessonFragment ->
                lessonFragment.mapLessonData()
            } ?: emptyList(),
        )
    }

    /**
     * The quest badge shows only when the quests toggle is on and the lesson's first quest has
     * unfinished tasks. Example: 2 of 5 tasks gives true, and 5 of 5 gives false.
     */
    private fun ThemeLessons.Lesson.mapLessonData(): LessonData {
        return LessonData(
            lesson = this,
            isQuestBadgeVisible = when {
                learnFeatureToggle.isLearnQuestsEnabled() -> {
                    val q = lesson.quests?.firstOrNull()
                    q != null && q.quest.completedTasks < q.quest.totalTasks
                }
                else -> false
            },
        )
    }

    /**
     * Uses the same truncated percentage and status mapping as QuestInfoClicked, but with the
     * source set to the progress screen. A null recommendation logs nothing.
     */
    private fun logQuestSelectedEvent(questRecommendation: LessonRecommendation.QuestRecommendation?) {
        if (questRecommendation != null) {
            val progress =
                (questRecommendation.questData.completedTasks * 100) /
                    questRecommendation.questData.totalTasks

            analytics.logEvent(
                LearnEvents.QUEST_SELECTED.event,
                mapOf(
                    LearnEventsProperties.QUEST_NAME.value to questRecommendation.questData.title,
                    LearnEventsProperties.QUEST_STATUS.value to when (progress) {
                        0 -> LearnEventsValues.QUEST_FIRST_TIME
                        100 -> LearnEventsValues.QUEST_COMPLETED
                        else -> LearnEventsValues.QUEST_IN_PROGRESS
                    },
                    LearnEventsProperties.QUEST_PROGRESS.value to progress,
                    LearnEventsProperties.SOURCE.value to LearnEventsValues.PROGRESS_SCREEN.value,
                ),
            )
        }
    }

    /**
     * Holds one entry per theme: the matching lesson, or null for themes that do not contain it.
     */
    private fun logLessonSelectedEvent(action: LearnHomeUserAction.LessonSelected, currentState: LearnHomeViewState) {
        val foundLessons =
            currentState.lessons?.themeLessons?.map {
                it.themeLessons.lessons?.firstOrNull {
                    it?.lesson?.id == action.lessonId
                }?.lesson
            }
        // RECOMMENDATION entries are logged as Learn home with type up next. Every other entry is
        // logged as lesson list with a null type.
        val entryPoint =
            if (action.entry == LearnHomeEntry.RECOMMENDATION) {
                LearnEventsValues.LEARN_HOME.value
            } else {
                LearnEventsValues.LESSON_LIST.value
            }
        val recommendationType = if (action.entry == LearnHomeEntry.RECOMMENDATION) LearnEventsValues.UP_NEXT.value else null
        // Stays an empty string when no theme contains the lesson. If several themes contain it,
        // the last match wins, because the loop does not stop.
        var lessonTheme = ""
        currentState.lessons?.themeLessons?.forEach {
            val foundLesson = it.themeLessons.lessons?.firstOrNull { it?.lesson?.id == action.lessonId }

            if (foundLesson != null) {
                lessonTheme = it.themeLessons.theme
            }
        }

        // firstOrNull skips the null per-theme entries by id, so each of these three lookups
        // returns the lesson's first occurrence across themes.
        val lessonName = foundLessons?.firstOrNull { it?.id == action.lessonId }?.title
        val coins = foundLessons?.firstOrNull { it?.id == action.lessonId }?.coins
        val image = foundLessons?.firstOrNull { it?.id == action.lessonId }?.thumbnail

        analytics.logEvent(
            LearnEvents.LEARN_LESSON_SELECTED.event,
            mapOf(
                LearnEventsProperties.RECOMMENDATION_SOURCE.value to entryPoint,
                LearnEventsProperties.RECOMMENDATION_TYPE.value to recommendationType,
                LearnEventsProperties.LESSON_THEME.value to lessonTheme,
                LearnEventsProperties.LESSON_NAME.value to lessonName,
                LearnEventsProperties.MAX_COINS.value to coins,
                LearnEventsProperties.IMAGE.value to image,
            ),
        )
    }

    /**
     * The safe call leaves the dialog data null if the action carries no recommendation, but the
     * dialog is still flagged as shown.
     */
    private fun setQuestDialogStateVisible(action: LearnHomeUserAction.QuestInfoClicked) {
        val questRecommendation = action.questRecommendation
        updateState {
            copy(
                isQuestInfoDialogShown = true,
                questInfoDialogData = questRecommendation?.let { QuestInfoDialogData(it.id, it.questData) },
            )
        }
    }

    private fun evaluateShowNotificationPrompt(): Boolean {
        return learnSharePreferences.canShowNotificationPrompt()
    }

    /**
     * A null id does nothing: the refresh flag is not set and no lesson opens.
     */
    private fun selectLesson(lessonId: String?) {
        lessonId?.let {
            // The flag is set before leaving, so the next resume that skips the lesson refresh
            // still refreshes status.
            setToRefreshStatus()
            emitSideEffect(LearnHomeSideEffect.OpenLessonSegment(it))
        }
    }

    /**
     * HEALTH reuses the health dialog with different button text. Only the coins case marks status
     * for refresh on return; XP tracking does not.
     */
    private fun evaluateStateClicked(type: HomeStatusType, currentState: LearnHomeViewState, tab: String) {
        when (type) {
            HomeStatusType.HEALTH -> openHealthDialog(currentState, R.string.keep_going)
            HomeStatusType.STATUS_COINS -> {
                setToRefreshStatus()
                emitSideEffect(LearnHomeSideEffect.OpenRewardCatalog(tab))
            }

            HomeStatusType.XP_LEVEL_TRACKING -> emitSideEffect(LearnHomeSideEffect.OpenXpLevelTracking)
        }
    }

    /**
     * Missing profile values are sent as 0, so with no loaded profile the dialog shows 0 health
     * and a 0 maximum.
     */
    private fun openHealthDialog(currentState: LearnHomeViewState, text: Int) {
        emitSideEffect(
            LearnHomeSideEffect.OpenHealthDialog(
                maxHealth = currentState.lessons?.userProfile?.maxHealth ?: 0,
                health = currentState.lessons?.userProfile?.health ?: 0,
                healthRefreshHours = currentState.lessons?.userProfile?.healthRefreshHours ?: 0,
                text = text,
            ),
        )
    }

    /**
     * Only failures reach this view model, as errors. Any loaded data is not read here.
     */
    private fun loadShareDetails() {
        viewModelScope.launch {
            try {
                coinRedemptionRepository.loadShareDetails()
            } catch (exception: Exception) {
                // Cancellation is rethrown so that cancelling viewModelScope ends the coroutine
                // instead of surfacing as an error. Other errors are wrapped in a new Throwable
                // that keeps only the message.
                if (exception is CancellationException) throw exception
                emitError(Throwable(exception.message))
            }
        }
    }

    /**
     * Method to refresh the lessons data
     */
    private fun refreshLessons(subjectId: String?) {
        // Shared by ScreenResumed; subjectSelected makes the same repository call with a non-null
        // id.
        viewModelScope.launch {
            try {
                lessonRepository.refreshLessons(subjectId)
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                emitError(Throwable(exception.message))
            }
        }
    }

    /**
     * Method to refresh the status data
     */
    private fun refreshStatus(currentState: LearnHomeViewState) {
        // Returns early when no refresh was requested, which leaves the flag and the state
        // unchanged.
        if (!currentState.shouldRefreshStatus) return
        viewModelScope.launch {
            try {
                lessonRepository.refreshStatus()
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                emitError(Throwable(exception.message))
            }
        }
        // The flag is cleared as soon as the refresh starts, without waiting for it. A failed
        // refresh therefore does not run again on the next resume unless a lesson or the reward
        // catalog sets the flag again.
        updateState { copy(shouldRefreshStatus = false) }
    }

    /**
     * Method to select a lesson subject
     */
    private fun subjectSelected(subjectId: String) {
        // The repository call is the same one used on resume. The chosen subject id is passed
        // through, and the selection comes back through the lessons flow.
        viewModelScope.launch {
            try {
                lessonRepository.refreshLessons(subjectId)
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                emitError(Throwable(exception.message))
            }
        }
    }

    /**
     * Method to set the refresh status flag to true
     */
    private fun setToRefreshStatus() {
        // Consumed by the next ScreenResumed, which passes it to refreshStatus.
        updateState { copy(shouldRefreshStatus = true) }
    }

    /**
     * Method to evaluate if the deep link parameters should be evaluated
     */
    private fun evaluateDeeplinkParameters() {
        // The flag is reset before the effect is emitted, so each arming gives exactly one
        // EvaluateParams.
        if (evaluateDeeplinkParams) {
            evaluateDeeplinkParams = false
            emitSideEffect(LearnHomeSideEffect.EvaluateParams)
        }
    }

    /**
     * Method to refresh the user profile data
     */
    private fun refreshUserProfile() {
        // Failures are reported the same way as the other refreshes, and cancellation is rethrown.
        viewModelScope.launch {
            try {
                learnUserProfileRepository.refreshUserProfile()
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                emitError(Throwable(exception.message))
            }
        }
    }

    /**
     * With the quests toggle on, a recommendation with a non-empty quest list becomes a quest
     * entry and the rest become simple entries; filterNotNull drops any quest mapping that
     * returned null. With the toggle off, every recommendation becomes simple, whether or not it
     * has quests.
     */
    private fun List<HomeQuery.Recommendation>.splitRecommendationsByType(): List<LessonRecommendation> {
        return if (learnFeatureToggle.isLearnQuestsEnabled()) {
            this.map { recommendation ->
                when {
                    recommendation.quests?.isNotEmpty() == true ->
                        recommendation.mapQuestRecommendations()

                    else -> recommendation.mapSimpleRecommendation()
                }
            }.filterNotNull()
        } else {
            this.map { recommendation -> recommendation.mapSimpleRecommendation() }
        }
    }

    /**
     * Only the first quest is used. The result is null when the quest list is null, empty or
     * starts with null.
     */
    private fun HomeQuery.Recommendation.mapQuestRecommendations(): LessonRecommendation.QuestRecommendation? {
        return this.quests?.firstOrNull()?.let { quest ->
            LessonRecommendation.QuestRecommendation(
                id = id,
                title = title,
                questData = quest.quest,
            )
        }
    }

    /**
     * A missing hero image becomes an empty string, because image takes a non-null value.
     */
    private fun HomeQuery.Recommendation.mapSimpleRecommendation(): LessonRecommendation.SimpleRecommendation {
        return LessonRecommendation.SimpleRecommendation(
            id = id,
            title = title,
            image = heroImage ?: "",
        )
    }

    companion object {
        /**
         * Index in the section list where the referral section is inserted: right after the
         * header, which is at index 0.
         */
        private const val REFER_A_FRIEND_LOCATION = 1
    }
}
