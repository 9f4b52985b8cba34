/*
 * Defines the crash detection analytics vocabulary as nested singletons and small value classes
 * under one internal object. Each event object supplies an eventName. Each property supplies a
 * propertyName and a value, and is typed by the event it belongs to through Property's type
 * parameter. Properties typed Property<Common> target the Common interface. Every event here
 * except MissingPotentialAccident implements Common, so those shared properties are typed to fit
 * all of them. Role and Plan turn platform enums into fixed property singletons through their
 * valueFor functions.
 */
package me.greenlight.safety.crashdetection.analytics

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.Role as UserRole

/**
 * Analytics events and properties for crash detection
 */
internal object CD {

    /**
     * Holds the properties typed to Common rather than to any one event, so they are the shared
     * set across every event that implements it.
     */
    internal interface Common : Event {
        data class Referrer(
            override val value: String,
        ) : Property<Common> {
            override val propertyName = "referrer"
        }

        /**
         * The value is nullable, so an Error property can exist with no message.
         */
        data class Error(
            override val value: String?,
        ) : Property<Common> {
            override val propertyName = "error"
        }

        object Role {
            /**
             * The when has no else, so it compiles only while these four branches cover every
             * UserRole; adding a role requires a new branch here. ADMIN builds a new anonymous
             * RoleProperty on each call instead of reusing a singleton.
             */
            fun valueFor(role: UserRole): Property<Common> = when (role) {
                UserRole.CHILD -> Child
                UserRole.PARENT -> Parent
                UserRole.APPROVER -> AdditionalApprover
                UserRole.ADMIN -> object : RoleProperty("admin") {}
            }

            object Parent : RoleProperty("parent")
            object Child : RoleProperty("child")
            object AdditionalApprover : RoleProperty("additional_approver")

            /**
             * This is not a data class, so equality is by identity; two separate "admin" results
             * from valueFor are not equal to each other.
             */
            abstract class RoleProperty(
                override val value: Any,
            ) : Property<Common> {
                override val propertyName = "role"
            }
        }

        object Plan {
            /**
             * Known plan types map to shared singletons. Any other type falls to else and is
             * lowercased from its enum name, so a constant named FAMILY_PLUS would give
             * "family_plus". That path creates a fresh anonymous PlanProperty on each call.
             */
            fun valueFor(type: FamilyPlanType): Property<Common> = when (type) {
                FamilyPlanType.STANDARD -> Standard
                FamilyPlanType.INVEST -> Invest
                FamilyPlanType.MAX -> Max
                FamilyPlanType.INFINITY -> Infinity
                else -> object : PlanProperty(type.name.lowercase()) {}
            }

            object Standard : PlanProperty("standard")
            object Invest : PlanProperty("invest")
            object Max : PlanProperty("max")
            object Infinity : PlanProperty("infinity")

            abstract class PlanProperty(
                override val value: Any,
            ) : Property<Common> {
                override val propertyName = "plan"
            }
        }

        /**
         * A fixed singleton whose value never varies; attaching it marks an event as belonging to
         * this feature.
         */
        object Product : Property<Common> {
            override val propertyName = "product"

            override val value = "collision_detection"
        }
    }

    /**
     * Every screen is reported under this single event name, and the screen is told apart only by
     * its "page" property.
     */
    object ScreenViewed : Event, Common {
        override val eventName = "Safety feature Viewed"

        abstract class ScreenViewedProperty(
            override val value: Any,
        ) : Property<ScreenViewed> {
            override val propertyName = "page"
        }

        /**
         * Several object names say crash while their values say collision; the string passed to
         * ScreenViewedProperty is the value, not the object name.
         */
        object InfinityPlanUpsale : ScreenViewedProperty("infinity_plan_upsale")
        object WhatIsCrashDetection : ScreenViewedProperty("what_is_collision_detection")
        object CrashDetectionSettings : ScreenViewedProperty("collision_detection_settings")
        object CrashDetectionRequirements : ScreenViewedProperty("collision_detection_requirements")
        object GetYourChildSetup : ScreenViewedProperty("get_your_child_set_up_with_collision_detection")
        object ConnectWith911 : ScreenViewedProperty("connect_with_911")
        object CollisionDetectionIsBetterWithEmergencyContacts : ScreenViewedProperty("collision_detection_is_better_with_emergency_contacts")
        object CollisionConfirmationPage : ScreenViewedProperty("collision_confirmation_page")
        object CollisionConfirmationDialog : ScreenViewedProperty("collision_confirmation_dialog")
        object CollisionCancellationDialog : ScreenViewedProperty("collision_cancellation_dialog")
        object CollisionAlertSentDialog : ScreenViewedProperty("collision_alert_sent_dialog")
        object SetupPermissions : ScreenViewedProperty("set_up_permissions")
        object StartUsingCrashDetection : ScreenViewedProperty("start_using_collision_detection")
        object SuccessCollisionCompletion : ScreenViewedProperty("success!_collision_completion")
    }

