/*
 * Starts driving directions in one of three external map apps, each through its own URI scheme.
 * The intent is pinned to that app's package, and all three methods go through open, which checks
 * for a handler before starting it.
 */
package com.ixvera.aidoctor.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvera.base.utils.ToastUtils;

/**
 * 打开第三方地图导航
 */
public class ThirdPartyMapsGuide {

    /**
     * Takes longitude first but writes it to dlon after dlat, so callers must not swap the two
     * strings.
     */
    public static void goToGaoDeMap(Context context, String lng, String lat) {
        open(context, "androidamap://route?sourceApplication=app&dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0", "com.autonavi.minimap");
    }

    public static void goToBaiduActivity(Context context, String address, double lng, double lat) {
        open(context, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + address
                + "&coord_type=gcj02&mode=driving", "com.baidu.BaiduMap");
    }

    public static void goToTencentMap(Context context, String address, double lng, double lat) {
        open(context, "qqmap://map/routeplan?type=drive&to=" + address + "&tocoord=" + lat + "," + lng, "com.tencent.map");
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // With the package pinned, a null result means that app is missing or can't handle the
        // URI, so a toast is shown instead of letting startActivity throw.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.show(context, "未安装该地图应用");
            return;
        }
        context.startActivity(intent);
    }
}
