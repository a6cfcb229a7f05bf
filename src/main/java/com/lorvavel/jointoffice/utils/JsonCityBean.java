package com.lorvavel.jointoffice.utils;

import java.util.List;

/**
 * 省份（res/raw/province.json 的一项）：名称与所辖城市、区县
 */
public class JsonCityBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /** 选择器上显示的文字 */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
