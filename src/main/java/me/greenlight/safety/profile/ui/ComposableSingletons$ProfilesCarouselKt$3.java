/*
 * Composes one ProfileTab whose tab data is a remote-image profile labelled "Andy", with no other
 * inputs. The boxed invoke unboxes the Integer change flags and forwards them to the int overload.
 * That overload either skips, or runs the body between optional trace events. Its single INSTANCE
 * is wrapped as lambda_3 by ComposableSingletons$ProfilesCarouselKt, under the same key that is
 * passed to traceEventStart here.
 */
package me.greenlight.safety.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$ProfilesCarouselKt$3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$ProfilesCarouselKt$3 INSTANCE = new ComposableSingletons$ProfilesCarouselKt$3();

    ComposableSingletons$ProfilesCarouselKt$3() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When there is nothing to recompute, the composer jumps past this group and keeps the
        // content it already emitted.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-24779162, i, -1, "me.greenlight.safety.profile.ui.ComposableSingletons$ProfilesCarouselKt.lambda-3.<anonymous> (ProfilesCarousel.kt:183)");
        }
        // mask 4 leaves the third constructor argument at its default
        ProfileTab.WithRemoteImage withRemoteImage = new ProfileTab.WithRemoteImage("Andy", null, null, 4, null);
        // mask 5 leaves the first and third arguments at their defaults
        ProfilesCarouselKt.ProfileTab(null, withRemoteImage, null, composer, 0, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
