/*
 * Binds a payout account of type wx for the signed-in user with a name, a code and one picked
 * image. onReload fetches the saved binding and shows its image and name, and tapping the get-code
 * view requests a code for the account phone. Submitting runs local checks, then validate posts
 * the code, then upLoadImg uploads the picked image, then upLoad posts the returned file with the
 * name. Each step starts only from the previous step's success callback. availablePath, set by the
 * picker, is the state that links picking to uploading.
 */
package com.ixvera.aidoctor.wallet.bind;

import android.view.View;

import com.ixvera.aidoctor.WalletRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.CommonBack;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.base.manager.AccountManger;
import com.ixvera.aidoctor.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.aidoctor.base.utils.ossutils.bean.ImageUploadData;
import com.ixvera.aidoctor.wallet.R;
import com.ixvera.aidoctor.wallet.databinding.ActivityBindWeChatBinding;
import com.ixvera.aidoctor.wallet.model.BindModel;
import com.ixvera.aidoctor.wallet.model.CodeModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

public class BindWeChatActivity extends BaseStateActivity<ActivityBindWeChatBinding> {
    /**
     * Local path of the image picked in selectImg. Submit requires it, and upLoadImg uploads
     * exactly this file.
     */
    private String availablePath;

    /**
     * Loading popup created once in initViewsAndEvents and reused for every submit.
     */
    private BasePopupView basePopupView;

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定微信", Title.BLACK_TITLE);
        // The screen stays in its progress state until the onReload callback, on a reply or a
        // failure, calls showContentView.
        showProgressView("");
        // The phone shown here comes from the user info, while getCode and validate read
        // AccountManger.getPhone().
        String mobile = AccountManger.getInstance().getUserInfo().mobile;
        binding.tvBindPhone.setText("绑定的用户手机" + mobile);

