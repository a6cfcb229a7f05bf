package com.lorvavel.jointoffice.module.work.vp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.application.MyApplication;
import com.lorvavel.jointoffice.utils.ACache;
import com.lorvavel.jointoffice.utils.WorkTypeStringsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 审批类型排序：列出 ACache 中 work_type_sort_list 的类型，点一项把它上移一位；
 * 点“完成”保存新的顺序，并以 RESULT_OK 返回新建审批页，由它按新顺序重建各行
 */
public class WorkApprovalSortActivity extends AppCompatActivity {

    private List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_approval_sort);
        MyApplication.getInstance().addActivity(this);
        list = new Gson().fromJson(ACache.get(this).getAsString("work_type_sort_list"), new TypeToken<List<String>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>(Arrays.asList(WorkTypeStringsUtil.workApprovalTypeSortText));
        }
        ListView listView = (ListView) findViewById(R.id.work_approval_sort_list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position > 0) {
                list.add(position - 1, list.remove(position));
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.work_approval_sort_finish).setOnClickListener(v -> {
            ACache.get(this).put("work_type_sort_list", new Gson().toJson(list));
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }
}
