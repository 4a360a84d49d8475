// Stand-in for material file picker: lists the files of a folder (start folder: setStartFolder,
// else external storage); a folder opens, a file is returned as extra "result_file_path".
package com.nbsp.materialfilepicker.ui;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilePickerActivity extends ListActivity {
    public static final String RESULT_FILE_PATH = "result_file_path";
    private static final String PARENT = "..";
    private static volatile File startFolder;

    private final List<File> entries = new ArrayList<>();
    private File root;
    private File folder;

    public static void setStartFolder(File folder) {
        startFolder = folder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start folder comes from the static value set by setStartFolder. The library reads
        // its start path from intent extras set through its MaterialFilePicker builder.
        root = startFolder != null ? startFolder : Environment.getExternalStorageDirectory();
        show(root);
    }

    private void show(File dir) {
        folder = dir;
        setTitle(dir.getAbsolutePath());
        entries.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            entries.addAll(Arrays.asList(files));
        }
        Collections.sort(entries, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        List<String> names = new ArrayList<>();
        for (File file : entries) {
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        if (!dir.equals(root) && dir.getParentFile() != null) {
            entries.add(0, dir.getParentFile());
            names.add(0, PARENT);
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        File file = entries.get(position);
        if (file.isDirectory()) {
            show(file);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getAbsolutePath()));
        finish();
    }
}
