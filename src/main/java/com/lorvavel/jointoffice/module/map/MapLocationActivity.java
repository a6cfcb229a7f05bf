package com.lorvavel.jointoffice.module.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.view.BaseCompatActivity;

/**
 * 位置：查看传入的坐标（Map_Latitude、Map_longitude，字符串或数字）；
 * 带 MapLocationActivity 参数时为选择模式，定位当前位置，确定后返回 MyLocal（地址）、latitude、longitude
 */
public class MapLocationActivity extends BaseCompatActivity {
    private TextView map_location_address;
    private TextView map_location_coordinate;
    private AMapLocation location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_location);
        map_location_address = (TextView) findViewById(R.id.map_location_address);
        map_location_coordinate = (TextView) findViewById(R.id.map_location_coordinate);
        Button map_location_sure = (Button) findViewById(R.id.map_location_sure);
        if ("MapLocationActivity".equals(getIntent().getStringExtra("MapLocationActivity"))) {
            setTitle("选择位置");
            map_location_address.setText("正在定位...");
            map_location_sure.setVisibility(View.VISIBLE);
            map_location_sure.setOnClickListener(v -> {
                if (location == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("MyLocal", map_location_address.getText().toString());
                intent.putExtra("latitude", location.getLatitude());
                intent.putExtra("longitude", location.getLongitude());
                setResult(RESULT_OK, intent);
                finish();
            });
            AMapLocationClient client = new AMapLocationClient(getApplicationContext());
            client.setLocationListener(this::showLocation);
            client.setLocationOption(new AMapLocationClientOption().setNeedAddress(true).setOnceLocation(true));
            client.startLocation();
        } else {
            setTitle("位置");
            Bundle extras = getIntent().getExtras();
            map_location_coordinate.setText("纬度 " + extras.get("Map_Latitude") + "，经度 " + extras.get("Map_longitude"));
        }
    }

    private void showLocation(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() != 0) {
            map_location_address.setText("定位失败：" + aMapLocation.getErrorInfo());
            return;
        }
        location = aMapLocation;
        map_location_address.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict()
                + aMapLocation.getStreet() + aMapLocation.getStreetNum());
        map_location_coordinate.setText("纬度 " + aMapLocation.getLatitude() + "，经度 " + aMapLocation.getLongitude());
    }
}
