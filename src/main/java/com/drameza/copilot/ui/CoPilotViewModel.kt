/*
 * Keeps a chat with the CoPilot assistant as a local list and publishes snapshots of it through a
 * StateFlow for the UI. Construction immediately launches a request, addMessage appends the user's
 * text and launches another, and updateValue switches the typing indicator as the input changes.
 * Every ChatUpdate carries a toList copy of chatLog, so later appends leave published states
 * unchanged.
 */
package com.drameza.copilot.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.common.annotations.VisibleForTesting
import com.drameza.copilot.data.Chat
import com.drameza.copilot.data.ChatRole
import com.drameza.copilot.data.CoPilotQuery
import com.drameza.copilot.data.CoPilotRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class CoPilotViewModel @Inject constructor(
  private val coPilotRepository: CoPilotRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  sealed class ChatState {
    data class ChatUpdate(
      val conversation: List<Chat>,
      val typingState: TypingState
    ) : ChatState()

    object NoChat : ChatState()
  }

  sealed class TypingState {
    object AssistantTyping : TypingState()
    object UserTyping : TypingState()
    object NoTyping : TypingState()
  }

  /**
   * Falls back to 0 when the saved state has no Int under this key.
   */
  val userId = savedStateHandle.get<Int>("CoPilotFragment.ARG_KEY_USER_ID")  ?: 0

  val messageText: MutableState<String> = mutableStateOf("")

  /**
   * Both addMessage and the request coroutine append to this list, and it is sent inside each
   * query.
   */
  @VisibleForTesting
  internal val chatLog: MutableList<Chat> = ArrayList()
  private val _chatState = MutableStateFlow<ChatState>(ChatState.NoChat)
  val chatState: StateFlow<ChatState> = _chatState

  init {
    // Runs a first request with an empty log, so AssistantTyping is emitted right after
    // construction.
    getCoPilotTalk()
  }

  fun addMessage() {
    chatLog.add(Chat(messageText.value, ChatRole.USER.value))
    _chatState.value = ChatState.ChatUpdate(chatLog.toList(), TypingState.NoTyping)

    getCoPilotTalk()

    messageText.value = ""
  }

  @VisibleForTesting
  internal fun getCoPilotTalk(): Job = viewModelScope.launch {
    _chatState.emit(ChatState.ChatUpdate(chatLog.toList(), TypingState.AssistantTyping))

    try {
      val query = CoPilotQuery(
        userId.toString(),
        chatLog,
        messageText.value
      )

      val response = coPilotRepository.getCoPilotTalk(query)

      // get the last message in the chat from CoPilot.
      if (response.chat.isNotEmpty()) {
        chatLog.add(response.chat.last())
      }

      _chatState.emit(ChatState.ChatUpdate(chatLog.toList(), TypingState.NoTyping))

    } catch (error: Exception) {
      GLLog.d("CoPilotViewModel", "Error getting CoPilotTalk: ${error.message}")
      _chatState.value = ChatState.ChatUpdate(chatLog.toList(), TypingState.NoTyping)
    }
  }

  fun updateValue() {
    // Whitespace-only input such as "  " counts as blank and gives NoTyping.
    if (messageText.value.isNotBlank())
      _chatState.value = ChatState.ChatUpdate(chatLog.toList(), TypingState.UserTyping)
    else
      _chatState.value = ChatState.ChatUpdate(chatLog.toList(), TypingState.NoTyping)


  }

}
