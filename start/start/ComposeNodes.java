package start;

import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reads and drives Compose screens through their merged semantics trees, as accessibility services
 * do: each Compose root (the activity's, and those of its popups and dialogs) is registered when
 * it is created.
 */
public final class ComposeNodes {
    public static final List<ViewRootForTest> roots = new ArrayList<>();

    public static void install() {
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            roots.add(root);
            return kotlin.Unit.INSTANCE;
        });
    }

    // The shown roots, topmost (the last created) first.
    public static List<SemanticsNode> shownRoots() {
        List<SemanticsNode> shown = new ArrayList<>();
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
        for (SemanticsNode child : node.getChildren()) describe(child, line.isEmpty() ? indent : indent + "  ", out);
    }

    // The node's words: its texts, its field's text and its descriptions.
    public static String label(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> words = new ArrayList<>();
        List<AnnotatedString> texts = get(config, SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString text : texts) words.add(text.getText());
        AnnotatedString edited = get(config, SemanticsProperties.INSTANCE.getEditableText());
        if (edited != null && !edited.getText().isEmpty()) words.add("\"" + edited.getText() + "\"");
        List<String> descriptions = get(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) words.addAll(descriptions);
        return String.join(" | ", words);
    }

    public static SemanticsNode find(String words, SemanticsPropertyKey<?> action) {
        for (SemanticsNode root : shownRoots()) {
            SemanticsNode found = find(root, words, action);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no Compose node \"" + words + "\" that takes " + action.getName());
    }

    public static SemanticsNode find(SemanticsNode node, String words, SemanticsPropertyKey<?> action) {
        if (node.getConfig().contains(action) && label(node).contains(words)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, words, action);
            if (found != null) return found;
        }
        return null;
    }

    public static void click(String words) {
        AccessibilityAction<Function0<Boolean>> click = find(words, SemanticsActions.INSTANCE.getOnClick())
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    public static void type(String words, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = find(words, SemanticsActions.INSTANCE.getSetText())
                .getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, java.util.List.of()));
    }

    static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }
}
