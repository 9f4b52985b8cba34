/*
 * Each SegmentEvent constant carries its literal event name in event. That string, not the
 * constant's identifier, is the value to send, so renaming a constant leaves recorded names
 * unchanged, while editing a string changes them.
 */
package me.greenlight.common.constants

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Classes are annotated with @ExcludeFromGeneratedCoverageReport to exclude them from generated coverage reports.
 * Report generation occurs which include lines of code that shouldn't or tests does not exist for them.
 */
@ExcludeFromGeneratedCoverageReport(reason = "Don't have unit testcase for enum classes")
enum class SegmentEvent(val event: String) {
    ROUNDUP_SETTINGS_EDITED(event = "Round-up Settings Edited"),
    ROUNDUP_SETTINGS_VIEWED(event = "Round-up Settings Viewed"),
    SET_INTEREST_RATE_VIEWED(event = "Set Interest Rate Viewed"),
    /**
     * Entries mix Title Case names with hyphenated lower-case ones, so an event string cannot be
     * derived from its constant name and must be copied exactly.
     */
    VIEW_HOW_DOES_PARENT_PAID_INTEREST_WORK(event = "view-how-does-parent-paid-interest-work"),

    CHORES_VIEWED(event = "Chores Viewed"),
    /**
     * Most chore actions pair a success event with a matching Failed event; CHORE_UNCHECKED has no
     * failure counterpart.
     */
    CHORE_ADDED(event = "Chore Added"),
    CHORE_ADD_FAILED(event = "Chore Add Failed"),
    CHORE_EDITED(event = "Chore Edited"),
    CHORE_EDIT_FAILED(event = "Chore Edit Failed"),
    CHORE_DELETED(event = "Chore Deleted"),
    CHORE_DELETE_FAILED(event = "Chore Delete Failed"),
    CHORE_COMPLETED(event = "Chore Completed"),
    CHORE_UNCHECKED(event = "Chore Unchecked"),
    CHORE_COMPLETE_FAILED(event = "Chore Complete Failed"),
    SUGGESTED_CHORE_SCREEN_VIEWED(event = "Suggested Chore Screen Viewed"),
    /**
     * Its string reads "Chores" while the constant says CHORE, so anything matching on the
     * recorded name needs the string form.
     */
    ALL_RECENT_CHORE_SCREEN_VIEWED(event = "All Recent Chores Screen Viewed"),
    ALL_RECENT_CHORES_API_FAILED(event = "All Recent Chores API Failed"),

    /**
     * Job events follow the chore pattern of action and Failed pairs, with no unchecked event.
     */
    JOBS_VIEWED(event = "Jobs Viewed"),
    JOB_ADDED(event = "Job Added"),
    JOB_ADD_FAILED(event = "Job Add Failed"),
    JOB_EDITED(event = "Job Edited"),
    JOB_EDIT_FAILED(event = "Job Edit Failed"),
    JOB_DELETED(event = "Job Deleted"),
    JOB_DELETE_FAILED(event = "Job Delete Failed"),
    JOB_COMPLETED(event = "Job Completed"),
    JOB_COMPLETE_FAILED(event = "Job Complete Failed"),

    EDIT_SAVINGS_GOAL_VIEWED(event = "Edit Savings Goal Viewed"),
    VIEW_ADD_SAVINGS_GOAL(event = "view-add-savings-goal"),
    VIEW_SAVINGS_GOAL_OPTIONS(event = "view-savings-goal-options"),
    ADD_SAVINGS_GOAL(event = "add-savings-goal"),
    EDIT_SAVINGS_GOAL(event = "edit-savings-goal"),
    VIEW_HOW_DO_SAVINGS_GOALS_WORK(event = "view-how-do-savings-goals-work"),
    DELETE_SAVINGS_GOAL(event = "delete-savings-goal"),
    SAVINGS_GOAL_SHARED(event = "Savings Goal Shared"),
    VIEW_SAVE(event = "view-save"),
    CTA_TAPPED(event = "CTA Tapped"),
    VIEW_SAVINGS_GOAL(event = "view-savings-goal"),
    /**
     * Kotlin allows the trailing comma after the last entry, so new entries can be appended
     * without editing this line.
     */
    VIEW_GENERAL_SAVINGS(event = "view-general-savings"),
}
