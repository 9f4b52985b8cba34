/*
 * Empty sealed base for data models the UI model may publish.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

sealed class ChildProfileAlreadyExistDataModel
