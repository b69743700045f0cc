package unnamed

import androidx.compose.runtime.Composer
import space.obsavia.navigation.nativechat.NativeChatActivity

/** The chat's composable lambdas, picked by kind: 16 is the screen's root, which captures the activity. */
class ComposeLambda(private val kind: Int, private val captured: Any) : Function2<Composer, Int, Unit> {
    /**
     * The screen root is built whatever the kind. captured must be a NativeChatActivity, or the
     * cast throws when this is composed.
     */
    private val content: @androidx.compose.runtime.Composable () -> Unit = {
        ChatScreen(captured as NativeChatActivity)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
