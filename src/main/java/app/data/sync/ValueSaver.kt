package app.data.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ValueSaver(
    private val owner: LanguageStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)
    // Resolves the value in a child coroutine of the given scope, then publishes it.
    suspend fun run(scope: CoroutineScope) {
        // A reader failure rethrows from await, so nothing is emitted, and cancels a
        // non-supervisor scope.
        val value = scope.async { LanguageReader(owner).run() }.await()
        owner.mutableLanguageState.emit(value)
    }
}
