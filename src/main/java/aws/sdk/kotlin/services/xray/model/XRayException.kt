package aws.sdk.kotlin.services.xray.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every error this library throws for an X-Ray response.
 */
public open class XRayException : ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
