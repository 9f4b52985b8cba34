/*
 * Composes a ProfilesCarousel over a fixed list of five tabs: a Family icon tab, a "You" tab with
 * a local person icon, and three remote-image tabs named Child1 to Child3. The int overload skips
 * when the change flags and the composer allow it. Otherwise it builds the list and calls
 * ProfilesCarousel, bracketed by trace events while tracing runs. INSTANCE is wrapped as lambda_4,
 * under the key also given to traceEventStart.
 */
package me.greenlight.safety.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import me.greenlight.ui.element.Icon;

final class ComposableSingletons$ProfilesCarouselKt$4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$ProfilesCarouselKt$4 INSTANCE = new ComposableSingletons$ProfilesCarouselKt$4();

    ComposableSingletons$ProfilesCarouselKt$4() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-541141321, i, -1, "me.greenlight.safety.profile.ui.ComposableSingletons$ProfilesCarouselKt.lambda-4.<anonymous> (ProfilesCarousel.kt:191)");
        }
        // A fresh list is built on each run that is not skipped, in the order Family, You, then
        // the three children.
        List<ProfileTab> listOf = CollectionsKt.listOf(new ProfileTab[]{new ProfileTab.WithIcon("Family", Icon.Family), new ProfileTab.WithLocalImage("You", null, Icon.Person), new ProfileTab.WithRemoteImage("Child1", null, null, 4, null), new ProfileTab.WithRemoteImage("Child2", null, null, 4, null), new ProfileTab.WithRemoteImage("Child3", null, null, 4, null)});
        // mask 4 leaves the third argument at its default
        ProfilesCarouselKt.ProfilesCarousel(0, listOf, null, composer, 6, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
