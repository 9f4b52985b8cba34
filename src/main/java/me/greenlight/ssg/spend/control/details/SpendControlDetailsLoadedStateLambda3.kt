package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import me.greenlight.ui.Screen

internal object SpendControlDetailsLoadedStateLambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs only when inputs changed or the composer is not skipping; otherwise the
        // group end is skipped to.
        if (changed and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-670337483, changed, -1, "me.greenlight.ssg.spend.control.details.ComposableSingletons\$SpendControlDetailsLoadedStateScreenKt.lambda-11.<anonymous> (SpendControlDetailsLoadedStateScreen.kt:292)");
            }
            // Renders the shared lambda10 content inside Screen, reusing the field rather than a
            // fresh lambda.
            Screen(null, ComposableSingletonsSpendControlDetailsLoadedStateScreenKt.lambda10, composer, 48, 1);
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
