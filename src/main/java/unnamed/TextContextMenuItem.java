/*
 * Text context menu entry that adds a label, an int leadingIcon and a click callback to the key
 * held by MenuEntry.
 */
package unnamed;

public final class TextContextMenuItem extends MenuEntry {
    public final String label;
    public final int leadingIcon;
    public final ResultListener onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, ResultListener onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        Object key = this.key;
        String label = this.label;
        int leadingIcon = this.leadingIcon;
        StringBuilder sb = new StringBuilder();
        sb.append("TextContextMenuItem(key=");
        sb.append(key);
        // The label is wrapped in quotes and onClick is left out of the text form, so two items
        // that differ only in their callback print the same.
        sb.append(", label=\"");
        sb.append(label);
        sb.append("\", leadingIcon=");
        sb.append(leadingIcon);
        sb.append(")");
        return sb.toString();
    }
}
