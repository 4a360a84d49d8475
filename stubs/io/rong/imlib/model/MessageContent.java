// Stand-in for RongCloud IMKit/IMLib: base of message payloads (text, image, location, file, group
// notification); Parcelable so a payload can travel in an Intent. toString() is its one-line summary.
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * No abstract encode() here, unlike RongCloud's MessageContent, which requires one of every
 * payload.
 */
public abstract class MessageContent implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
