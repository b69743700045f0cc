package unnamed;

import java.util.regex.Pattern;

/** Stand-in for kotlin.text.Regex (its compiled pattern) under the name the copied code uses. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
