/*
 * Holds the six common feature values in public final fields and serves them through the Feature
 * accessors.
 */
package com.brivivel.android.app.model.features.base;

import java.util.Map;

public abstract class AbstractFeature implements Feature {
    public final String id;
    public final String type;
    public final String name;
    public final String icon;
    public final String sorting;
    public final Map<String, Double> priority;

    public AbstractFeature(String id, String type, String name, String icon, String sorting, Map<String, Double> priority) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.sorting = sorting;
        this.priority = priority;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public String icon() {
        return icon;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String sorting() {
        return sorting;
    }

    @Override
    public String type() {
        return type;
    }

    /**
     * This is a no-op, so a feature that does not override it passes validation unchanged.
     */
    @Override
    public void postParseValidate() {

    }

    /**
     * Returns the same map object as priority(), without copying it.
     */
    @Override
    public Map<String, Double> getPriority() {
        return this.priority();
    }

    @Override
    public String toString() {
        // Null fields print as the text null. For example, a feature named Map with no icon gives
        // Feature{name='Map', icon='null', ...}.
        return "Feature{" +
                "name='" + name() + '\'' +
                ", icon='" + icon() + '\'' +
                ", sorting='" + sorting() + '\'' +
                ", type='" + type() + '\'' +
                ", priority=" + priority() +
                ", id='" + id() + '\'' +
                '}';
    }
}
