/*
 * Both states start at Loading and are written from outside, for example by
 * ChannelsByGroupCollector. init only runs the version step and then the connection step, on the
 * IO dispatcher under viewModelScope.
 */
package app.data.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.ChannelsResponse
import result.Result

class ChannelsViewModel(
    val forceUpdateRepository: app.usecase.ForceUpdateRepository,
    val connectionRepository: app.usecase.ConnectionRepository,
    val channelsRepository: app.usecase.ChannelsRepository,
) : ViewModel() {
    val channelsState = MutableStateFlow<Result<ChannelsResponse>>(Result.Loading)

    // The player version the channels need.
    val playerForceUpdateState = MutableStateFlow<Result<Int>>(Result.Loading)

    init {
        // The player version is read once, then the database connection is closed.
        viewModelScope.launch(Dispatchers.IO) {
            // ConnectionCloser starts only after this call returns, because both steps run in
            // order inside one coroutine. Clearing the model cancels that coroutine.
            ForceUpdateVersionChecker(this@ChannelsViewModel).run()
            ConnectionCloser(this@ChannelsViewModel).run()
        }
    }
}
