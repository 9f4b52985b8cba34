/*
 * Holds four reusable composable lambdas that render preview states of the goal editing screen.
 * The first builds a fully populated EditGoalViewModel.UiState.Data and draws EditGoalContent with
 * it, and the second hosts that content inside Screen. The third draws Loading, and the fourth
 * hosts it inside Screen the same way, so each wrapper only forwards the composer to its inner
 * lambda. Every lambda can skip its body when the change flags allow it, and it brackets its work
 * with trace events only while tracing is active.
 */
package me.greenlight.ssg.save.goal.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ssg.save.data.SavingsGoalDTO
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.token.GLUiTheme

object `ComposableSingletons$EditSavingGoalScreenKt` {
    // Preview content: the edit form filled with sample data and no-op callbacks
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -1405397943,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                // The body is skipped only when the masked flags equal 2 and the composer is
                // skipping. For example, changed = 2 masks to 2 and may skip, while changed = 3
                // masks to 3 and always runs the body.
                composer.skipToGroupEnd()
            } else {
                // The start and end trace events are each guarded by the same check, so a trace
                // opened here is closed after the content below has been drawn.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1405397943,
                        changed,
                        -1,
                        "me.greenlight.ssg.save.goal.edit.ComposableSingletons\$EditSavingGoalScreenKt.lambda-1.<anonymous> (EditSavingGoalScreen.kt:436)"
                    )
                }
                // Horizontal padding comes from the theme's md spacing token, read through the
                // current composer.
                val m = Modifier.padding(
                    horizontal = GLUiTheme.getSpacing(composer, GLUiTheme.`$stable`).md
                )
                // Name field config: its third argument is the same string as the name Input
                // placed in the state below, so the preview opens with the field holding that
                // text.
                val inputConfig = EditGoalDTO.Response.InputConfig(
                    "Savings Goal name",
                    "",
                    "Tears of the Kingdom",
                    SavingsGoalDTO.Limit(BigDecimal.TEN, ""),
                    SavingsGoalDTO.Limit(BigDecimal.ONE, ""),
                    null
                )
                // Amount field config, built like the name config but with the string 40, which is
                // again mirrored by its Input in the state.
                val amountConfig = EditGoalDTO.Response.InputConfig(
                    "Savings Goal amount",
                    "",
                    "40",
                    SavingsGoalDTO.Limit(BigDecimal.TEN, ""),
                    SavingsGoalDTO.Limit(BigDecimal.ONE, ""),
                    null
                )
                // Analytics arguments for the preview; they are passed as the final argument of
                // the state.
                val args = SaveAnalytics.Args(
                    "5",
                    "124",
                    BigDecimal("68.16"),
                    "PC"
                )
                // Positional state for the form. Nulls and empty strings fill the slots the
                // preview leaves blank, the round-ups section is passed with false flags, and the
                // private-goal section is passed with true flags.
                val uiState = EditGoalViewModel.UiState.Data(
                    null,
                    "Edit goal",
                    "Save",
                    inputConfig,
                    EditGoalViewModel.Input("Tears of the Kingdom"),
                    null,
                    amountConfig,
                    EditGoalViewModel.Input("40"),
                    SavingsGoalDTO.RoundUps(
                        "ic_round_up",
                        "Round Ups",
                        "Round up your debit card purchases to this goal. Learn more",
                        false,
                        "",
                        null
                    ),
                    false,
                    EditGoalDTO.Response.PrivateGoal(
                        "ic_eye_hide",
                        "This goal is private",
                        "Hide this goal from activity feed and disable sharing",
                        true
                    ),
                    true,
                    EditGoalDTO.Response.DeleteCta(
                        "Delete goal",
                        EditGoalDTO.Response.Dialog("", "", "", "")
                    ),
                    null,
                    null,
                    "",
                    "",
                    args
                )
                // Two distinct controllers are remembered and handed to EditGoalContent in this
                // order. Remember keys on call position, so both calls must run in the same order
                // on every composition.
                val obj = rememberShakeController(composer, 0)
                val obj2 = rememberShakeController(composer, 0)
                // The seven empty lambdas make every callback a no-op. The flags argument packs
                // each ShakeController's stability at bit offsets 9 and 6, alongside a fixed mask.
                EditGoalContent(
                    m,
                    uiState,
                    obj,
                    obj2,
                    { },
                    { },
                    { },
                    { },
                    { },
                    { },
                    { },
                    composer,
                    (ShakeController.`$stable` shl 9) or (ShakeController.`$stable` shl 6) or 0x36db6040,
                    6
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        -1111102717,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1111102717,
                        changed,
                        -1,
                        "me.greenlight.ssg.save.goal.edit.ComposableSingletons\$EditSavingGoalScreenKt.lambda-2.<anonymous> (EditSavingGoalScreen.kt:435)"
                    )
                }
                // Screen receives the populated form lambda as its content and null for its first
                // parameter.
                Screen(null, lambda_1, composer, 0x30, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        -409080420,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -409080420,
                        changed,
                        -1,
                        "me.greenlight.ssg.save.goal.edit.ComposableSingletons\$EditSavingGoalScreenKt.lambda-3.<anonymous> (EditSavingGoalScreen.kt:532)"
                    )
                }
                // Loading gets a plain Modifier with no padding, unlike the form preview.
                Loading(Modifier, composer, 0x6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(
        -815229022,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -815229022,
                        changed,
                        -1,
                        "me.greenlight.ssg.save.goal.edit.ComposableSingletons\$EditSavingGoalScreenKt.lambda-4.<anonymous> (EditSavingGoalScreen.kt:531)"
                    )
                }
                // Same wrapping as for the form preview, here hosting the loading lambda instead.
                Screen(null, lambda_3, composer, 0x30, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as (Composer, Int) -> Unit
}
