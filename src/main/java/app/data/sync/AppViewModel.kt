/*
 * Starts the app's required-version check on the IO dispatcher as soon as the model is built. The
 * job belongs to viewModelScope, so clearing the model cancels it. The state reads Loading until
 * the checker publishes.
 */
package app.data.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.Result

class AppViewModel(
    val forceUpdateRepository: app.usecase.ForceUpdateRepository,
    val connectionRepository: app.usecase.ConnectionRepository,
) : ViewModel() {
    @JvmField
    var isLoading = true

    // The app-wide required version, collected by MainActivity with UiEventCollector.
    val appForceUpdateState = MutableStateFlow<Result<Int>>(Result.Loading)

    init {
        viewModelScope.launch(Dispatchers.IO, block = AppForceUpdateChecker(this))
    }
}
