/*
 * Binds a payout account of type bank for the signed-in user. The form holds a name, an account
 * number that must pass the mobile-number check, a code and at least two images. onReload fetches
 * the saved binding and fills the form, and tapping the get-code view requests a code for the
 * account phone. Submitting runs a fixed chain: local checks, then validate posts the code, then
 * upLoadImg settles each image one at a time into the shared paths string, then upLoad posts the
 * comma-joined result. Each step starts only from the previous step's success callback, so the
 * order is kept by the callbacks themselves.
 */
package com.ixvera.aidoctor.wallet.bind;

import android.content.Intent;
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
import com.ixvera.aidoctor.wallet.databinding.ActivityBindBankCardBinding;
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
import java.util.Arrays;
import java.util.List;

public class BindBankCardActivity extends BaseStateActivity<ActivityBindBankCardBinding> {
    /**
     * Local path of the last image picked through selectImg. It is set only by the picker
     * callbacks and loaded into ivImg, while the submit chain reads its images from ivSelect.
     */
    private String availablePath;

    /**
     * Loading popup created once here and reused for every submit rather than rebuilt per tap.
     */
    private BasePopupView basePopupView;

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定银行卡", Title.BLACK_TITLE);
        String mobile = AccountManger.getInstance().getUserInfo().mobile;
        binding.tvBindPhone.setText("绑定的用户手机" + mobile);

