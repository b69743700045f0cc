package space.obsavia.navigation.nativechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.webkit.CookieManager;

import host.ChatApi;
import host.SiteServer;

import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.ChatController;
import unnamed.ChatState;
import unnamed.LoadStatus;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeChatTest {
    ChatApi api;
    NativeChatActivity activity;
    ChatController chat;

    @Before
    public void startServer() throws Exception {
        SiteServer server = SiteServer.start();
        api = ChatApi.instance;
        api.reset();
        CookieManager.getInstance().setCookie(server.origin, api.signIn());
    }

    ChatState open() {
        activity = Robolectric.buildActivity(NativeChatActivity.class).setup().get();
        chat = activity.getViewModel();
        return await(s -> s.status == LoadStatus.IDLE);
    }

    ChatState await(Predicate<ChatState> condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ChatState state = (ChatState) chat.uiState.getValue();
            if (condition.test(state)) {
                return state;
            }
            assertTrue("timed out; status: " + state.statusMessage, System.currentTimeMillis() < end);
            Thread.yield();
        }
    }

    @Test
    public void connectsToTheAccount() {
        ChatState state = open();
        assertTrue(state.statusMessage, state.connected);
        assertEquals(ChatApi.DISPLAY_NAME, state.displayName);
        assertEquals("Pronta para uma nova conversa.", state.statusMessage);
    }
}
