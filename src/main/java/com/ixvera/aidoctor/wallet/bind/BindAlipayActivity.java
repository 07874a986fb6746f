/*
 * Binds an Alipay payee account from a real name and a payment QR image, gated by an SMS code sent
 * to the account phone. onReload loads any existing binding to prefill the image and the name.
 * Submitting chains three asynchronous steps: validate checks the SMS code, upLoadImg uploads the
 * picked image, and upLoad posts the name with the uploaded file reference. The shared loading
 * popup is shown before the chain starts and is dismissed by the failure callbacks and when the
 * last request returns. availablePath is set only by selectImg, so a prefilled QR image still
 * needs a fresh pick before submitting.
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
import com.ixvera.aidoctor.wallet.databinding.ActivityBindAlipayBinding;
import com.ixvera.aidoctor.wallet.model.BindModel;
import com.ixvera.aidoctor.wallet.model.CodeModel;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.utils.ToastUtils;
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

public class BindAlipayActivity extends BaseStateActivity<ActivityBindAlipayBinding> {
    /**
     * Local path of the image picked in selectImg. While it is empty, submit stops with a toast.
     */
    private String availablePath;
    /**
     * Loading popup built once in initViewsAndEvents and reused for every submit attempt across
     * all three chained requests.
     */
    private BasePopupView basePopupView;

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定支付宝", Title.BLACK_TITLE);
        // The progress view stays up until onReload's request returns or fails, which swaps in
        // the content view.
        showProgressView("");
        // The displayed number comes from the user info. getCode and validate instead use
        // AccountManger.getPhone().
        String mobile = AccountManger.getInstance().getUserInfo().mobile;
        binding.tvBindPhone.setText("绑定的用户手机" + mobile);
        // All three views use this activity as their listener, and onClickEvent tells them apart
        // by view id.
        binding.tvGetCode.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.ivImg.setOnClickListener(this);

        // Built before any click can happen, so the submit path can show it without a null check.
        basePopupView = new XPopup.Builder(mActivity).asCustom(new LoadingPopupView(mActivity, R.layout.layout_loading));

    }

    /**
     * Fetches the current Alipay binding. On success it loads the stored QR code into the image
     * view, with the logo as placeholder, and fills the real name. Both callbacks switch to the
     * content view, so either outcome leaves the progress view. A failed flag only skips the
     * prefill.
     */
    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m7505/636cbb376d5d8")).addParam("account_type", "alipay").build().postAsync(true, new ICallback<MyBaseResponse<BindModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<BindModel> data) {
                showContentView();
                if (data.isSucc()) {
                    BindModel bindModel = data.data;
                    Glide.with(mActivity)
                            .load(bindModel.qrcode_url)
                            .placeholder(R.mipmap.ic_logo).into(binding.ivImg);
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

    /**
     * Submit checks three fields in order: the SMS code, the picked image, then the real name. The
     * first empty one shows a toast and stops; for text fields the toast is the field's hint. The
     * popup and the network chain start only once all three are filled.
     */
    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            // Sends the code to the stored phone. The same phone is used later when validate
            // checks the code.
            getCode(AccountManger.getInstance().getPhone());
        } else if (id == R.id.tv_submit) {
            if (StringUtils.isEmpty(binding.etCode.getText().toString())) {
                toast(binding.etCode.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(availablePath)) {
                toast("请上传收款二维码");
                return;
            }
            if (StringUtils.isEmpty(binding.etName.getText().toString())) {
                toast(binding.etName.getHint().toString());
                return;
            }
            // Shown before validate, so it covers the whole chain until a later callback dismisses
            // it.
            basePopupView.show();
            validate();
        } else if (id == R.id.iv_img) {
            selectImg();
        }
    }

    /**
     * First step of submit. It checks the entered code against the phone, with the same type value
     * 7 that getCode sends. Only on success does it go on to the image upload. A rejection toasts
     * the server message, a network failure toasts its message, and both dismiss the popup, ending
     * the chain.
     */
    private void validate() {
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m7505/5f6db4db8abcf")).addParam("mobile", AccountManger.getInstance().getPhone()).addParam("code", binding.etCode.getText().toString())
                .addParam("type", 7)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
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
     * Second step. It uploads the local image at availablePath and passes the returned file
     * reference to upLoad. On an upload error the popup is dismissed without a toast.
     */
    private void upLoadImg() {
        ImageUploadUtils.getInstance().imageUplad(mActivity, availablePath, new CommonBack<ImageUploadData>() {
            @Override
            public void getSucc(ImageUploadData data) {
                if (data != null) {
                    // The uploaded file reference becomes the qrcode_url parameter of the final
                    // request.
                    upLoad(data.data.file);
                }
            }

            @Override
            public void getError(int errorCode, String msg) {
                basePopupView.dismiss();
            }
        });
    }

    /**
     * Final step. It saves the binding with the entered real name, account_type "alipay" and the
     * uploaded file reference. The server message is toasted whatever the result, and the screen
     * closes only on success. After a rejection the fields stay filled, and submitting again
     * repeats all three steps.
     */
    private void upLoad(String qrcode_url) {
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m7505/636cc0cc8d6cc"))
                .addParam("real_name", binding.etName.getText().toString())
                .addParam("account_type", "alipay")
                .addParam("qrcode_url", qrcode_url).build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        basePopupView.dismiss();
                        if (data.isSucc()) {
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

    /**
     * When the storage permission is already granted, it opens a one-image gallery picker with
     * cropping, no camera and no GIFs. Otherwise it shows a two-button explanation dialog first.
     * The permission is requested only after the right button is tapped, and the left button does
     * nothing.
     */
    private void selectImg() {
        if (XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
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
                            // Only the first result is used. An empty result or a cancel keeps the
                            // previous path and preview.
                            if (!result.isEmpty()) {
                                availablePath = result.get(0).getAvailablePath();
                                Glide.with(mActivity).load(availablePath).into(binding.ivImg);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            twoButtonDialog()
                    .show("温馨提示", "上传图片需要获取储存卡权限,由于访问相册,是否授权?", "取消", "确定", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            XXPermissions.with(mActivity)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // Opens the picker as soon as every requested
                                            // permission is granted, so the user does not have to
                                            // tap the image again. Its max select count is also 1.
                                            if (allGranted) {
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
                                                                if (!result.isEmpty()) {
                                                                    // Stores the path and previews it the same way the
                                                                    // already-granted branch does, so submit sees no
                                                                    // difference between the two paths.
                                                                    availablePath = result.get(0).getAvailablePath();
                                                                    Glide.with(mActivity).load(availablePath).into(binding.ivImg);
                                                                }
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            // Runs the interface's default onDenied handling
                                            // before this class adds its own toast.
                                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                            if (doNotAskAgain) {
                                                ToastUtils.showCustom(mActivity, "权限被拒绝,请手动开启");
                                                XXPermissions.startPermissionActivity(mActivity);
                                            } else {
                                                ToastUtils.showCustom(mActivity, "权限被拒绝,请手动开启");
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
        }

    }

    /**
     * Requests an SMS code for the given phone, with the same type value that validate sends
     * later. The server message is toasted on any response. TimerUtil starts on the get-code
     * button only when the request succeeds. A network failure shows nothing.
     */
    public void getCode(String mobile) {
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/m7505/5b5bdc44796e8")).addParam("mobile", mobile).addParam("type", 7).build().postAsync(true, new ICallback<MyBaseResponse<CodeModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<CodeModel> data) {
                toast(data.msg);
                if (data.isSucc()) {
                    new TimerUtil(binding.tvGetCode).timers();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
