package app.presentation.collectors

import com.valderix.threeinonetv.presentation.fragments.LanguageFragment

class LanguageCollector(private val fragment: LanguageFragment) {
    suspend fun label() {
        // No lifecycle scoping here; collection ends only when the flow completes or is cancelled.
        fragment.languageViewModel.languageState.flow.collect(LanguageStateHandler(fragment))
    }
}
