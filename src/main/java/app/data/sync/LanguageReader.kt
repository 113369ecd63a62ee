/*
 * Suspends until the repository answers and returns the code unchanged, without publishing it
 * anywhere.
 */
package app.data.sync

// Reads the stored language code through the store's repository.
class LanguageReader(private val owner: LanguageStore) {
    suspend fun run(): String {
        return owner.languageRepository.getLanguage()
    }
}
