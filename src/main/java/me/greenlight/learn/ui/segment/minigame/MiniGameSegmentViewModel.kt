/*
 * Runs a url-hosted mini game segment. A ViewScreen action stores the game url and segment data in
 * state and settles the tutorial flag. Exit urls passed to handleExitUrl become an EndGame action.
 * That action then emits either an end side effect carrying xp or a plain exit request.
 * shouldInterceptUrl only classifies a url and dispatches nothing. getApiURL needs a prior
 * ViewScreen.
 */
package me.greenlight.learn.ui.segment.minigame

import android.content.SharedPreferences
import android.net.Uri
import javax.inject.Inject
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.model.MiniGameSegmentData
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class MiniGameSegmentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val sharedPreferences: SharedPreferences
) : MVIViewModel<MiniGameSegmentUserAction, MiniGameSegmentViewState, MiniGameSegmentSideEffect>(
    MiniGameSegmentViewState(
        null,
        true,
        MiniGameSegmentData(title = null, xps = 0, mediumScoreXps = 0, lowScoreXps = 0, colorTheme = null, questions = emptyList())
    ),
    schedulersProvider
) {

    companion object {
        const val TUTORIAL_FLAG = "learn.minigame.tutorial"

        private const val EXIT_URI_SEGMENT = "exit"
        private const val XPS_PARAM = "xps"
        private const val API_PARAM = "api"
    }

    enum class InterceptCases {
        EXIT,
        NONE
    }

    /**
     * Set only by ViewScreen, to an empty string for a segment without a url; being lateinit,
     * reading it before then throws.
     */
    private lateinit var gameUrl: String

    override fun handleUserAction(
        action: MiniGameSegmentUserAction,
        currentState: MiniGameSegmentViewState
    ) {
        when (action) {
            is MiniGameSegmentUserAction.ViewScreen -> {
                gameUrl = action.segmentData.url.orEmpty()
                // showTutorial runs on every ViewScreen and clears the flag, so a repeated
                // ViewScreen yields tutorial false.
                updateState {
                    copy(
                        url = action.segmentData.url,
                        tutorial = showTutorial(),
                        segmentData = action.segmentData
                    )
                }
            }
            is MiniGameSegmentUserAction.EndGame -> {
                endGame(
                    isGameEnded = action.gameIsEnded,
                    xp = action.xp
                )
            }
        }
    }


    private fun endGame(isGameEnded: Boolean, xp: Int?) {
        // An ended game passes its xp, which may still be null, into EndSegmentData; otherwise the
        // user left early.
        if (isGameEnded){
            emitSideEffect(
                MiniGameSegmentSideEffect.EndGame(
                    endSegmentData = EndSegmentData(
                        dynamicXp = xp
                    )
                )
            )
        }else{
            emitSideEffect(MiniGameSegmentSideEffect.RequestExit)
        }
    }

    // The tutorial flag is cleared the first time it is read
    fun showTutorial(): Boolean {
        return sharedPreferences.getBoolean(TUTORIAL_FLAG, true).also {
            if (it) sharedPreferences.edit().putBoolean(
                TUTORIAL_FLAG,
                false
            ).apply()
        }
    }

    fun shouldInterceptUrl(newUri: Uri?): InterceptCases {
        // A null uri gives a null segment and so NONE; query parameters are ignored, so
        // game/exit?xps=10 gives EXIT.
        return if (newUri?.lastPathSegment == EXIT_URI_SEGMENT) {
            InterceptCases.EXIT
        } else {
            InterceptCases.NONE
        }
    }

    // Without an xps parameter the exit is treated as leaving before the game ended
    fun handleExitUrl(newUri: Uri?) {
        val xp =
            if (newUri?.queryParameterNames?.contains(XPS_PARAM) == true) {
                // For exit?xps=40 this yields 40 and an ended game; plain exit yields null and a
                // RequestExit.
                newUri.getQueryParameter(XPS_PARAM)?.toInt()
            } else {
                null
            }

        dispatch(MiniGameSegmentUserAction.EndGame(
            gameIsEnded = xp != null,
            xp = xp
        ))
    }

    fun getApiURL(): String {
        // For a gameUrl of game/path this returns game/path/api; with no segment url it returns
        // /api.
        return gameUrl + "/" + API_PARAM
    }
}
