/*
 * Creating the model starts ChannelGroupsLoader on the IO dispatcher within viewModelScope.
 * channelGroupsState reads Loading until the loader publishes, and clearing the model cancels the
 * load.
 */
package app.data.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.ChannelGroupsResponse
import result.Result

class ChannelGroupsViewModel(val channelRepository: app.usecase.ChannelRepository) : ViewModel() {
    val channelGroupsState = MutableStateFlow<Result<ChannelGroupsResponse>>(Result.Loading)

    init {
        viewModelScope.launch(Dispatchers.IO, block = ChannelGroupsLoader(this))
    }
}
