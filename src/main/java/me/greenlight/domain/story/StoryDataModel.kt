/*
 * Sealed root type for story data models, and it declares no members.
 */
package me.greenlight.domain.story

sealed class StoryDataModel
