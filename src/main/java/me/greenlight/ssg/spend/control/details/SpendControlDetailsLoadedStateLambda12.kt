package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object SpendControlDetailsLoadedStateLambda12 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the changed flags report no input change and the composer allows
        // skipping; in that case the whole group is skipped.
        if (changed and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1895287309, changed, -1, "me.greenlight.ssg.spend.control.details.ComposableSingletons\$SpendControlDetailsLoadedStateScreenKt.lambda-8.<anonymous> (SpendControlDetailsLoadedStateScreen.kt:282)");
            }
            // Every callback is a no-op, so interacting with this rendering never changes any
            // state.
            SpendControlDetailsLoadedState(previewSuccessUiState(false, 0), {
            }, {
            }, {
            }, {
            }, { _, _ -> }, {
            }, {
            }, {
            }, null, composer, 115043768, 512);
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
