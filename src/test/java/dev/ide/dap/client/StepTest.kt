/*
 * Checks that each stepping call sends one request carrying the context's thread id, which the
 * stub adapter records in order.
 */
package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.SuspendingDebugProtocolServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StepTest {
    /**
     * JUnit 4 makes a new instance per test, so requests starts empty each time.
     */
    private val adapter = StubDebugAdapter()
    private val server = SuspendingDebugProtocolServer(adapter)

    @Test
    fun stepOver() = runBlocking {
        server.nextCoroutine(DapSuspendContext(7))
        // A missing thread id is expected to arrive as thread 0.
        server.nextCoroutine(DapSuspendContext(null))
        assertEquals(listOf("next 7", "next 0"), adapter.requests)
    }

    @Test
    fun stepInto() = runBlocking {
        server.stepInCoroutine(DapSuspendContext(7))
        server.stepInAltCoroutine(DapSuspendContext(7))
        assertEquals(listOf("stepIn 7", "stepIn 7"), adapter.requests)
    }

    @Test
    fun stepOut() = runBlocking {
        server.stepOutCoroutine(DapSuspendContext(7))
        assertEquals(listOf("stepOut 7"), adapter.requests)
    }
}
