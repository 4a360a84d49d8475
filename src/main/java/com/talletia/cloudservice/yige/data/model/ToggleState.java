/*
 * Holds two private boolean flags, both false until set, exposed through two setters and a getter
 * for second.
 */
package com.talletia.cloudservice.yige.data.model;

public class ToggleState {

    private boolean first;
    private boolean second;

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isSecond() {
        return second;
    }

    public void setSecond(boolean second) {
        this.second = second;
    }

}
