/*
 * Plain holder of a float score with checked and passed flags.
 */
package com.talletia.cloudservice.yige.data.model;

public class ScoreItem {

    public boolean checked;
    public float score;
    public boolean passed;
}
