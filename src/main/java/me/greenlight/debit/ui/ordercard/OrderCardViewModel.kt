/*
 * Runs a card-order web flow for a child. setUp writes the root arguments into saved state, and
 * every later read of the screen arguments goes back to that saved state. requestWebPage builds a
 * request from those arguments, asks the repository for a redirect URL, and moves the state to
 * LoadUrl or UrlRequestFailure. The public state flow joins the current state with whatever event
 * is queued. buildWebView loads the URL with a JavaScript bridge whose callbacks queue toast and
 * deep-link events, so setUp must run before requestWebPage for the request to carry the right
 * ids.
 */
package me.greenlight.debit.ui.ordercard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.data.remote.dto.InitiateCardOrderWebFlowRequestDto
import me.greenlight.debit.data.remote.repository.CardOrderRepository
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.destinations.OrderCardScreenDestination
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEventQueue

@HiltViewModel
internal class OrderCardViewModel @Inject constructor(
    private val cardOrderRepository: CardOrderRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    internal sealed class State {
        abstract val uiEvent: DebitUiEvent?

        data class InitialState(
            override val uiEvent: DebitUiEvent? = null,
        ) : State()

        data class LoadUrl(
            val url: String,
            override val uiEvent: DebitUiEvent? = null,
        ) : State()

        data class UrlRequestFailure(
            override val uiEvent: DebitUiEvent? = null,
        ) : State()

        data class CardOrderedSuccessfully(
            override val uiEvent: DebitUiEvent? = null,
        ) : State()
    }

    private val uiEventQueue = UiEventQueue()

    /**
     * The arguments are parsed again on each call, so values that setUp writes later are picked
     * up. If parsing throws IllegalArgumentException, fixed defaults are used instead: reason NEW,
     * type STANDARD and empty ids.
     */
    private fun getScreenArgs(): OrderCardScreenArgs = try {
        OrderCardScreenDestination.argsFrom(savedStateHandle)
    } catch (e: IllegalArgumentException) {
        OrderCardScreenArgs(
            childId = "",
            cardId = null,
            orderReason = "NEW",
            referrer = "",
            newCardType = "STANDARD",
        )
    }

    @ExcludeFromGeneratedCoverageReport
    val childId: String
        get() = getScreenArgs().childId!!

    /**
     * Both null and the literal text "null" count as absent, so either one gives "NEW", while
     * "REPLACE" is kept as it is.
     */
    @ExcludeFromGeneratedCoverageReport
    val orderReason: String
        get() = getScreenArgs().orderReason?.takeIf { it != "null" } ?: "NEW"

    @ExcludeFromGeneratedCoverageReport
    val newCardType
        get() = getScreenArgs().newCardType

    /**
     * The literal "null" and blank text such as "  " both become null, so no empty card id reaches
     * the request.
     */
    @ExcludeFromGeneratedCoverageReport
    val cardId: String?
        get() = getScreenArgs().cardId?.takeIf { it != "null" && it.isNotBlank() }

    /**
     * This flow is created lazily, starts at InitialState, and is written only through
     * asUpdatedState.
     */
    val _State: MutableStateFlow<State> by lazy { MutableStateFlow<State>(getInitialState()) }
    val state: StateFlow<State> by lazy {
        // A new value comes out whenever either the state or the queued event changes, and each
        // value is a copy of the state carrying that event. An event that is not a DebitUiEvent
        // becomes null. WhileSubscribed keeps the combination running only while something
        // collects it, and collectors see InitialState until the first combined value.
        _State.combine(uiEventQueue.event) { state, event ->
            when (state) {
                is State.CardOrderedSuccessfully -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.InitialState -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.LoadUrl -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.UrlRequestFailure -> state.copy(uiEvent = event as? DebitUiEvent)
            }
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = getInitialState(),
        )
    }

    private fun getInitialState() = State.InitialState()

    /**
     * Only the non-null fields are written, so a field left null keeps whatever value saved state
     * already held for it.
     */
    fun setUp(rootArgs: OrderCardRootArgs) {
        rootArgs.childId?.let {
            savedStateHandle["childId"] = it
        }
        rootArgs.orderReason?.let {
            savedStateHandle["orderReason"] = it
        }
        rootArgs.cardId?.let {
            savedStateHandle["cardId"] = it
        }
        rootArgs.newCardType?.let {
            savedStateHandle["newCardType"] = it
        }
    }

    @ExcludeFromGeneratedCoverageReport
    fun buildWebView(state: State): (Context) -> View = { context ->
        if (state is State.LoadUrl) {
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                webChromeClient = WebChromeClient()
                settings.javaScriptEnabled = true
                // The bridge is exposed to the page's JavaScript as a global named "android",
                // because the name is lowercased with the root locale.
                addJavascriptInterface(DebitCardOrderJavascriptInterface(), "Android".lowercase(Locale.ROOT))
                settings.loadsImagesAutomatically = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(false)
                loadUrl(state.url)
            }
        } else {
            View(context)
        }
    }

    internal fun onEventRequested(request: UiEventRequest) = viewModelScope.launch {
        when (request) {
            is UiEventRequest.UiEventRequested -> uiEventQueue.emitEvent(request.event)
            else -> {
                // Any request that is not UiEventRequested has to be UiEventConsumed; any other
                // type makes require throw inside the launched coroutine.
                require(request is UiEventRequest.UiEventConsumed)
                uiEventQueue.clearEvent(request.uiEventId)
            }
        }
    }

    internal fun requestWebPage(): Job = viewModelScope.launch {
        val result = cardOrderRepository.getCardOrderRedirect(
            buildCardOrderWebFlowRequest(),
        )
        // On success the URL becomes LoadUrl. On failure the error message is logged and the state
        // becomes UrlRequestFailure.
        result.onSuccess { url ->
            asUpdatedState(
                State.LoadUrl(url),
            )
        }.exceptionOrNull()?.let { error ->
            GLLog.e(TAG, error.message.toString())
            asUpdatedState(
                State.UrlRequestFailure(),
            )
        }
    }

    /**
     * A NEW order sends the card type, and every other reason sends the existing card id instead.
     * For example, reason "REPLACE" with card id "null" sends existingCardId = null.
     */
    fun buildCardOrderWebFlowRequest() = if (orderReason == "NEW") {
        InitiateCardOrderWebFlowRequestDto(
            orderReason = orderReason,
            cardHolderLTAId = childId,
            newCardType = newCardType,
        )
    } else {
        InitiateCardOrderWebFlowRequestDto(
            orderReason = orderReason,
            cardHolderLTAId = childId,
            existingCardId = cardId,
        )
    }

    @ExcludeFromGeneratedCoverageReport
    private fun asUpdatedState(state: State) = viewModelScope.launch {
        // The previous value is ignored, so the new state replaces the old one whole, including
        // its uiEvent field.
        _State.update { state }
    }

    @ExcludeFromGeneratedCoverageReport
    private inner class DebitCardOrderJavascriptInterface {
        @JavascriptInterface
        fun eventFailed(type: String, payload: Error) {
            GLLog.d(TAG, "card error $type and payload $payload")
        }

        @JavascriptInterface
        fun orderComplete(orderId: String) {
            viewModelScope.launch {
                GLLog.d(TAG, "card reissue request received. OrderId: $orderId")
                uiEventQueue.emitEvent(
                    DebitUiEvent.HandleDeepLink("greenlightme://debit/settings?childId=$childId"),
                )
            }
        }

        @JavascriptInterface
        fun orderCancelled() {
            viewModelScope.launch {
                uiEventQueue.emitEvent(
                    DebitUiEvent.ToastError("Card order cancelled"),
                )
                uiEventQueue.emitEvent(
                    DebitUiEvent.HandleDeepLink("greenlightme://debit/settings?childId=$childId"),
                )
            }
        }

        @JavascriptInterface
        fun navBack() {
            viewModelScope.launch {
                uiEventQueue.emitEvent(
                    DebitUiEvent.HandleDeepLink("greenlightme://debit/settings?childId=$childId"),
                )
            }
        }

        @JavascriptInterface
        fun authTokenRefresh() {
            // noop
        }
    }

    companion object {
        private const val TAG = "OrderCardViewModel"
    }
}
