/*
 * Maps the prompt's actions to navigation side effects and keeps a capped count of Later taps in
 * SharedPreferences. Accept only emits NavigateToChildSettings. Later bumps the stored count, then
 * emits ReturnNavigation. The view state is never changed.
 */
package me.greenlight.settings.parent.child.spendflexibility

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptSideEffect.NavigateToChildSettings
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptSideEffect.ReturnNavigation
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptUserAction.AcceptClick
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptUserAction.LaterClick
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptUserAction.Start

class SpendFlexPromptViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  private val sharedPreferences: SharedPreferences
) : MVIViewModel<SpendFlexPromptUserAction, SpendFlexPromptViewState, SpendFlexPromptSideEffect>(SpendFlexPromptViewState(), schedulersProvider) {

  companion object {
    const val SPEND_FLEX_PROMPT_REFUSED_COUNT_PREFS = "spend_flex_prompt_refused_count"
  }

  /**
   * Backed directly by SharedPreferences with no cached copy. Reads default to 0 when the key is
   * absent, and writes use the core-ktx edit block, which applies asynchronously.
   */
  private var promptRefusedCount: Int
    get() = sharedPreferences.getInt(SPEND_FLEX_PROMPT_REFUSED_COUNT_PREFS, 0)
    set(value) {
      sharedPreferences.edit {
        putInt(SPEND_FLEX_PROMPT_REFUSED_COUNT_PREFS, value)
      }
    }

  override fun handleUserAction(
    action: SpendFlexPromptUserAction,
    currentState: SpendFlexPromptViewState
  ) {
    when(action) {
      is Start -> {}
      is AcceptClick -> emitSideEffect(NavigateToChildSettings)
      is LaterClick -> {
        // The stored count stops growing once it has passed 2
        if(promptRefusedCount <= 2) {
          // Reads and then writes the stored value: 0 becomes 1, 1 becomes 2 and 2 becomes 3. From
          // 3 on nothing is written, so the count never exceeds 3.
          promptRefusedCount += 1
        }
        // Emitted on every Later tap, whether or not the count changed.
        emitSideEffect(ReturnNavigation)
      }
    }
  }

}
