package com.lorvavel.jointoffice.module.base.countryselect;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.base.countryselect.data.ContactData;
import com.lorvavel.jointoffice.module.base.countryselect.widget.ContactItemComparator;
import com.lorvavel.jointoffice.module.base.countryselect.widget.ContactItemInterface;
import com.lorvavel.jointoffice.view.BaseCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择国家/地区：按拼音排序（带 "#序号@" 的常用项在前），点选后返回名称 country 和区号 country_id
 */
public class CountryListActivity extends BaseCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        setTitle("选择国家/地区");
        List<ContactItemInterface> countries = ContactData.getSampleContactList();
        Collections.sort(countries, new ContactItemComparator());
        List<String> rows = new ArrayList<>();
        for (ContactItemInterface country : countries) {
            rows.add(getName(country) + "  " + country.getIdInfo());
        }
        ListView listView = (ListView) findViewById(R.id.country_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("country", getName(countries.get(position)));
            intent.putExtra("country_id", countries.get(position).getIdInfo());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 去掉常用项排序用的 "#序号@" 前缀
     */
    private String getName(ContactItemInterface country) {
        String name = country.getDisplayInfo();
        return name.substring(name.indexOf('@') + 1);
    }
}
