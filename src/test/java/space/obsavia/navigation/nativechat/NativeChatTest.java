/*
 * Tests each chat feature end to end against the local ChatApi server. A test opens the activity,
 * acts through ChatController methods or ActionDispatcher kinds, and then checks two things: the
 * controller's ChatState, and what the server recorded in conversations, chatRequests or feedback.
 * Some tests change the server after open(), through pieceDelayMillis or by clearing sessions, to
 * reach streaming and failure paths. The expected status strings are the app's Portuguese texts.
 */
package space.obsavia.navigation.nativechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.CookieManager;

import host.ChatApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionDispatcher;
import unnamed.ChatController;
import unnamed.ChatMessage;
import unnamed.ChatState;
import unnamed.LoadStatus;
import unnamed.NativeConversation;
import unnamed.Source;

/** The native chat's jobs, run through ChatController and ActionDispatcher against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NativeChatTest extends ChatTestBase {
    @Test
    public void connectsToTheAccount() {
        ChatState state = open();
        assertTrue(state.statusMessage, state.connected);
        assertEquals(ChatApi.DISPLAY_NAME, state.displayName);
        assertEquals("Pronta para uma nova conversa.", state.statusMessage);
    }

    @Test
    public void signedOutAsksForTheAccountAndSendsNothing() {
        // This drops the cookie startServer set, so the chat opens signed out. The send that
        // follows must create no conversation and must leave "Oi" in the draft.
        CookieManager.getInstance().removeAllCookies(null);
        ChatState state = open();
        assertFalse(state.connected);
        assertEquals("Entre na sua conta ORBIT para conversar.", state.statusMessage);
        dispatch(16, chat, "Oi");
        chat.sendDraft();
        assertTrue(state().conversations.isEmpty());
        assertEquals("Oi", state().draft);
    }

    @Test
    public void listsSearchesAndOpensConversations() throws Exception {
        // The archived conversation has the highest updatedAt (300) but is still listed, which is
        // why the count is 3. Selection goes to updatedAt 200, the newest one that is not
        // archived.
        seed("conversa-arquivada", "Arquivada", true, 300);
        seed("conversa-recente", "Recente", false, 200);
        seed("conversa-antiga", "Antiga", false, 100);
        ChatState state = open();
        assertEquals(3, state.conversations.size());
        // the newest conversation that is not archived is selected
        assertEquals("conversa-recente", state.selectedId);
        assertEquals("Conversas sincronizadas.", state.statusMessage);
        assertEquals("Olá", ((ChatMessage) selected(state).messages.get(0)).content);

        dispatch(14, chat, "ant");
        dispatch(12, chat, true);
        assertEquals("ant", state().searchQuery);
        assertTrue(state().historyVisible);
        dispatch(13, chat, "conversa-antiga");
        assertEquals("conversa-antiga", state().selectedId);
        assertEquals("Conversa aberta.", state().statusMessage);
        assertFalse(state().historyVisible);
        // An id that matches no conversation leaves the selection where it was.
        dispatch(13, chat, "desconhecida");
        assertEquals("conversa-antiga", state().selectedId);
    }

    @Test
    public void sendsAndStreamsTheReplyIntoANewConversation() throws Exception {
        open();
        // The first message of an unsaved chat creates the conversation and becomes its title.
        // Afterwards there are two messages, the question and the reply, and the reply must match
        // message index 1 stored on the server.
        ChatMessage reply = send("Qual é a capital do Brasil?");
        ChatState state = state();
        NativeConversation conversation = selected(state);
        JSONObject stored = api.conversations.get(conversation.id);
        assertEquals("Qual é a capital do Brasil?", conversation.title);
        assertEquals("", state.draft);
        assertEquals(2, conversation.messages.size());
        assertEquals(stored.getJSONArray("messages").getJSONObject(1).getString("content"), reply.content);
        assertTrue(reply.content.startsWith("Você escreveu “Qual é a capital do Brasil?”"));
        assertEquals(stored.getInt("revision"), conversation.revision);
        assertEquals("Conversas sincronizadas.", state.statusMessage);

        // the next message carries the history and goes to the same conversation
        reply = send("E a da Argentina?");
        // The server's reply counts the history it was sent. This checks that the two earlier
        // messages went with the second question, leaving 4 messages in all.
        assertTrue(reply.content, reply.content.contains("A conversa já tem 2 mensagens"));
        assertEquals(4, selected(state()).messages.size());

        // a new conversation leaves the selection; the next message starts another one
        chat.newConversation();
        assertNull(state().selectedId);
        send("Outro assunto");
        assertEquals(2, state().conversations.size());
        assertEquals(2, api.conversations.size());
    }

    @Test
    public void stopInterruptsTheStreamingReply() {
        open();
        // Pieces 400 ms apart keep the reply streaming long enough for the RESPONDING state to be
        // seen and stopped.
        api.pieceDelayMillis = 400;
        dispatch(16, chat, "Uma resposta longa, por favor");
        chat.sendDraft();
        await(s -> s.status == LoadStatus.RESPONDING);
        chat.stopStreaming();
        // The state is read without waiting, so the test requires stopStreaming to leave IDLE and
        // the interrupted marks in place before it returns.
        ChatState state = state();
        assertEquals(LoadStatus.IDLE, state.status);
        assertEquals("Resposta interrompida.", state.statusMessage);
        assertTrue(state.interrupted);
        assertTrue(last(state).interrupted);
        assertFalse(last(state).streaming);
    }

    @Test
    public void retrySendsTheFailedRequestAgainIntoItsReply() {
        open();
        // Clearing the server's sessions while the cookie stays makes the send fail with the
        // sign-in message. The reply placeholder it leaves is remembered by id.
        api.sessions.clear();
        dispatch(16, chat, "Você está aí?");
        chat.sendDraft();
        await(s -> "Entre na sua conta ORBIT para conversar.".equals(s.statusMessage));
        String placeholder = last(state()).id;

        CookieManager.getInstance().setCookie(System.getProperty("nexus.chat.origin"), api.signIn());
        // After signing in again, retry must fill the same placeholder rather than add a message.
        // The conversation therefore still has 2 messages, and the last one keeps the
        // placeholder's id.
        chat.retry();
        ChatState state = await(s -> s.status == LoadStatus.IDLE && !last(s).streaming);
        assertEquals(2, selected(state).messages.size());
        assertEquals(placeholder, last(state).id);
        assertTrue(last(state).content.startsWith("Você escreveu “Você está aí?”"));
    }

    @Test
    public void regenerateAppendsAnotherReplyToTheSameQuestion() throws Exception {
        open();
        ChatMessage first = send("Conte uma história");
        dispatch(6, chat, first.id);
        ChatState state = await(s -> selected(s).messages.size() == 3 && !last(s).streaming && s.status == LoadStatus.IDLE);
        assertTrue(last(state).content.startsWith("Outra versão: Você escreveu “Conte uma história”"));
        // Index 1 is the second request, the regeneration. It must name the original user message
        // and carry an empty history.
        JSONObject request = api.chatRequests.get(1);
        assertEquals("regenerate", request.getString("branchOperation"));
        assertEquals(((ChatMessage) selected(state).messages.get(0)).id, request.getString("sourceUserMessageId"));
        assertEquals(0, request.getJSONArray("history").length());
    }

    @Test
    public void readsARepliesAloud() {
        open();
        dispatch(5, activity, "Bom dia");
        assertEquals("Bom dia", Shadows.shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void renamePinArchiveAndDeleteAreSaved() throws Exception {
        seed("conversa-um", "Um", false, 200);
        seed("conversa-dois", "Dois", false, 100);
        open();
        chat.renameConversation("conversa-um", "Primeira");
        // Each save bumps the revision by one: rename to 2, pin to 3, archive to 4. Every wait
        // needs both the server copy and the selected conversation to agree before the next step
        // runs.
        await(s -> api.conversations.get("conversa-um").optInt("revision") == 2 && selected(s).revision == 2);
        assertEquals("Primeira", api.conversations.get("conversa-um").getString("title"));
        dispatch(7, chat, "conversa-um");
        await(s -> selected(s).revision == 3);
        assertTrue(api.conversations.get("conversa-um").getBoolean("pinned"));
        dispatch(8, chat, "conversa-um");
        await(s -> selected(s).revision == 4);
        assertTrue(api.conversations.get("conversa-um").getBoolean("archived"));

        // a save against a stale revision is refused and undone
        api.conversations.get("conversa-um").put("revision", 9);
        chat.renameConversation("conversa-um", "Outro nome");
        ChatState state = await(s -> "A conversa mudou na nuvem. Atualize e tente novamente.".equals(s.statusMessage));
        assertEquals("Primeira", selected(state).title);

        dispatch(9, chat, "conversa-dois");
        // Deleting the other conversation leaves one, and the selection stays on "conversa-um".
        state = await(s -> s.conversations.size() == 1);
        assertFalse(api.conversations.containsKey("conversa-dois"));
        assertEquals("conversa-um", state.selectedId);
    }

    @Test
    public void feedbackRatesTheReply() throws Exception {
        open();
        ChatMessage reply = send("Obrigado");
        chat.sendFeedback(reply.id, false);
        long end = System.currentTimeMillis() + 10_000;
        // Feedback is recorded on the server side only, so this loop sleeps without running the
        // looper. If nothing arrives within 10 s, get(0) below fails the test.
        while (api.feedback.isEmpty() && System.currentTimeMillis() < end) {
            pause();
        }
        JSONObject rating = api.feedback.get(0);
        assertEquals(reply.id, rating.getString("messageId"));
        assertEquals(state().selectedId, rating.getString("conversationId"));
        assertEquals("not_helpful", rating.getString("rating"));
    }

    @Test
    public void opensAReplysSourceInTheBrowser() {
        open();
        // The server's reply lists the URL found in the question as its first source.
        ChatMessage reply = send("Resuma https://example.org/artigo para mim");
        String url = ((Source) reply.sources.get(0)).url;
        assertEquals("https://example.org/artigo", url);
        dispatch(10, activity, url);
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        // A plain http address starts no activity, and only a toast is shown.
        dispatch(10, activity, "http://example.org/inseguro");
        assertEquals("A fonte não possui um endereço HTTPS válido.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDraftOutlivesTheProcess() {
        open();
        dispatch(16, chat, "Rascunho ainda não enviado");
        android.os.Bundle saved = new android.os.Bundle();
        // The state is saved before the activity is destroyed. The new activity is built from that
        // bundle, so the unsent draft must come back once it is idle.
        controller.saveInstanceState(saved).pause().stop().destroy();
        controller = Robolectric.buildActivity(NativeChatActivity.class).setup(saved);
        chat = controller.get().getViewModel();
        assertEquals("Rascunho ainda não enviado", idle().draft);
    }
}
