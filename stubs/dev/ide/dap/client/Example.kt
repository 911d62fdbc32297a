package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.SuspendingDebugProtocolServer
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.eclipse.lsp4j.debug.NextArguments
import org.eclipse.lsp4j.debug.StepInArguments
import org.eclipse.lsp4j.debug.StepOutArguments
import org.eclipse.lsp4j.debug.services.IDebugProtocolServer

// Stand-in for a debug adapter: keeps each request as "<command> <threadId>"; steps no debuggee.
class StubDebugAdapter : IDebugProtocolServer {
    val requests = mutableListOf<String>()

    private fun receive(command: String, threadId: Int) =
        CompletableFuture.completedFuture<Void>(null).also { requests += "$command $threadId" }

    override fun next(args: NextArguments) = receive("next", args.threadId)

    override fun stepIn(args: StepInArguments) = receive("stepIn", args.threadId)

    override fun stepOut(args: StepOutArguments) = receive("stepOut", args.threadId)
}

// The IDE's part: the debuggee stopped on the thread given as the first argument, if any.
fun main(args: Array<String>) = runBlocking {
    val adapter = StubDebugAdapter()
    val context = DapSuspendContext(args.firstOrNull()?.toInt())
    SuspendingDebugProtocolServer(adapter).run {
        nextCoroutine(context)
        stepInCoroutine(context)
        stepInAltCoroutine(context)
        stepOutCoroutine(context)
    }
    adapter.requests.forEach(::println)
}
