/*
 * Thin wrappers over string concatenation; newBuilder and appendAndBuild pair up to start a
 * builder and then finish it with one value and a closing string.
 */
package com.brivivel.android.app.utils.outline;

/** String building, as the toString methods and log messages use it. */
public final class Strings {

    private Strings() {
    }

    public static String concat(String start, Object value) {
        // A null value is appended as the text "null".
        return start + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
