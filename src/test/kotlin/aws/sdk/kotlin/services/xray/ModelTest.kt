/*
 * Exercises the request, response and error models without any serde. It covers DSL building, copy
 * with a block that changes one member, value equality and hashCode, builders that reject a
 * missing required member unless correctErrors fills it, and the error type recorded by modeled
 * exceptions.
 */
package aws.sdk.kotlin.services.xray

import aws.sdk.kotlin.services.xray.model.ListResourcePoliciesResponse
import aws.sdk.kotlin.services.xray.model.ListRetrievedTracesRequest
import aws.sdk.kotlin.services.xray.model.ListRetrievedTracesResponse
import aws.sdk.kotlin.services.xray.model.PolicyCountLimitExceededException
import aws.sdk.kotlin.services.xray.model.PolicySizeLimitExceededException
import aws.sdk.kotlin.services.xray.model.ProbabilisticRuleValue
import aws.sdk.kotlin.services.xray.model.ProbabilisticRuleValueUpdate
import aws.sdk.kotlin.services.xray.model.ResourcePolicy
import aws.sdk.kotlin.services.xray.model.RetrievalStatus
import aws.sdk.kotlin.services.xray.model.RetrievedTrace
import aws.sdk.kotlin.services.xray.model.TraceFormatType
import aws.sdk.kotlin.services.xray.model.XRayException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModelTest {
    @Test
    fun `models are built, copied with one change and compared`() {
        val request = ListRetrievedTracesRequest { retrievalToken = "r"; traceFormat = TraceFormatType.Otel }
        // copy starts from every member of request, so retrievalToken and traceFormat carry over
        // and nextToken is the only change.
        val changed = request.copy { nextToken = "n" }
        assertEquals("n", changed.nextToken)
        assertEquals("r", changed.retrievalToken)
        assertNotEquals(request, changed)
        // A copy with no block must be equal and hash the same, since equals and hashCode are
        // expected to compare by value.
        assertEquals(request, request.copy())
        assertEquals(request.hashCode(), request.copy().hashCode())

        val response = ListRetrievedTracesResponse { retrievalStatus = RetrievalStatus.Complete; traces = listOf(RetrievedTrace { id = "1"; duration = 2.0 }) }
        assertEquals(response, response.copy())
        // Lists compare element by element, so a trace without its duration makes the responses
        // differ.
        assertNotEquals(response, response.copy { traces = listOf(RetrievedTrace { id = "1" }) })

        val policies = ListResourcePoliciesResponse { resourcePolicies = listOf(ResourcePolicy { policyName = "p"; lastUpdatedTime = Instant.fromEpochSeconds(1) }) }
        assertEquals(policies, policies.copy())
        assertNotEquals(policies, policies.copy { nextToken = "t" })
    }

    @Test
    fun `the desired sampling percentage is required until correctErrors fills it`() {
        // Building without desiredSamplingPercentage throws IllegalArgumentException, even when
        // another member is set.
        assertThrows<IllegalArgumentException> { ProbabilisticRuleValue { actualSamplingPercentage = 1.0 } }
        assertThrows<IllegalArgumentException> { ProbabilisticRuleValueUpdate { } }
        // correctErrors fills the missing required double with 0.0, so build then succeeds.
        assertEquals(0.0, ProbabilisticRuleValue.Builder().correctErrors().build().desiredSamplingPercentage)
        assertEquals(0.0, ProbabilisticRuleValueUpdate.Builder().correctErrors().build().desiredSamplingPercentage)
    }

    @Test
    fun `modeled errors are client errors, equal by class and message`() {
        val count: XRayException = PolicyCountLimitExceededException { message = "limit" }
        val size: XRayException = PolicySizeLimitExceededException { message = "limit" }
        for (e in listOf(count, size)) {
            // Each modeled error is expected to record the Client error type in its metadata
            // attributes.
            assertEquals(ServiceException.ErrorType.Client, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        }
        // Two exceptions of the same class and message compare equal, unlike plain Throwables,
        // which compare by identity.
        assertEquals(count, PolicyCountLimitExceededException { message = "limit" })
        // The same message in different classes is not enough for equality.
        assertNotEquals(count, size)
        // count is typed XRayException, so the cast is needed to reach the subclass's copy;
        // changing only the message breaks equality.
        assertNotEquals(count, (count as PolicyCountLimitExceededException).copy { message = "other" })
    }
}
