package me.greenlight.ssg.save.data

typealias ChildId = String

typealias SavingsGoalId = String

typealias SavingsGoalName = String

typealias RoundUpSettingsId = String
