/*
 * Regex for a '#' not followed by another '#': in "##A" only the second matches.
 */
package me.greenlight.learn.util.constants

const val NOT_SPACED_MARKDOWN_HEADING: String = "#(?!#)"
