/*
 * Shows licence information as a list of strings loaded from the server. Setup only installs the
 * adapter and shows the progress view. onReload posts code=certificate; on success it sets the
 * list and a no-data layout, and otherwise it toasts the server or transport message.
 */
package com.ixvera.aidoctor.settings;

import android.view.View;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseListResponse;
import com.ixvera.aidoctor.settings.adapter.LicenseInformationAdapter;
import com.ixvera.aidoctor.settings.databinding.ActivityLicenseInformationBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class LicenseInformationActivity extends BaseStateActivity<ActivityLicenseInformationBinding> {

    private LicenseInformationAdapter adapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("证照信息", Title.BLACK_TITLE);
        adapter = new LicenseInformationAdapter();
        binding.recycler.setAdapter(adapter);
        // The list stays hidden behind this progress view until a reply in onReload swaps in the
        // content view.
        showProgressView("");
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/64534cbb2c352"))
                .addParam("code", "certificate")
                .build()
                .postAsync(new ICallback<MyBaseListResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<String> data) {
                        if (data.isSucc()) {
                            // Every reply replaces the progress view; a failure also shows its
                            // message.
                            showContentView();
                            adapter.setList(data.data);
                            // Set after setList so an empty reply shows
                            // layout_information_view_no_data instead of a blank list.
                            adapter.setEmptyView(R.layout.layout_information_view_no_data);
                        } else {
                            showContentView();
                            // A reply with isSucc false keeps the adapter's previous items and
                            // only reports data.msg.
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }
}
