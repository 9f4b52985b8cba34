/*
 * Marker interface with no members, extended below by FragmentDataModel.
 */
package me.greenlight.spend.v1

interface BaseDataModel
