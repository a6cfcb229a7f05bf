package com.lorvavel.jointoffice.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavel.jointoffice.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级数据（res/raw/province.json），供地址选择器使用
 */
public class CityData {

    /**
     * 填充选择器的三级列表：options2Items.get(i)是第i个省的城市，options3Items.get(i).get(j)是其第j个城市的区县。
     * 没有区县的城市放一个空字符串，使三级列表对齐
     */
    public static void initJsonData(Context context, List<JsonCityBean> options1Items,
                                    List<ArrayList<String>> options2Items,
                                    List<ArrayList<ArrayList<String>>> options3Items) {
        List<JsonCityBean> provinces;
        try (InputStream in = context.getResources().openRawResource(R.raw.province)) {
            provinces = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<List<JsonCityBean>>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        for (JsonCityBean province : provinces) {
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> areas = new ArrayList<>();
            for (JsonCityBean.CityBean city : province.getCityList()) {
                cities.add(city.getName());
                ArrayList<String> cityAreas = new ArrayList<>();
                if (city.getArea() == null || city.getArea().isEmpty()) {
                    cityAreas.add("");
                } else {
                    cityAreas.addAll(city.getArea());
                }
                areas.add(cityAreas);
            }
            options1Items.add(province);
            options2Items.add(cities);
            options3Items.add(areas);
        }
    }
}
