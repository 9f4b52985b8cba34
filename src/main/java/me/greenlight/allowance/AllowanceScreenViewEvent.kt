package me.greenlight.allowance

import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Several allowance screens can display in different scenarios.
 * This enum denotes each scenario together with the segment event used for tracking it.
 */
enum class AllowanceScreenViewEvent(val segmentEvent: SegmentEvent) {
    /**
     * Tracking depends on the constructor argument, not the constant name, so renaming a constant
     * keeps the same event.
     */
    SET_ALLOCATIONS(SegmentEvent.ALLOWANCE_ONBOARDING_SET_ALLOCATION_VIEWED),
    SET_ALLOWANCE(SegmentEvent.ALLOWANCE_ONBOARDING_SET_AMOUNT_VIEWED),
    SET_SCHEDULE(SegmentEvent.ALLOWANCE_ONBOARDING_SET_SCHEDULE_VIEWED),
    ALLOWANCE_DASHBOARD(SegmentEvent.ALLOWANCE_VIEWED),
    EDIT_ALLOWANCE(SegmentEvent.EDIT_ALLOWANCE_VIEWED),
    CONNECT_TO_CHORES(SegmentEvent.PARTIAL_ALLOWANCE_SETTINGS_VIEWED)
}
