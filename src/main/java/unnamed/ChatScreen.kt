package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import space.obsavia.navigation.nativechat.NativeChatActivity

/**
 * The chat screen (ComposeLambda kind 16): the controller's state under the NEχUS theme, a top bar
 * (back to the site, history, new conversation) and AppScreenContent as the body, each action
 * handed on to the controller or the activity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(activity: NativeChatActivity) {
    val controller = activity.viewModel
    val state by controller.uiState.collectAsState()
    val chat = state as ChatState
    val accent = Color(ChatComposables.blueAccent.toULong())
    val colors = darkColorScheme(
        primary = Color(actionTint.toULong()), background = Color(0xFF0B2439), surface = Color(0xFF0B2439),
        surfaceContainer = accent, primaryContainer = accent,
    )
    // Function references, as ActionDispatcher takes them: (arity, receiver, owner, name, signature, flags, kind).
    fun onController(name: String, kind: Int, argument: String = "Ljava/lang/String;") =
        ActionDispatcher(1, controller, ChatController::class.java, name, "$name($argument)V", 0, kind)
    fun onActivity(name: String, kind: Int) =
        ActionDispatcher(1, activity, NativeChatActivity::class.java, name, "$name(Ljava/lang/String;)V", 0, kind)
    MaterialTheme(colors) {
        Scaffold(
            topBar = {
                TopAppBar(
                    { Slot(ChatActions(4)) },
                    navigationIcon = { IconButton({ onActivity("returnToSite", 11).invoke("/nexus-lambda") }) { Slot(ChatActions(6)) } },
                    actions = {
                        IconButton({ onController("setLoadingFlag", 12, "Z").invoke(!chat.historyVisible) }) { Slot(ChatActions(14)) }
                        IconButton({ ChatCommand(controller, 3).invoke() }) { Slot(ChatActions(15)) }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = accent),
                )
            },
        ) { padding ->
            // Wide screens keep the history beside the conversation; narrow ones lay it over.
            val wide = LocalConfiguration.current.screenWidthDp >= 720
            val selected = controller.selectedConversation
            val last = selected?.messages?.lastOrNull() as ChatMessage?
            // A reply left streaming once the controller is idle failed; a stopped one can be sent again.
            val canRetry = !chat.connected || (last != null && last.role == Role.ASSISTANT && (last.interrupted || last.streaming))
            AppScreenContent(
                wide, chat,
                onController("openConversation", 13), onController("deleteConversation", 9),
                onController("togglePinned", 7), onController("toggleArchived", 8),
                onController("setSearchQuery", 14), MessageCommand(controller, 0),
                selected, canRetry,
                ChatCommand(controller, 0), onController("saveDraft", 16), onController("setModel", 15, "Lunnamed/Model;"),
                ChatCommand(controller, 1), ChatCommand(controller, 2),
                NativeChatRedirect(activity, 0), NativeChatRedirect(activity, 2), NativeChatRedirect(activity, 4),
                NativeChatRedirect(activity, 3), NativeChatRedirect(activity, 1),
                onController("removeAttachment", 4), onActivity("speak", 5), onController("regenerate", 6),
                MessageCommand(controller, 1), MessageCommand(controller, 2), onActivity("openSource", 10),
            ).invoke(padding, currentComposer, 0)
        }
    }
}
