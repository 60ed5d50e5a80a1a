/*
 * Suspends while passing scope to flow.d, then returns.
 */
package unnamed

suspend fun collectToFun(flow: qp<Any?>, scope: ho0<Any?>) {
    flow.d(scope)
}
