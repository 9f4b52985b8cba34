/*
 * Each call creates a new PlanDetailsAdapter over a fresh empty list.
 */
package me.greenlight.plan.v2.tile

import java.util.ArrayList

internal object PlanDetailsAdapterProvider : () -> PlanDetailsAdapter {
    override operator fun invoke(): PlanDetailsAdapter = PlanDetailsAdapter(ArrayList())
}
