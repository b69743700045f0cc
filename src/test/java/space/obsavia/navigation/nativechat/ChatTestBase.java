/*
 * Base class for Robolectric tests of the native chat. Before each test, startServer starts the
 * local site server, resets the shared ChatApi and leaves one session cookie for its origin. A
 * test then calls open() to launch NativeChatActivity and take its ChatController. It drives the
 * controller directly or through dispatch, and polls the controller's uiState with await until a
 * condition holds. The fields api, controller, activity and chat are set by these two steps, so
 * every other helper here needs open() to have run first.
 */
package space.obsavia.navigation.nativechat;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.webkit.CookieManager;

import host.ChatApi;
import host.SiteServer;

import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActionDispatcher;
import unnamed.ChatController;
import unnamed.ChatMessage;
import unnamed.ChatState;
import unnamed.LoadStatus;
import unnamed.NativeConversation;

/** Starts the native chat against the chat server stand-in and drives it as the screen will. */
public abstract class ChatTestBase {
    ChatApi api;
    ActivityController<NativeChatActivity> controller;
    NativeChatActivity activity;
    ChatController chat;

    /**
     * ChatApi.instance is shared by every test in the JVM, so it is reset here. All cookies are
     * removed before the new session cookie is set, so no session from an earlier test is left in
     * the store.
     */
    @Before
    public void startServer() throws Exception {
        SiteServer server = SiteServer.start();
        api = ChatApi.instance;
        api.reset();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().setCookie(server.origin, api.signIn());
    }

    /**
     * setup() takes the activity through create, start and resume. idle() then waits for the first
     * load to finish.
     */
    ChatState open() {
        controller = Robolectric.buildActivity(NativeChatActivity.class).setup();
        activity = controller.get();
        chat = activity.getViewModel();
        return idle();
    }

    ChatState idle() {
        return await(s -> s.status == LoadStatus.IDLE);
    }

    /**
     * Each pass first runs whatever is queued on the main looper, so posted state updates land
     * before the condition is tested. The condition is checked before the deadline, so a state
     * that arrives late is still returned. Past 10 s the assertion fails and shows the current
     * status message.
     */
    ChatState await(Predicate<ChatState> condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ChatState state = state();
            if (condition.test(state)) {
                return state;
            }
            assertTrue("timed out; status: " + state.statusMessage, System.currentTimeMillis() < end);
            pause();
        }
    }

    ChatState state() {
        return (ChatState) chat.uiState.getValue();
    }

    // invokes an ActionDispatcher kind as the screen builds it: a bound reference on its target
    Object dispatch(int kind, Object target, Object arg) {
        return new ActionDispatcher(1, target, target.getClass(), "", "", 0, kind).invoke(arg);
    }

    /** Types the text and sends it, then waits for the streamed reply to be stored. */
    ChatMessage send(String text) {
        dispatch(16, chat, text);
        chat.sendDraft();
        ChatState state = await(s -> s.status == LoadStatus.IDLE && !last(s).streaming);
        return last(state);
    }

    /**
     * Returns null when selectedId is null or matches no conversation. A null selectedId never
     * equals an id.
     */
    NativeConversation selected(ChatState state) {
        for (Object item : state.conversations) {
            if (((NativeConversation) item).id.equals(state.selectedId)) {
                return (NativeConversation) item;
            }
        }
        return null;
    }

    ChatMessage last(ChatState state) {
        // When nothing is selected or the list is empty, a blank message comes back instead of
        // null. Predicates such as !last(s).streaming can then read its fields before any message
        // exists.
        List messages = selected(state) == null ? List.of() : selected(state).messages;
        return messages.isEmpty() ? new ChatMessage("", null, "", 0, null, false, false, null)
                : (ChatMessage) messages.get(messages.size() - 1);
    }

    /**
     * Writes the conversation straight into the server's map, at revision 1 with one user message.
     * For example, seed("a", "A", false, 200) stores the message id "a-u1". Call it before open()
     * so the first sync picks it up.
     */
    JSONObject seed(String id, String title, boolean archived, long updatedAt) throws Exception {
        JSONObject conversation = new JSONObject().put("id", id).put("title", title).put("createdAt", 1)
                .put("updatedAt", updatedAt).put("revision", 1).put("pinned", false).put("archived", archived)
                .put("tags", new JSONArray()).put("messages", new JSONArray().put(new JSONObject()
                        .put("id", id + "-u1").put("role", "user").put("content", "Olá").put("createdAt", 1)));
        api.conversations.put(id, conversation);
        return conversation;
    }

    // a short bounded pause while the IO dispatcher and the server work
    static void pause() {
        try {
            // An interrupt becomes an AssertionError, so the test fails instead of carrying on.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
