/*
 * Serializable scenario segment: text lines, its choices and a button label.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

data class ScenarioSegmentData(
    val scenario: List<String>,
    val options: List<ScenarioOption>,
    val buttonText: String,
) : Serializable
