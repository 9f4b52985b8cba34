/*
 * Runs a mini-game segment inside a WebView and reports its start, exit and end to a listener.
 * newInstance packs a lesson segment into MiniGameSegmentData in the fragment arguments.
 * onViewCreated injects dependencies, builds the view model, reads that data back and dispatches
 * ViewScreen. Each rendered state configures the WebView and loads the game URL, while the WebView
 * client serves the segment data as JSON on the view model's API URL and hands exit URLs to the
 * view model. Side effects from the view model notify the listener and destroy the WebView.
 */
package me.greenlight.learn.ui.segment.minigame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import java.io.ByteArrayInputStream
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.databinding.FragmentMiniGameSegmentBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.model.MiniGameQuestion
import me.greenlight.learn.ui.model.MiniGameSegmentData
import me.greenlight.learn.ui.segment.GeneralSegmentListener
import me.greenlight.platform.arch.MVIFragment

class MiniGameSegmentFragment : MVIFragment<
    FragmentMiniGameSegmentBinding,
    MiniGameSegmentUserAction,
    MiniGameSegmentViewState,
    MiniGameSegmentSideEffect,
    >() {
    /**
     * Set by the host; every listener callback is skipped while it is null.
     */
    internal var listener: Listener? = null

    /**
     * Assigned from the arguments in onViewCreated; the WebView client reads it when the game
     * fetches the API URL, and reading it before assignment throws.
     */
    lateinit var segmentData: MiniGameSegmentData

    override lateinit var viewModel: MiniGameSegmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val gameWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true stops the WebView from loading an exit URL once the view model has
            // handled it; NONE returns false so the WebView loads the URL itself.
            return when (viewModel.shouldInterceptUrl(request?.url)) {
                MiniGameSegmentViewModel.InterceptCases.EXIT -> {
                    viewModel.handleExitUrl(request?.url)
                    true
                }

                MiniGameSegmentViewModel.InterceptCases.NONE -> false
            }
        }

        // Answers the game's request to the API URL with the segment data as JSON.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // The whole URL string must match, so a request with extra query parameters falls
            // through to the default; a null request compares as the string "null".
            return if (request?.url.toString() == viewModel.getApiURL()) {
                // Kotlin's toByteArray encodes as UTF-8 by default, which matches the declared
                // response encoding.
                val json = segmentData.toJson().toByteArray()
                val bis = ByteArrayInputStream(json)
                WebResourceResponse("text/json", "utf-8", bis)
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must come first because ViewModelProvider reads the lateinit factory on the
        // next line.
        initDependencies()
        viewModel = ViewModelProvider(this, viewModelFactory)[MiniGameSegmentViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        segmentData = requireArguments().getSerializable(ARG_SEGMENT_DATA) as MiniGameSegmentData

        listener?.onSegmentStart("") { }
        viewModel.dispatch(MiniGameSegmentUserAction.ViewScreen(segmentData = segmentData))
    }

    override fun render(viewState: MiniGameSegmentViewState) {
        binding.webViewGame.apply {
            settings.javaScriptEnabled = true
            webViewClient = gameWebViewClient
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                    print(message.message())
                    return true
                }
            }
            // With url U, tutorial T and API URL A this loads "U?tutorial=T&api=A"; a null url
            // leaves the WebView unchanged.
            viewState.url?.let { loadUrl("$it?tutorial=${viewState.tutorial}&api=${viewModel.getApiURL()}") }
        }
    }

    override fun handleSideEffect(sideEffect: MiniGameSegmentSideEffect) {
        when (sideEffect) {
            // On both exit and end, the listener is told first and the WebView is destroyed
            // afterwards.
            MiniGameSegmentSideEffect.RequestExit -> {
                listener?.onExitRequested()
                binding.webViewGame.destroy()
            }
            is MiniGameSegmentSideEffect.EndGame -> {
                listener?.onSegmentEnd(endSegmentData = sideEffect.endSegmentData)
                binding.webViewGame.destroy()
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Errors without a message show no toast.
        error.message?.let { message -> Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMiniGameSegmentBinding.inflate(inflater, container, false)

    private fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    interface Listener : GeneralSegmentListener {
        fun onExitRequested()
    }

    companion object {
        fun newInstance(segment: Lesson.Segment): MiniGameSegmentFragment {
            val arguments = Bundle().apply {
                // A segment without game data yields a null url, zero score thresholds and no
                // questions; colorTheme is always null here.
                putSerializable(
                    ARG_SEGMENT_DATA,
                    MiniGameSegmentData(
                        url = segment.onLessonGameSegment?.templateUrl,
                        title = segment.title,
                        xps = segment.xps,
                        mediumScoreXps = segment.onLessonGameSegment?.mediumScoreXps ?: 0,
                        lowScoreXps = segment.onLessonGameSegment?.lowScoreXps ?: 0,
                        colorTheme = null,
                        questions = segment.onLessonGameSegment?.questions?.map {
                            MiniGameQuestion.fromGameSegmentQuestion(
                                it
                            )
                        } ?: emptyList(),
                    )
                )
            }

            return MiniGameSegmentFragment().apply { this.arguments = arguments }
        }

        private const val CONFIG_URI_SEGMENT = "config"
        private const val ARG_SEGMENT_DATA = "segment_data"
    }
}
