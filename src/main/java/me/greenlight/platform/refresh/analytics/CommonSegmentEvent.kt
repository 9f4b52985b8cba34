/*
 * Holds shared analytics event names, such as the experiment-decided event.
 */
package me.greenlight.platform.refresh.analytics

object CommonSegmentEvent {
    //  Segment
    const val EXPERIMENT_DECIDED = "Experiment Decided"
}
