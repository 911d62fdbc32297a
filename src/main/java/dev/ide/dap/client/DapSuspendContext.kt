/*
 * IntelliJ suspend context that carries an optional thread id, null when absent.
 */
package dev.ide.dap.client

import com.intellij.xdebugger.frame.XSuspendContext

class DapSuspendContext(private val threadId: Int?) : XSuspendContext() {
    fun hasThreadId(): Boolean = threadId != null

    fun threadId(): Int? = threadId
}
