/*
 * Collects the language view model's language state for the fragment, passing each emission to a
 * LanguageStateHandler; run suspends while collection lasts.
 */
package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.LanguageFragment
import kotlinx.coroutines.CoroutineScope

class LanguageCollector(private val fragment: LanguageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        fragment.languageViewModel.value.languageState.collect(LanguageStateHandler(fragment))
    }
}