        binding.tvGetCode.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.ivImg.setOnClickListener(this);
        basePopupView = new XPopup.Builder(mActivity)
                .asCustom(new LoadingPopupView(mActivity, R.layout.layout_loading));
    }

    @Override
    public void onReload() {
        // Fetches the saved binding for account_type wx and loads its single qrcode_url into
        // ivImg, showing ic_logo as the placeholder.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/636cbb376d5d8"))
                .addParam("account_type", "wx")
                .build().postAsync(true, new ICallback<MyBaseResponse<BindModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BindModel> data) {
                        showContentView();
                        if(data.isSucc()){
                            BindModel bindModel = data.data;
                            // Only the image view is filled here, not availablePath, so a saved
                            // image alone does not pass the submit check. An image has to be
                            // picked again before submitting.
                            Glide.with(mActivity)
                                    .load(bindModel.qrcode_url)
                                    .placeholder(R.mipmap.ic_logo)
                                    .into(binding.ivImg);
                            binding.etName.setText(bindModel.real_name);

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        // Dispatches on the clicked view id among the three views registered in
        // initViewsAndEvents.
        if (id == R.id.tv_get_code){
            getCode(AccountManger.getInstance().getPhone());
        } else if (id == R.id.tv_submit){
            // The checks stop at the first failure, in order: code, then a picked image, then
            // name, each with its own toast.
            if(StringUtils.isEmpty(binding.etCode.getText().toString())){
                toast(binding.etCode.getHint().toString());
                return;
            }
            // availablePath is set only by the picker callbacks, so this check passes only after
            // an image has been picked in this activity instance.
            if(StringUtils.isEmpty(availablePath)){
                toast("请上传收款二维码");
                return;
            }
            if(StringUtils.isEmpty(binding.etName.getText().toString())){
                toast(binding.etName.getHint().toString());
                return;
            }
            // The loading popup stays up through validate, upload and submit. A rejected code, an
            // upload error, a failed request or the submit's reply dismisses it.
            basePopupView.show();
            validate();
        } else if (id == R.id.iv_img){
            selectImg();
        }
    }

    /***
     * 验证验证码
     */
    private void validate(){
        // Posts the AccountManger phone, the typed code and type 7, the same phone source and type
        // value that getCode uses. Only a reply with isSucc true goes on to upLoadImg. A false
        // reply toasts its message and ends the chain.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/5f6db4db8abcf"))
                .addParam("mobile", AccountManger.getInstance().getPhone())
                .addParam("code",binding.etCode.getText().toString())
                .addParam("type",7)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if(data.isSucc()){
                            upLoadImg();
                        } else {
                            toast(data.msg);
                            basePopupView.dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        basePopupView.dismiss();
                    }
                });
    }

    /**
     * Uploads the single file in availablePath and hands the returned file straight to upLoad,
     * with no joined list in between. A null result returns without submitting, and an upload
     * error dismisses the popup and submits nothing.
     */
    private void upLoadImg(){
        ImageUploadUtils.getInstance().imageUplad(mActivity, availablePath, new CommonBack<ImageUploadData>() {
            @Override
            public void getSucc(ImageUploadData data) {
                if (data == null){
                    return;
                }
                upLoad(data.data.file);
            }

            @Override
            public void getError(int code, String msg) {
                basePopupView.dismiss();
            }
        });
    }

    /**
     * 提交数据
     */
    private void upLoad(String path){
        // Posts the name, account_type wx and the uploaded file as qrcode_url; unlike the bank
        // form, no account field is sent. The reply's message is toasted either way, and the
        // screen closes only when isSucc is true.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/636cc0cc8d6cc"))
                .addParam("real_name", binding.etName.getText().toString())
                .addParam("account_type","wx")
                .addParam("qrcode_url",path)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        basePopupView.dismiss();
                        if(data.isSucc()){
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        basePopupView.dismiss();
                    }
                });
    }

    /***
     * 选择收款码图片
     */
    private void selectImg(){
        // With MANAGE_EXTERNAL_STORAGE already granted the gallery opens at once. Otherwise the
        // dialog asks first, and the request runs only from its right button.
        if (XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Picks one image only, with no camera tile and no GIFs, cropped through
            // ImageCropEngine.
            PictureSelector.create(mActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(new ImageCropEngine())
                    .isGif(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (!result.isEmpty()){
                                LocalMedia media = result.get(0);
                                // Each new pick replaces availablePath, so the last image picked
                                // is the one uploaded on submit.
                                availablePath = media.getAvailablePath();
                                Glide.with(mActivity)
                                        .load(availablePath)
                                        .into(binding.ivImg);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            twoButtonDialog().show("温馨提示", "上传图片需要获取储存卡权限," +
                    "由于访问相册,是否授权?", "取消", "确定", new IDialogListener() {
                @Override
                public void rightClick() {
                    XXPermissions.with(mActivity)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The gallery opens only if all requested permissions were
                                    // granted; otherwise nothing happens.
                                    if (all) {
                                        // Whatever the selection mode, the callback reads only
                                        // result.get(0), and setMaxSelectNum(1) caps the pick.
                                        PictureSelector.create(mActivity)
                                                .openGallery(SelectMimeType.ofImage())
                                                .isDisplayCamera(false)
                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                .setMaxSelectNum(1)
                                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                .setCropEngine(new ImageCropEngine())
                                                .isGif(false)
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        if (!result.isEmpty()){
                                                            LocalMedia media = result.get(0);
                                                            availablePath = media.getAvailablePath();
                                                            Glide.with(mActivity)
                                                                    .load(availablePath)
                                                                    .into(binding.ivImg);
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                });
                                    }
                                }
                            });
                }

                // Cancelling requests no permission and opens no picker.
                @Override
                public void leftClick() {

                }
            });
        }
    }

    /**
     * Requests a code for the given phone with type 7. The message of any reply is toasted, and
     * only a reply with isSucc true hands the get-code view to TimerUtil. A failed request shows
     * nothing.
     */
    public void getCode(String phone){
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/5b5bdc44796e8"))
                .addParam("mobile", phone)
                .addParam("type", 7)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<CodeModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CodeModel> data) {
                        toast(data.msg);
                        if(data.isSucc()){
                            new TimerUtil(binding.tvGetCode).timers();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
