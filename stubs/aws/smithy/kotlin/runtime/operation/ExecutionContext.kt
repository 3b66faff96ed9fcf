// Stand-in for the runtime's execution context (see README): passed through, nothing read from it.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
