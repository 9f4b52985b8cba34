/*
 * Handles the "add picture" screen: the user picks an image, it is uploaded to a signed URL, and
 * the resulting picture info is kept in state. The private State holds only the picture and an
 * upload flag. Combining it with the one-shot event queue produces the UiState the screen
 * observes, and every change of State is also written to SavedStateHandle. An upload first asks
 * RulesApi for a signed upload request, then uploads the bytes through ImageUploader, then asks
 * RulesApi for the final image URL, in that order.
 */
package me.greenlight.movemoney.ui.picture

import android.os.ParcelFileDescriptor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.R
import me.greenlight.movemoney.navArgs
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.ui.event.UiEventQueue

class AddPictureViewModel @AssistedInject constructor(
  @Assisted private val savedStateHandle: SavedStateHandle,
  private val rulesApi: RulesApi,
  private val imageUploader: ImageUploader,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
  private val uiEventQueue = UiEventQueue()
  private val navArgs: AddPictureScreenNavArgs = savedStateHandle.navArgs()
  private val _state = MutableStateFlow(initialState())
  private val cardId = navArgs.cardId

  /**
   * While collected, each emitted State writes its pictureInfo into SavedStateHandle.
   * WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last collector
   * leaves.
   */
  val state: StateFlow<UiState> = combine(
    _state.onEach {
      savedStateHandle[SS_PICTURE_INFO] = it.pictureInfo
    },
    uiEventQueue.event,
  ) { currentState, event ->
    currentState.toUiState(uiEvent = event as? UiEvent)
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = _state.value.toUiState(uiEvent = null)
  )

  private fun initialState(): State {
    // A saved value takes precedence over the nav argument. A saved null (picture removed) still
    // falls back to navArgs.pictureInfo.
    val info = savedStateHandle.get<PictureInfo?>(SS_PICTURE_INFO) ?: navArgs.pictureInfo

    return State(pictureInfo = info, isUploading = false)
  }

  private fun State.toUiState(uiEvent: UiEvent?): UiState {
    return UiState(
      pictureInfo = pictureInfo,
      isUploading = isUploading,
      showRemovePhotoButton = pictureInfo != null,
      uiEvent = uiEvent
    )
  }

  fun clearEvent(id: Long) {
    viewModelScope.launch { uiEventQueue.clearEvent(id) }
  }

  private fun emitUiEvent(event: UiEvent) {
    viewModelScope.launch {
      uiEventQueue.emitEvent(event)
    }
  }

  fun uploadPicture(picture: ParcelFileDescriptor) {
    viewModelScope.launch(ioDispatcher) {
      // getAndUpdate sets the flag and returns the previous State in one atomic step. If it was
      // already true, another upload is running, so this descriptor is closed and the call is
      // dropped.
      if (_state.getAndUpdate { it.copy(isUploading = true) }.isUploading) {
        picture.close()
        return@launch
      }

      // use closes the descriptor when the block finishes, whether it succeeds or fails.
      picture.use {
        // Wrap result to prevent unhandled exceptions
        runCatching {
          // The same random id is used both to request the signed upload URL and to resolve the
          // final image URL.
          val imageUid: String = UUID.randomUUID().toString()
          val signedRequest = createSignedUrl(imageUid)
          imageUploader.upload(picture.fileDescriptor, signedRequest)
          val imageUrl = getUploadedPictureUrl(imageUid)
          PictureInfo(uuid = imageUid, url = imageUrl)
        }.onSuccess { info ->
          GLLog.d(TAG, "Successfully uploaded picture. Info: $info")

          _state.update { it.copy(pictureInfo = info, isUploading = false) }
        }.onFailure { error ->
          GLLog.e(TAG, "Couldn't upload picture. Reason: $error")

          _state.update { it.copy(isUploading = false) }

          // The flag is cleared before the toast event is queued, so the screen can retry as soon
          // as the error shows.
          emitUiEvent(UiEvent.ShowErrorToast(R.string.add_picture_upload_error_message))
        }
      }
    }
  }

  fun removePicture() {
    // Removal only clears local state; no API call is made.
    _state.update { it.copy(pictureInfo = null) }
  }

  private suspend fun createSignedUrl(imageUuid: String): String {
    return rulesApi.createCardCommentImageUrl(cardId, imageUuid).await().let { eval ->
      // Propagate error if there is any
      eval.error()?.let { throw it }

      eval.response()?.body()?.signedRequest ?: error("Signed request is null")
    }
  }

  private suspend fun getUploadedPictureUrl(imageUid: String): String {
    val eval = rulesApi.cardCommentImageUrl(cardId, imageUid).await()

    // A missing response or body throws IllegalStateException, which runCatching in uploadPicture
    // turns into the failure path.
    return eval.response()?.body()?.signedRequest ?: error("Resolved signedRequest for picture is null")
  }

  private data class State(
    val pictureInfo: PictureInfo?,
    val isUploading: Boolean
  )

  data class UiState(
    val pictureInfo: PictureInfo?,
    val isUploading: Boolean,
    val showRemovePhotoButton: Boolean,
    val uiEvent: UiEvent?
  )

  sealed class UiEvent : me.greenlight.ui.event.UiEvent() {
    data class ShowErrorToast(val messageResId: Int) : UiEvent()
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory {
    fun create(@Assisted savedStateHandle: SavedStateHandle): AddPictureViewModel
  }

  companion object {
    /**
     * Key under which the current pictureInfo is persisted in SavedStateHandle.
     */
    private const val SS_PICTURE_INFO: String = "saved-state:picture-info"

    const val TAG = "AddPicture"
  }
}
