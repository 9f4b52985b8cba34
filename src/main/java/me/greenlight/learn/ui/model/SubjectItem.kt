/*
 * Subject wrapped with a mutable selection flag for list UI.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.data.graphql.fragment.Subject

data class SubjectItem(val subject: Subject, var selected: Boolean = false)
