// Stand-in for reductor (com.yheriatovych:reductor 0.13, not on Maven Central), written from the app's callers.
package com.yheriatovych.reductor;

import java.util.Arrays;

/**
 * An action: a type plus positional values.
 */
public class Action {

    public final String type;
    public final Object[] values;

    public Action(String type, Object... values) {
        this.type = type;
        this.values = values != null ? values : new Object[0];
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(int index) {
        return (T) values[index];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Action)) {
            return false;
        }
        Action other = (Action) o;
        return (type == null ? other.type == null : type.equals(other.type))
                && Arrays.equals(values, other.values);
    }

    @Override
    public int hashCode() {
        return 31 * (type != null ? type.hashCode() : 0) + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "Action{type='" + type + "', values=" + Arrays.toString(values) + "}";
    }
}
