// Stand-in for RongCloud IMKit/IMLib: item templates. A MessageProvider<T> draws messages whose payload is
// T (its type argument) in the conversation screen and gives their one-line summary for the list.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {

    View newView(Context context, ViewGroup group);

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {

        public abstract void bindView(View view, int position, T content, Message message);

        public abstract Spannable getContentSummary(T data);

        public void onItemClick(View view, int position, T content, Message message) {
        }
    }
}
