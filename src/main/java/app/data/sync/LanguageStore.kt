/*
 * A plain holder with no init work: the code must be read and emitted from outside before
 * collectors see anything.
 */
package app.data.sync

import androidx.lifecycle.ViewModel
import com.valderix.threeinonetv.data.repo.LanguageRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// Holds the stored language code for the language screen; ValueSaver publishes into it.
class LanguageStore(val languageRepository: LanguageRepository) : ViewModel() {
    // Replays the latest code, so a collector started after the read still gets it.
    val mutableLanguageState = MutableSharedFlow<String>(replay = 1)
    /**
     * A read-only view of the same flow, so screens can collect it but cannot emit.
     */
    val languageState: SharedFlow<String> = mutableLanguageState
}
