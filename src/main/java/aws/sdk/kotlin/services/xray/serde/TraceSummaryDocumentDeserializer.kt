/*
 * Builds a TraceSummary from a JSON object by walking its members through the smithy runtime
 * Deserializer. The function declares one field descriptor per member and registers them in an
 * object descriptor. It then loops over findNextFieldIndex, sending each index either to a scalar
 * read or to a nested document reader for structures, lists and the map of lists. The nested
 * readers work on the same deserializer stream, so the loop relies on each branch consuming its
 * whole value before the next member is asked for. When the object ends, correctErrors runs on the
 * builder and then build produces the result.
 */
package aws.sdk.kotlin.services.xray.serde

import aws.sdk.kotlin.services.xray.model.TraceSummary
import aws.sdk.kotlin.services.xray.model.ValueWithServiceIds
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Only members present in the input are assigned on the builder; any absent member keeps whatever
 * the builder starts with until correctErrors and build run.
 */
fun deserializeTraceSummaryDocument(deserializer: Deserializer): TraceSummary {
    val builder = TraceSummary.Builder()
    // Annotations is a map whose values are lists of ValueWithServiceIds, so it needs this
    // descriptor for the map and a second one for each inner list.
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Annotations"))
    // Has no serial name and is not registered in OBJ_DESCRIPTOR, because it describes the unnamed
    // list value of each map entry rather than a member of the object.
    val ANNOTATIONS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailabilityZones"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Duration"))
    val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EntryPoint"))
    val ERRORROOTCAUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ErrorRootCauses"))
    val FAULTROOTCAUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FaultRootCauses"))
    val HASERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasError"))
    val HASFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasFault"))
    val HASTHROTTLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasThrottle"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Http"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSTANCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceIds"))
    val ISPARTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsPartial"))
    val MATCHEDEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("MatchedEventTime"))
    val RESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceARNs"))
    val RESPONSETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ResponseTime"))
    val RESPONSETIMEROOTCAUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResponseTimeRootCauses"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Revision"))
    val SERVICEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceIds"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Users"))
    // The when branches below compare against each descriptor's index, so any descriptor used
    // there must be registered here, or its member would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONS_DESCRIPTOR)
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(ENTRYPOINT_DESCRIPTOR)
        field(ERRORROOTCAUSES_DESCRIPTOR)
        field(FAULTROOTCAUSES_DESCRIPTOR)
        field(HASERROR_DESCRIPTOR)
        field(HASFAULT_DESCRIPTOR)
        field(HASTHROTTLE_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSTANCEIDS_DESCRIPTOR)
        field(ISPARTIAL_DESCRIPTOR)
        field(MATCHEDEVENTTIME_DESCRIPTOR)
        field(RESOURCEARNS_DESCRIPTOR)
        field(RESPONSETIME_DESCRIPTOR)
        field(RESPONSETIMEROOTCAUSES_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(SERVICEIDS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(USERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Labelled so the null branch can leave this while loop from inside the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each map entry reads its key first and then its value, and a repeated key
                // replaces the earlier entry through put, so the last one wins.
                ANNOTATIONS_DESCRIPTOR.index -> builder.annotations = buildMap {
                    deserializer.deserializeMap(ANNOTATIONS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null value is consumed with deserializeNull so the stream
                            // stays aligned, and the entry is then left out; {"a": null, "b": []}
                            // yields a map holding only "b".
                            val col0 = if (nextHasValue()) {
                                buildList<ValueWithServiceIds> {
                                    deserializer.deserializeList(ANNOTATIONS_C0_DESCRIPTOR) {
                                        while (hasNextElement()) {
                                            // Null elements inside an inner list are consumed and
                                            // dropped, so [x, null, y] becomes a two-element list.
                                            val el0 = if (nextHasValue()) {
                                                deserializeValueWithServiceIdsDocument(deserializer)
                                            } else {
                                                deserializeNull(); null
                                            }
                                            if (el0 != null) add(el0)
                                        }
                                    }
                                }
                            } else {
                                deserializeNull(); null
                            }
                            if (col0 != null) put(key0, col0)
                        }
                    }
                }

                // The same list pattern repeats for every list member: null elements are consumed
                // and dropped, and an empty JSON array gives an empty list rather than null.
                AVAILABILITYZONES_DESCRIPTOR.index -> builder.availabilityZones = buildList {
                    deserializer.deserializeList(AVAILABILITYZONES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeAvailabilityZoneDetailDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                // Duration and ResponseTime are both read as doubles without any range check here.
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeDouble()
                // EntryPoint is read with the same ServiceId reader that the ServiceIds list uses
                // for each of its elements.
                ENTRYPOINT_DESCRIPTOR.index -> builder.entryPoint = deserializeServiceIdDocument(deserializer)
                // If a list member appears twice in the input, the second assignment replaces the
                // first list rather than appending to it.
                ERRORROOTCAUSES_DESCRIPTOR.index -> builder.errorRootCauses = buildList {
                    deserializer.deserializeList(ERRORROOTCAUSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeErrorRootCauseDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                // Fault root causes follow the same null-dropping list pattern as the error root
                // causes above.
                FAULTROOTCAUSES_DESCRIPTOR.index -> builder.faultRootCauses = buildList {
                    deserializer.deserializeList(FAULTROOTCAUSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeFaultRootCauseDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                // The three flag members are plain booleans and are set only when present in the
                // input.
                HASERROR_DESCRIPTOR.index -> builder.hasError = deserializeBoolean()
                HASFAULT_DESCRIPTOR.index -> builder.hasFault = deserializeBoolean()
                HASTHROTTLE_DESCRIPTOR.index -> builder.hasThrottle = deserializeBoolean()
                HTTP_DESCRIPTOR.index -> builder.http = deserializeHttpDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Each instance id element is a structure read by its own document reader, not a
                // bare string.
                INSTANCEIDS_DESCRIPTOR.index -> builder.instanceIds = buildList {
                    deserializer.deserializeList(INSTANCEIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeInstanceIdDetailDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                ISPARTIAL_DESCRIPTOR.index -> builder.isPartial = deserializeBoolean()
                // Read as epoch seconds, meaning a number counting seconds since the Unix epoch
                // rather than a date string.
                MATCHEDEVENTTIME_DESCRIPTOR.index -> builder.matchedEventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // ResourceARNs maps to builder.resourceArns, and each element is a structure read
                // by its own document reader.
                RESOURCEARNS_DESCRIPTOR.index -> builder.resourceArns = buildList {
                    deserializer.deserializeList(RESOURCEARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeResourceArnDetailDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                RESPONSETIME_DESCRIPTOR.index -> builder.responseTime = deserializeDouble()
                // Response time root causes use the same null-dropping list pattern as the other
                // root cause lists.
                RESPONSETIMEROOTCAUSES_DESCRIPTOR.index -> builder.responseTimeRootCauses = buildList {
                    deserializer.deserializeList(RESPONSETIMEROOTCAUSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeResponseTimeRootCauseDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                // Revision is read as an Int.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeInt()
                // Elements are read with the ServiceId reader that EntryPoint also uses.
                SERVICEIDS_DESCRIPTOR.index -> builder.serviceIds = buildList {
                    deserializer.deserializeList(SERVICEIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeServiceIdDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                // StartTime uses the same epoch-seconds format as MatchedEventTime.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Users is the last registered member, and its elements are read by the TraceUser
                // document reader.
                USERS_DESCRIPTOR.index -> builder.users = buildList {
                    deserializer.deserializeList(USERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeTraceUserDocument(deserializer)
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }

                // A null index means the object has no more members, which ends the loop. An index
                // matching no branch falls to the next branch, which skips the value so that
                // unknown members do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every member has been read and before build, so whatever it changes is based on
    // the final builder state.
    builder.correctErrors()
    return builder.build()
}