        binding.tvGetCode.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.ivImg.setOnClickListener(this);
        basePopupView = new XPopup.Builder(mActivity)
                .asCustom(new LoadingPopupView(mActivity, R.layout.layout_loading));
        // ivSelect is set up without a camera option, and 1001 is the request code it is given;
        // onActivityResult passes results on to it.
        binding.ivSelect.setCamera(false);
        binding.ivSelect.setRequestCode(1001);
        // The screen stays in its progress state until the onReload callback, on a reply or a
        // failure, calls showContentView.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Fetches the saved binding for account_type bank. The stored qrcode_url holds image
        // locations joined by commas, so splitting on "," gives one list entry per image: two
        // stored URLs joined as "U1,U2" seed ivSelect with two entries. Entries that start with
        // http are later appended as they are by upLoadImg instead of being uploaded again.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/636cbb376d5d8"))
                .addParam("account_type", "bank")
                .build().postAsync(true, new ICallback<MyBaseResponse<BindModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BindModel> data) {
                      // showContentView runs before the isSucc check, so a reply with isSucc false
                      // still reveals the form, left empty.
                      showContentView();
                        if (data.isSucc()){
                            BindModel bankModel = data.data;
                            binding.etName.setText(bankModel.real_name);
                            // The stored account goes into etBindPhone, the field that submit
                            // checks with isMobileNO and sends as account.
                            binding.etBindPhone.setText(bankModel.account);
                            binding.ivSelect.setStringList(Arrays.asList(bankModel.qrcode_url.split(",")));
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
        // Dispatches on the clicked view id among the three views registered in
        // initViewsAndEvents, each with this activity as listener.
        int id = view.getId();
        if (id == R.id.tv_get_code){
            getCode(AccountManger.getInstance().getPhone());
        } else if (id == R.id.tv_submit){
            // The checks run in a fixed order and stop at the first failure, toasting that field's
            // hint, so one tap reports at most one problem.
            if(StringUtils.isEmpty(binding.etCode.getText().toString())){
                toast(binding.etCode.getHint().toString());
                return;
            }
            List<String> list = binding.ivSelect.getSelectsImageList();
            // size() < 2 already covers the empty case: one image is rejected, and two or more
            // pass.
            if(list.isEmpty() || list.size() < 2){
                toast("请上传图片");
                return;
            }
            if(StringUtils.isEmpty(binding.etName.getText().toString())){
                toast(binding.etName.getHint().toString());
                return;
            }
            // The account field must be non-empty and match StringUtils.isMobileNO. An empty value
            // toasts the hint, and a malformed one toasts the fixed message.
            String phone = binding.etBindPhone.getText().toString();
            if(StringUtils.isEmpty(phone)){
                toast(binding.etBindPhone.getHint().toString());
                return;
            } else if(!StringUtils.isMobileNO(phone)){
                toast("请输入正确的手机号");
                return;
            }
            // The loading popup stays up through the whole validate, upload and submit chain. A
            // rejected code, an upload error, a failed request or the submit's reply dismisses it.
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
        // Posts the phone from AccountManger with the typed code and type 7, the same phone source
        // and type value that getCode uses. Only a reply with isSucc true continues the chain.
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
                            // The image list is read again here instead of being passed from
                            // onClickEvent, so the uploaded images are those held by ivSelect when
                            // the code check returns.
                            List<String> imgPathList = binding.ivSelect.getSelectsImageList();
                            // paths is shared with upLoadImg and is reset before each chain, so
                            // entries from an earlier attempt are not prefixed to the new list.
                            paths  = "";
                            upLoadImg(imgPathList);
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
     * Comma-joined image locations built up by upLoadImg. The string is complete only when
     * upLoadImg reaches an empty list and hands it to upLoad.
     */
    String paths = "";
    /**
     * Consumes the list from its head, one element per call, and recurses only after that element
     * is settled. Uploads therefore run one at a time, and paths keeps the list order. An entry
     * starting with http is appended as it is; any other entry is uploaded and the returned file
     * is appended. Example: a remote URL R then a local path L gives paths "R", then "R,F" once
     * L's upload returns F, and the empty list then triggers upLoad("R,F"). The list is modified
     * through remove(0) as it goes.
     */
    private void upLoadImg(List<String> list){
        if(list.isEmpty()){
            upLoad(paths);
            return;
        }
        String url = list.get(0);
        if (url.startsWith("http")){
            // The first entry is added without a comma and later ones with a leading comma, so no
            // separator leads or trails.
            if(StringUtils.isEmpty(paths)){
                paths += url;
            } else {
                paths += "," + url;
            }
            list.remove(0);
            upLoadImg(list);
            return;
        }
        ImageUploadUtils.getInstance().imageUplad(mActivity, url, new CommonBack<ImageUploadData>() {
            @Override
            public void getSucc(ImageUploadData data) {
                // A null result returns without changing paths or the list, and the chain does not
                // go on from here.
                if (data == null){
                    return;
                }
                if(StringUtils.isEmpty(paths)){
                    paths += data.data.file;
                } else {
                    paths += "," + data.data.file;
                }
                list.remove(0);
                upLoadImg(list);
            }

            @Override
            public void getError(int code, String msg) {
                // On an upload error the popup is dismissed and upLoad is never reached, so
                // nothing is submitted.
                basePopupView.dismiss();
            }
        });
    }

    /**
     * 提交数据
     */
    private void upLoad(String qrcodePath){
        // Last step: posts the name, account_type bank, the account field and the joined image
        // string as qrcode_url. The reply's message is toasted either way, and the screen closes
        // only when isSucc is true, so a rejected submit leaves the form open for another try.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/m7505/636cc0cc8d6cc"))
                .addParam("real_name", binding.etName.getText().toString())
                .addParam("account_type","bank")
                .addParam("account",binding.etBindPhone.getText().toString())
                .addParam("qrcode_url",qrcodePath)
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
        // The gallery opens at once when MANAGE_EXTERNAL_STORAGE is already granted. Otherwise a
        // two-button dialog asks first, and the permission request runs only from its right
        // button.
        if (XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Picks one image only, with no camera tile and no GIFs, passed through
            // ImageCropEngine. Only the first result is used.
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
                                    // The gallery opens only when every requested permission was
                                    // granted; a partial grant does nothing.
                                    if (all) {
                                        // Whatever the selection mode, setMaxSelectNum(1) caps the
                                        // pick, and the callback reads only result.get(0).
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an Intent are passed on to ivSelect. It receives the request
        // code unchanged, and 1001 is the code it was given in initViewsAndEvents.
        if (data != null) {
            binding.ivSelect.onActivityResult(requestCode, resultCode, data);
        }
    }
}
