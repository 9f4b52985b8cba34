package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import me.greenlight.ui.Screen

internal object SpendControlDetailsLoadedStateLambda13 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same rule: the body runs only when inputs changed or the composer cannot skip.
        if (changed and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1573606893, changed, -1, "me.greenlight.ssg.spend.control.details.ComposableSingletons\$SpendControlDetailsLoadedStateScreenKt.lambda-9.<anonymous> (SpendControlDetailsLoadedStateScreen.kt:281)");
            }
            // Renders the shared lambda8 content inside Screen, taking it from a field rather than
            // building a new lambda on each call.
            Screen(null, ComposableSingletonsSpendControlDetailsLoadedStateScreenKt.lambda8, composer, 48, 1);
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
