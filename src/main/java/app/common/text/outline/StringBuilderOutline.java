package app.common.text.outline;

import java.util.Map;

/**
 * The string building that the prompt templates share: a builder that holds the template's head,
 * then one step a form field (its value and the literal after it), then the tail.
 */
public final class StringBuilderOutline {

    private StringBuilderOutline() {
    }

    /** A new builder already holding the template's head. */
    public static StringBuilder newBuilder(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }

    /** Appends a field's value and the literal after it; returns the next field's value. */
    public static Object appendAndGet(StringBuilder builder, String value, String literal, Map map, String key) {
        builder.append(value);
        builder.append(literal);
        return map.get(key);
    }

    /** Appends the last field's value and the tail; returns the whole prompt. */
    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
