// Stand-in for RongCloud IMKit/IMLib: the "File" extension: picks a file (ACTION_GET_CONTENT */*) and
// sends it as a FileMessage.
package io.rong.imkit.widget.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.rong.imkit.RongContext;
import io.rong.message.FileMessage;

public class FileInputProvider extends InputProvider.ExtendProvider {
    public FileInputProvider(RongContext context) {
        super(context);
    }

    @Override
    public CharSequence getTitle(Context context) {
        return "File";
    }

    @Override
    public void onPluginClick(View view) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"));
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            send(FileMessage.obtain(data.getData()));
        }
    }
}
