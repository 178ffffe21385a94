/*
 * Adapts a Kotlin function to an RxJava Action that calls it from run.
 */
package app.data.source

import io.reactivex.functions.Action

class InvokeRunnable(private val action: () -> Unit) : Action {
    override fun run() {
        action()
    }
}
