/*
 * Bottom popup offering three map applications for a place given by an address and latitude and
 * longitude strings. onCreate wires each option to a ThirdPartyMapsGuide call and closes the popup
 * afterwards; cancel only closes it. The coordinates are fixed at construction.
 */
package com.ixvera.aidoctor.base.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.aidoctor.base.R;
import com.ixvera.aidoctor.base.utils.ThirdPartyMapsGuide;
import com.ixvera.base.utils.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectLocationPopu extends BottomPopupView {

    private final Context context;
    private final String address;
    private final String lat;
    private final String lng;

    private OnMapListener onMapListener;

    public void setOnMapListener(OnMapListener onMapListener) {
        this.onMapListener = onMapListener;
    }


    /**
     * lat and lng are kept as strings; they are parsed only when an option that needs doubles is
     * tapped.
     */
    public SelectLocationPopu(Context context, String address, String lat, String lng) {
        super(context);
        this.context = context;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_select_location_popu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This option passes the raw strings, longitude first and then latitude, and no address.
        findViewById(R.id.tv_amap).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ThirdPartyMapsGuide.goToGaoDeMap(context, lng, lat);
                dismiss();
            }
        });
        findViewById(R.id.tv_Baidu).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ThirdPartyMapsGuide.goToBaiduActivity(context, address, StringUtils.toDouble(lng), StringUtils.toDouble(lat));
                dismiss();
            }
        });
        findViewById(R.id.tv_Tencent).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ThirdPartyMapsGuide.goToTencentMap(context, address, StringUtils.toDouble(lng), StringUtils.toDouble(lat));
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnMapListener {
        void amap();

        void baidu();

        void tencent();
    }
}
