/*
 * Immutable holder of three values compared by value: equals and hashCode accept null parts, so a
 * Triple can serve as a map or set key when its parts can.
 */
package com.brivivel.android.app.utils;

import androidx.annotation.NonNull;

/**
 * Three values kept together (like {@link androidx.core.util.Pair}, one more).
 */
public class Triple<A, B, C> {

    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type arguments are erased at run time, so any Triple with equal parts matches whatever
        // its declared types.
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> that = (Triple<?, ?, ?>) o;
        return equal(first, that.first) && equal(second, that.second) && equal(third, that.third);
    }

    @Override
    public int hashCode() {
        // Null parts count as 0. Example: parts hashing to 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Triple{" + first + ", " + second + ", " + third + "}";
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
