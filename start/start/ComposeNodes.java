package start;

import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Reads and drives Compose screens through their merged semantics trees, as accessibility services
 * do: each Compose root (the activity's, and those of its popups and dialogs) is registered when
 * it is created. Actions reach a node by the words it shows: its texts and descriptions.
 */
public final class ComposeNodes {
    /**
     * Roots in creation order; shownRoots() reads them from the end. install() clears the list.
     */
    public static final List<ViewRootForTest> roots = new ArrayList<>();

    public static void install() {
        roots.clear();
        // Compose's main dispatcher lives as long as the process; an earlier test of this JVM may
        // have left it waiting for a main-thread turn and a frame that Robolectric dropped: give it them.
        try {
            // The private field "dispatchCallback" is read by name; running its doFrame at the
            // current uptime (milliseconds × 1,000,000 = nanoseconds) gives the dispatcher its
            // pending turn and frame.
            Object main = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Field turn = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            turn.setAccessible(true);
            ((Choreographer.FrameCallback) turn.get(main)).doFrame(SystemClock.uptimeMillis() * 1_000_000);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Only this run's app: a later test starts another (the callback outlives the test).
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The callback is process-wide, so roots from another test's application are skipped.
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            if (root.getView().getContext().getApplicationContext() == app) {
                // On a Compose screen the display draws a frame each 15 ms of the clock: a shown
                // popup asks for every frame, which would keep the main thread from going idle.
                if (!ShadowChoreographer.isPaused()) {
                    ShadowChoreographer.reset();
                    ShadowChoreographer.setPaused(true);
                }
                roots.add(root);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    // The shown roots, topmost (the last created) first.
    public static List<SemanticsNode> shownRoots() {
        List<SemanticsNode> shown = new ArrayList<>();
        // Walks backwards so the last created root comes first; detached or hidden roots are left
        // out.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).getView();
            if (view.isAttachedToWindow() && view.isShown()) shown.add(roots.get(i).getSemanticsOwner().getRootSemanticsNode());
        }
        return shown;
    }

    public static void describe(SemanticsNode node, String indent, StringBuilder out) {
        String line = label(node);
        SemanticsConfiguration config = node.getConfig();
        if (!line.isEmpty()) {
            out.append(indent).append(line);
            if (config.contains(SemanticsActions.INSTANCE.getSetText())) out.append(" [field]");
            else if (config.contains(SemanticsActions.INSTANCE.getOnClick())) out.append(" [button]");
            if (config.contains(SemanticsProperties.INSTANCE.getDisabled())) out.append(" (off)");
            out.append('\n');
        }
        // A node with no words adds no line and no indent, so its children stay at the parent's
        // depth.
        for (SemanticsNode child : node.getChildren()) describe(child, line.isEmpty() ? indent : indent + "  ", out);
    }

    // The node's words: its texts, its field's text and its descriptions.
    public static String label(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> words = new ArrayList<>();
        List<AnnotatedString> texts = get(config, SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString text : texts) words.add(text.getText());
        AnnotatedString edited = get(config, SemanticsProperties.INSTANCE.getEditableText());
        // An empty field adds no words; field text is quoted. For example, the texts "Enviar" and
        // the description "Send" give "Enviar | Send".
        if (edited != null && !edited.getText().isEmpty()) words.add("\"" + edited.getText() + "\"");
        List<String> descriptions = get(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) words.addAll(descriptions);
        return String.join(" | ", words);
    }

    // The first node, topmost root first, that takes the action and whose words hold these.
    public static SemanticsNode find(String words, SemanticsPropertyKey<?> action) {
        for (SemanticsNode root : shownRoots()) {
            SemanticsNode found = find(root, words, action);
            if (found != null) return found;
        }
        return null;
    }

    public static SemanticsNode find(SemanticsNode node, String words, SemanticsPropertyKey<?> action) {
        // A substring match on the label; a node comes before its children, so the first match in
        // depth-first order wins.
        if (node.getConfig().contains(action) && label(node).contains(words)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, words, action);
            if (found != null) return found;
        }
        return null;
    }

    // tap "words": clicks the Compose node showing them; false when no Compose node does.
    public static boolean click(String target) {
        // Only a quoted target is tried, with its first and last characters stripped; false lets
        // the caller fall back to views.
        SemanticsNode node = target.startsWith("\"") ? find(target.substring(1, target.length() - 1), SemanticsActions.INSTANCE.getOnClick()) : null;
        if (node == null) return false;
        // A disabled node throws rather than being clicked silently.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) throw new IllegalStateException(target + " is off");
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        return true;
    }

    // type "words" text: puts the text into the Compose field showing the words; false when no Compose field does.
    public static boolean type(String argument) {
        // end is the closing quote. For `"Mensagem" Olá mundo` the words are Mensagem and the text
        // is "Olá mundo". With no closing quote end is -1 and the call returns false.
        int end = argument.indexOf('"', 1);
        SemanticsNode node = argument.startsWith("\"") && end > 0 ? find(argument.substring(1, end), SemanticsActions.INSTANCE.getSetText()) : null;
        if (node == null) return false;
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(argument.substring(end + 1).strip(), java.util.List.of()));
        return true;
    }

    // What the shown Compose roots hold, topmost first.
    public static void describe(StringBuilder out) {
        for (SemanticsNode root : shownRoots()) describe(root, "", out);
    }

    static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }
}
