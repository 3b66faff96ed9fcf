/*
 * Drives the operation serializers for the service graph and time series statistics requests, and
 * the time series deserializer, through this package's text, read and fails helpers. The
 * serializer checks pin the HTTP method, the path and the exact JSON body text. The deserializer
 * check reads a nested page from a 200 response and a modeled throttling error from a 400
 * response.
 */
package aws.sdk.kotlin.services.xray

import aws.sdk.kotlin.services.xray.model.EdgeStatistics
import aws.sdk.kotlin.services.xray.model.ErrorStatistics
import aws.sdk.kotlin.services.xray.model.FaultStatistics
import aws.sdk.kotlin.services.xray.model.ForecastStatistics
import aws.sdk.kotlin.services.xray.model.GetServiceGraphRequest
import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsRequest
import aws.sdk.kotlin.services.xray.model.GetTimeSeriesServiceStatisticsResponse
import aws.sdk.kotlin.services.xray.model.HistogramEntry
import aws.sdk.kotlin.services.xray.model.ServiceStatistics
import aws.sdk.kotlin.services.xray.model.ThrottledException
import aws.sdk.kotlin.services.xray.model.TimeSeriesServiceStatistics
import aws.sdk.kotlin.services.xray.serde.GetServiceGraphOperationSerializer
import aws.sdk.kotlin.services.xray.serde.GetTimeSeriesServiceStatisticsOperationDeserializer
import aws.sdk.kotlin.services.xray.serde.GetTimeSeriesServiceStatisticsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ServiceStatisticsTest {
    @Test
    fun `a service graph request writes the members set, times as epoch seconds`() {
        val serializer = GetServiceGraphOperationSerializer()
        // The shared context is passed through unchanged; the returned HttpRequestBuilder's body
        // is decoded by text.
        val request = serializer.serialize(context, GetServiceGraphRequest {
            startTime = Instant.fromEpochSeconds(90)
            // 150 seconds plus 500,000,000 nanoseconds is expected as 150.5, while the
            // whole-second start time is expected as 90 with no fraction.
            endTime = Instant.fromEpochSeconds(150, 500_000_000)
            groupName = "g"
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/ServiceGraph", request.url.path.encoded)
        // The comparison is on exact text, so the keys must appear alphabetically (EndTime,
        // GroupName, StartTime), not in the order the builder set them.
        assertEquals("""{"EndTime":150.5,"GroupName":"g","StartTime":90}""", text(request))
        // A request with nothing set is still expected to carry the body {}, not an empty body
        // that would decode to an empty string.
        assertEquals("{}", text(serializer.serialize(context, GetServiceGraphRequest { })))
    }

    @Test
    fun `a time series request writes every member`() {
        val request = GetTimeSeriesServiceStatisticsOperationSerializer().serialize(context, GetTimeSeriesServiceStatisticsRequest {
            startTime = Instant.fromEpochSeconds(60)
            endTime = Instant.fromEpochSeconds(120)
            // The embedded quotes must come out escaped as \" in the JSON body below.
            entitySelectorExpression = "service(\"a\")"
            forecastStatistics = true
            groupArn = "arn"
            groupName = "g"
            nextToken = "n"
            period = 60
        })
        assertEquals("/TimeSeriesServiceStatistics", request.url.path.encoded)
        // Every member is set, so this string also pins each wire name, such as GroupARN for
        // groupArn, along with the alphabetical key order.
        val body = """{"EndTime":120,"EntitySelectorExpression":"service(\"a\")","ForecastStatistics":true,"GroupARN":"arn","GroupName":"g","NextToken":"n","Period":60,"StartTime":60}"""
        assertEquals(body, text(request))
    }

    @Test
    fun `a page of time series statistics is read with its nested statistics`() {
        // The statistics list opens with a null and the histogram ends with one, and the expected
        // model drops both; counts missing here, such as OkCount in the fault statistics, stay
        // unset.
        val payload = """{"ContainsOldGroupVersions":true,"NextToken":"n","TimeSeriesServiceStatistics":[null,{"Timestamp":60,
            "EdgeSummaryStatistics":{"OkCount":5,"TotalCount":8,"TotalResponseTime":1.25,"ErrorStatistics":{"ThrottleCount":1,"OtherCount":1,"TotalCount":2},"FaultStatistics":{"OtherCount":1,"TotalCount":1}},
            "ServiceSummaryStatistics":{"OkCount":3,"FaultStatistics":{"TotalCount":4}},
            "ServiceForecastStatistics":{"FaultCountHigh":9,"FaultCountLow":2},
            "ResponseTimeHistogram":[{"Value":0.5,"Count":3},null]}]}"""
        val expected = GetTimeSeriesServiceStatisticsResponse {
            containsOldGroupVersions = true
            nextToken = "n"
            timeSeriesServiceStatistics = listOf(TimeSeriesServiceStatistics {
                timestamp = Instant.fromEpochSeconds(60)
                edgeSummaryStatistics = EdgeStatistics {
                    okCount = 5; totalCount = 8; totalResponseTime = 1.25
                    errorStatistics = ErrorStatistics { throttleCount = 1; otherCount = 1; totalCount = 2 }
                    faultStatistics = FaultStatistics { otherCount = 1; totalCount = 1 }
                }
                serviceSummaryStatistics = ServiceStatistics { okCount = 3; faultStatistics = FaultStatistics { totalCount = 4 } }
                serviceForecastStatistics = ForecastStatistics { faultCountHigh = 9; faultCountLow = 2 }
                responseTimeHistogram = listOf(HistogramEntry { value = 0.5; count = 3 })
            })
        }
        val deserializer = GetTimeSeriesServiceStatisticsOperationDeserializer()
        // read wraps the payload in a 200 response, so the deserializer takes its success path.
        assertEquals(expected, read(deserializer, payload))
        // With no error-type header given, only the body's code key can name the error, and its
        // capitalised Message is expected to become the exception message.
        assertEquals(ThrottledException { message = "wait" }, fails(deserializer, """{"code":"ThrottledException","Message":"wait"}"""))
    }
}
