package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import space.obsavia.navigation.nativechat.NativeChatActivity

/** The chat screen; for now it shows the controller's status line. */
@Composable
fun ChatScreen(activity: NativeChatActivity) {
    val state by activity.viewModel.uiState.collectAsState()
    Text((state as ChatState).statusMessage ?: "")
}
