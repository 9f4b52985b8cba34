/*
 * Loads the scan-QR screen content from the repository and exposes it as a StateFlow of Loading,
 * NetworkError or Data. A load starts as soon as the view model is built and again on each refresh
 * call. Every load first resets the state to Loading, then replaces it with Data on success or
 * NetworkError on failure.
 */
package me.greenlight.movemoney.v3.scanqr

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.AssistedViewModelFactory

class ScanQRCodeViewModel @AssistedInject constructor(
    private val repository: ScanQRCodeRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Starts at Loading so collectors see a value before the first load finishes.
   */
  private val _state = MutableStateFlow<State>(State.Loading)
  val state: StateFlow<State> = _state.asStateFlow()

  sealed class State {
    object Loading : State()
    object NetworkError : State()
    data class Data(
        val title: String,
        val url: String,
        val cta: String,
        val ctaDisclaimer: String
    ) : State()
  }

  init {
    loadData()
  }

  @AssistedFactory
  interface Factory : AssistedViewModelFactory {
    fun create(@Assisted savedStateHandle: SavedStateHandle): ScanQRCodeViewModel
  }

  fun refresh() {
    loadData()
  }

  private fun loadData() {
    // Reset before launching so a refresh after an error shows Loading again rather than the
    // earlier result.
    _state.value = State.Loading
    viewModelScope.launch {
      repository.getScanQRCodeData().onFailure {
        GLLog.e(TAG, "Failed to load data ${it.message}")
        _state.value = State.NetworkError
      }.onSuccess {
        _state.value = State.Data(
            it.title,
            it.url,
            it.cta,
            it.ctaDisclaimer
        )
      }
    }
  }

  companion object {
    private const val TAG = "ScanQRCodeViewModel"
  }
}
