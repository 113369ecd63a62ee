/*
 * Loads the matches for a language and a day from the matches repository. Every Result the
 * repository emits is republished into matchesState on the IO dispatcher.
 */
package app.data.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.MatchesResponseModel
import result.Result

class LanguageUpdater(
    val matchesRepository: app.usecase.MatchesRepository,
    val forceUpdateRepository: app.usecase.ForceUpdateRepository,
    val connectionRepository: app.usecase.ConnectionRepository,
) : ViewModel() {
    // Every answer is shown, also one equal to the last (a refresh or a retry).
    val matchesState = MutableSharedFlow<Result<MatchesResponseModel>>(replay = 1)

    // The player version the matches need.
    val playerForceUpdateState = MutableStateFlow<Result<Int>>(Result.Loading)

    // The selected tab's position gives the day.
    fun updateLanguage(language: String, tab: Int) = fetchMatches(language, DAYS[tab])

    /**
     * Each call starts its own coroutine under viewModelScope without cancelling earlier ones, so
     * overlapping fetches emit in whatever order their results arrive.
     */
    fun fetchMatches(language: String, day: String) {
        viewModelScope.launch(Dispatchers.IO) {
            matchesRepository.api.getMatches(language, day).collect { matchesState.emit(it) }
        }
    }

    companion object {
        @JvmField
        val DAYS = arrayOf("yesterday", "today", "tomorrow")
    }
}