    object CTATapped : Event, Common {
        override val eventName = "CTA Tapped"

        /**
         * The cta_name values name the button that was tapped, and each one is typed to CTATapped
         * only.
         */
        abstract class CTAProperty(
            override val value: Any,
        ) : Property<CTATapped> {
            override val propertyName = "cta_name"
        }

        object Upsale : CTAProperty("upsale")
        object ChildInvited : CTAProperty("child_invited")
        object ImOkay : CTAProperty("im_okay")
        object WasInvolvedInAnAccident : CTAProperty("was_involved_in_an_accident")
        object WasNotInvolvedInAnAccident : CTAProperty("was_not_involved_in_an_accident")
    }

    object SettingsChanged : Event, Common {
        override val eventName = "Collision settings changed"
        /**
         * TurnedOn and TurnedOff share the propertyName "action" and differ only in value, so they
         * are alternatives for the same key.
         */
        object Action {
            object TurnedOn : Property<SettingsChanged> {
                override val propertyName = "action"
                override val value = "turn_on"
            }

            object TurnedOff : Property<SettingsChanged> {
                override val propertyName = "action"
                override val value = "turn_off"
            }
        }
    }

    object AccidentInformationFailed : Event, Common {
        override val eventName = "Accident Information Failed"
        object Request {
            /**
             * The "type" property records which request failed: potential, final or cancel.
             */
            abstract class AccidentInformationFailedProperty(
                override val value: Any,
            ) : Property<AccidentInformationFailed> {
                override val propertyName = "type"
            }

            object Potential : AccidentInformationFailedProperty("potential")
            object Final : AccidentInformationFailedProperty("final")
            object Cancel : AccidentInformationFailedProperty("cancel")
        }
    }

    /**
     * This is the only event that does not implement Common, so properties typed Property<Common>
     * are not typed for it; its only property is the accident id.
     */
    object MissingPotentialAccident : Event {
        data class AccidentId(
            override val value: String
        ) : Property<MissingPotentialAccident> {
            override val propertyName = "accident_id"
        }

        override val eventName = "Missing potential accident"
    }

    object InitialCrashEvent : Event, Common {
        data class ConfidenceNumber(
            override val value: String
        ) : Property<InitialCrashEvent> {
            override val propertyName = "confidence_number"
        }

        /**
         * This property uses the same "role" key as Common.Role but takes a free String instead of
         * one of the fixed role values.
         */
        data class Role(
            override val value: String
        ) : Property<InitialCrashEvent> {
            override val propertyName = "role"
        }

        override val eventName = "Crash detection initial event"
    }

    /**
     * It mirrors InitialCrashEvent's two properties, but each is typed to SecondaryCrashEvent, so
     * the two events' properties are not interchangeable.
     */
    object SecondaryCrashEvent : Event, Common {
        data class ConfidenceNumber(
            override val value: String
        ) : Property<SecondaryCrashEvent> {
            override val propertyName = "confidence_number"
        }

        data class Role(
            override val value: String
        ) : Property<SecondaryCrashEvent> {
            override val propertyName = "role"
        }

        override val eventName = "Crash detection secondary event"
    }

    /**
     * This event carries the richest set of properties: confidence, role, result, failure reason,
     * event number and error code, all typed to it alone.
     */
    object CrashEventProcessed : Event, Common {
        data class ConfidenceNumber(
            override val value: String
        ) : Property<CrashEventProcessed> {
            override val propertyName = "confidence_number"
        }

        data class Role(
            override val value: String
        ) : Property<CrashEventProcessed> {
            override val propertyName = "role"
        }

        data class Result(
            override val value: String
        ) : Property<CrashEventProcessed> {
            override val propertyName = "result"
        }

        data class FailureReason(
            override val value: String
        ) : Property<CrashEventProcessed> {
            override val propertyName = "failure_reason"
        }

        data class EventNumber(
            override val value: String
        ) : Property<CrashEventProcessed> {
            override val propertyName = "event_number"
        }

        /**
         * This is the only event-specific property here whose value is an Int; the others take a
         * String.
         */
        data class ErrorCode(
            override val value: Int
        ) : Property<CrashEventProcessed> {
            override val propertyName = "error_code"
        }

        override val eventName = "Crash detection event processed"
    }

    /**
     * It declares no properties of its own, so only the Common properties are typed for it.
     */
    object ZendriveSDKError : Event, Common {
        override val eventName = "SDK error received"
    }
}
