// Stand-in for the channel reader: the distribution channel this build was packaged for, as set
// by setChannel (the packager's part), else DEFAULT_CHANNEL.
package com.channel.reader.helper;

import android.content.Context;

public class ChannelReader {
    public static final String DEFAULT_CHANNEL = "default";
    private static volatile String channel;

    public static void setChannel(String value) {
        channel = value;
    }

    public static String getChannel(Context context) {
        String value = channel;
        return value == null || value.isEmpty() ? DEFAULT_CHANNEL : value;
    }
}
