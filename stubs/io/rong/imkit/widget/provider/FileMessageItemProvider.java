// Stand-in for RongCloud IMKit/IMLib: template for FileMessage: shows the file name and size; a click
// opens the file with ACTION_VIEW.
package io.rong.imkit.widget.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

public class FileMessageItemProvider extends IContainerItemProvider.MessageProvider<FileMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return new TextView(context);
    }

    @Override
    public void bindView(View view, int position, FileMessage content, Message message) {
        ((TextView) view).setText(getContentSummary(content) + " ("
                + Formatter.formatShortFileSize(view.getContext(), content.getSize()) + ")");
    }

    @Override
    public Spannable getContentSummary(FileMessage data) {
        return new SpannableString(data.toString());
    }

    @Override
    public void onItemClick(View view, int position, FileMessage content, Message message) {
        Intent intent = new Intent(Intent.ACTION_VIEW, content.getLocalPath())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no viewer for this file type
        }
    }
}
