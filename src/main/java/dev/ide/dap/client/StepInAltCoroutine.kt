/*
 * Sends a Debug Adapter Protocol stepIn request built from the suspend context; its body matches
 * stepInCoroutine line for line.
 */
package dev.ide.dap.client

import com.intellij.xdebugger.frame.XSuspendContext

import dev.j_a.ide.dap.kotlin.services.SuspendingDebugProtocolServer

import org.eclipse.lsp4j.debug.StepInArguments
import org.eclipse.lsp4j.debug.services.IDebugProtocolServer

internal suspend fun SuspendingDebugProtocolServer<out IDebugProtocolServer>.stepInAltCoroutine(
    suspendContext: XSuspendContext,
) {
    val arguments = StepInArguments()
    val ctx = suspendContext as DapSuspendContext
    // Without a usable thread id, threadId keeps whatever a fresh StepInArguments holds.
    if (ctx.hasThreadId() && ctx.threadId() != null) {
        arguments.threadId = ctx.threadId()!!
    }
    stepIn(arguments)
}
