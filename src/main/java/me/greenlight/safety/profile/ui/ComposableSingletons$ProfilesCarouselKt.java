/*
 * Holds four composable lambdas as static fields, each built once during class initialisation by
 * wrapping one Lambda singleton with composableLambdaInstance under its own fixed key. The getters
 * return the current field values, so every caller shares the same wrappers instead of recreating
 * them per composition. The keys of lambda_3 and lambda_4 match the keys their bodies pass to
 * traceEventStart.
 */
package me.greenlight.safety.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ProfilesCarouselKt {
    public static final ComposableSingletons$ProfilesCarouselKt INSTANCE = new ComposableSingletons$ProfilesCarouselKt();
    /**
     * The fields are public and not final, so assigning to one changes what its getter returns.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -2145035104, false, ComposableSingletons$ProfilesCarouselKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1705182717, false, ComposableSingletons$ProfilesCarouselKt$2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -24779162, false, ComposableSingletons$ProfilesCarouselKt$3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -541141321, false, ComposableSingletons$ProfilesCarouselKt$4.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$safety_profile_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$safety_profile_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$safety_profile_release() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda_4$safety_profile_release() {
        return lambda_4;
    }
}
