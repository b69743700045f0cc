package unnamed;

import java.util.List;

/**
 * Only two styles exist; ordinals are 0 for PRIMARY (filled) and 1 for SECONDARY (outlined), and
 * each carries the code of NexusActionButton's nexusVariant attribute.
 */
public enum ButtonVariant {
    PRIMARY(0),
    SECONDARY(1);

    public static final List<ButtonVariant> ENTRIES = List.of(values());

    public final int code;

    ButtonVariant(int code) {
        this.code = code;
    }
}
