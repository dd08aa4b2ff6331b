// Stand-in for florent37's camerafragment library (com.github.florent37:camerafragment, jitpack only), written from the app's callers.
package com.github.florent37.camerafragment.internal.utils;

public class Size {

    private int width;
    private int height;

    public Size() {
        this(0, 0);
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
