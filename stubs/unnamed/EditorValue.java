package unnamed;

/** Stand-in for compose-ui's TextFieldValue (text, selection, composition), under the name the copied code uses. */
public final class EditorValue {
    public final Text annotatedString;
    public final long selection;
    public final Compat composition;

    public EditorValue(String text, long selection, Compat composition) {
        this.annotatedString = new Text(text);
        this.selection = selection;
        this.composition = composition;
    }

    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
