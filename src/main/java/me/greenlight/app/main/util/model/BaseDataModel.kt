/*
 * Marker interface with no members, used as a common supertype for data models.
 */
package me.greenlight.app.main.util.model

interface BaseDataModel
