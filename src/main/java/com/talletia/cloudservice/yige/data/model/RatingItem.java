/*
 * Plain holder for a labelled float rating with an enabled flag.
 */
package com.talletia.cloudservice.yige.data.model;

public class RatingItem {

    public String label;
    public float rating;
    public boolean enabled;

}
