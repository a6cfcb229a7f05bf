package com.lorvavel.jointoffice.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请运行时权限
 */
public class PermissionSetting {

    private static final int REQUEST_CODE = 100;
    private final Activity activity;

    public PermissionSetting(Activity activity) {
        this.activity = activity;
    }

    /** 申请两个权限，已授予的不再申请 */
    public void PermissionTwo(String permissionOne, String permissionTwo) {
        if (activity == null) {
            return;
        }
        List<String> need = new ArrayList<>();
        for (String permission : new String[]{permissionOne, permissionTwo}) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                need.add(permission);
            }
        }
        if (!need.isEmpty()) {
            ActivityCompat.requestPermissions(activity, need.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
