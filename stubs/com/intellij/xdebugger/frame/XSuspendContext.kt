// Stand-in for the IntelliJ Platform's XSuspendContext, which the host IDE hands in.
package com.intellij.xdebugger.frame

abstract class XSuspendContext
