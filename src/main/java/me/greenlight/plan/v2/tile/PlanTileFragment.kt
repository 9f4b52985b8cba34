package me.greenlight.plan.v2.tile

fun MutableList<PlanDetails>.appendIf(index: Int, value: PlanDetails, condition: Boolean) {
    // An index past the end appends: size 3, index 5 inserts at 3. A negative index is ignored.
    if (condition && index >= 0) add(minOf(index, size), value)
}
