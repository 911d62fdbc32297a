/*
 * Adapts an lsp4j debug server for coroutines: each step request suspends until the adapter's
 * future completes, and a failed future surfaces as an exception from the call.
 */
package dev.j_a.ide.dap.kotlin.services

import kotlinx.coroutines.future.await

import org.eclipse.lsp4j.debug.NextArguments
import org.eclipse.lsp4j.debug.StepInArguments
import org.eclipse.lsp4j.debug.StepOutArguments
import org.eclipse.lsp4j.debug.services.IDebugProtocolServer

class SuspendingDebugProtocolServer<T : IDebugProtocolServer>(private val server: T) {
    suspend fun next(arguments: NextArguments) {
        server.next(arguments).await()
    }

    suspend fun stepIn(arguments: StepInArguments) {
        server.stepIn(arguments).await()
    }

    suspend fun stepOut(arguments: StepOutArguments) {
        server.stepOut(arguments).await()
    }
}
