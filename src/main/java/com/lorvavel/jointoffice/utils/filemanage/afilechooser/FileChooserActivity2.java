package com.lorvavel.jointoffice.utils.filemanage.afilechooser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择本机文件：从存储根目录起逐级浏览，点目录进入，点文件勾选，“确定”把勾选的文件以
 * "paths"（ArrayList&lt;File&gt;）返回
 */
public class FileChooserActivity2 extends AppCompatActivity {

    private final List<File> files = new ArrayList<>();
    private final ArrayList<File> chosen = new ArrayList<>();
    private ListView listView;
    private TextView title;
    private File root;
    private File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        title = new TextView(this);
        title.setPadding(24, 24, 24, 24);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView sure = new TextView(this);
        sure.setText("确定");
        sure.setGravity(Gravity.CENTER);
        sure.setPadding(24, 24, 24, 24);
        sure.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("paths", chosen);
            setResult(RESULT_OK, intent);
            finish();
        });
        bar.addView(sure);
        layout.addView(bar);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = files.get(position);
            if (file == null) {
                show(dir.getParentFile());
            } else if (file.isDirectory()) {
                show(file);
            } else if (!chosen.remove(file)) {
                chosen.add(file);
            }
            refreshChecks();
        });
        root = Environment.getExternalStorageDirectory();
        show(root);
    }

    private void show(File directory) {
        dir = directory;
        title.setText(directory.getAbsolutePath());
        files.clear();
        List<String> names = new ArrayList<>();
        if (!directory.equals(root) && directory.getParentFile() != null) {
            files.add(null);
            names.add("..");
        }
        File[] children = directory.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                files.add(child);
                names.add(child.isDirectory() ? child.getName() + "/" : child.getName());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    private void refreshChecks() {
        for (int i = 0; i < files.size(); i++) {
            listView.setItemChecked(i, files.get(i) != null && chosen.contains(files.get(i)));
        }
    }
}
