/*
 * Loads the user's profile into a form, lets the user change it, and submits the changes. Four
 * fields shared across callbacks hold the editable values: nickname (returned from
 * EditNameActivity under request code 101), gender (from SexDialog), birthday (derived from an age
 * chosen on a wheel) and avatar (from an image picker, request code 100). loadUser fills these
 * fields from the server, and the editors overwrite them. On submit, a locally chosen avatar is
 * uploaded first and its returned file name joins the parameters. setUserInfo then posts
 * everything and closes the screen on success.
 */
package com.ixvera.aidoctor.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixvera.aidoctor.MineRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.aidoctor.base.dialog.CommonWheelDialog;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.CommonBack;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.aidoctor.base.utils.ossutils.bean.ImageUploadData;
import com.ixvera.aidoctor.mine.databinding.ActivityPersonalBinding;
import com.ixvera.aidoctor.mine.dialog.AvatarEditDialog;
import com.ixvera.aidoctor.mine.dialog.SexDialog;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageSelectUtil;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyProfileActivity extends BaseStateActivity<ActivityPersonalBinding> {
    /**
     * 性别
     **/
    private int gender = 0;
    /**
     * Date string in yyyy-MM-dd form. It comes from the server, the age wheel or the time picker,
     * and is sent unchanged on submit, even when the server returned none.
     */
    private String birthday;
    /**
     * Holds either the server's avatar URL or a local file path chosen by the user. On submit, a
     * value not starting with "http" is uploaded first.
     */
    private String avatar;
    private SexDialog mSexDialog;
    /**
     * Age picker offering "1" to "150". The chosen age is displayed as text but stored as a birth
     * date in birthday.
     */
    private CommonWheelDialog wheelDialog;
    /**
     * 出生时间
     */
    private TimePickerView mPvTime;

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的资料", Title.BLACK_TITLE);

        initTime();

        mSexDialog = new SexDialog(this, new SexDialog.setClick() {
            @Override
            public void onClickListener(String sex) {
                // "男" maps to 1 and any other choice to 2, matching the 1/2 codes loadUser
                // decodes.
                if ("男".equals(sex)) {
                    gender = 1;
                } else {
                    gender = 2;
                }
                binding.tvSex.setText(sex);
            }
        });
        List<String> strings = new ArrayList<>();
        strings.add("男");
        strings.add("女");
        mSexDialog.setWheelData(strings);
        // The activity itself is registered as click listener for the five interactive views;
        // onClickEvent dispatches on view id.
        binding.ivHeader.setOnClickListener(this);
        binding.tvBirthday.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvSex.setOnClickListener(this);
        binding.edNickName.setOnClickListener(this);

        // Each loadUser callback calls showContentView, which replaces this progress view.
        showProgressView("");
        wheelDialog = new CommonWheelDialog(mActivity);
        List<String> list = new ArrayList();
        for (int i = 0; i < 150; i++) {
            // i + 1 makes the list start at "1", not "0".
            list.add(i + 1 + "");
        }
        wheelDialog.setWheelData(list);
        wheelDialog.setOnWheelSelectCompleteListener(new CommonWheelDialog.OnWheelSelectCompleteListener() {
            @Override
            public void onComplete(int position, String data) {
                binding.tvBirthday.setText(data);
                // The text shows the age, while birthday gets a full date. Example: choosing "30"
                // gives the current month and day in the year thirty years back, formatted
                // yyyy-MM-dd.
                Calendar calendar = calculateBirthDate(StringUtils.toInt(data));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                birthday = simpleDateFormat.format(calendar.getTime());
            }
        });
    }

    @Override
    public void onReload() {
        loadUser();
    }

    @Override
    public void onClickEvent(View view) {
        // Runs on every click, so the keyboard opened for the nickname field closes before any
        // dialog appears.
        hideSoftKeyboard();
        int id = view.getId();
        if (id == R.id.iv_header) {
            // Both permissions must already be granted to open the avatar dialog directly.
            // Otherwise an explanation dialog appears first, and its right button requests them.
            if (XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                new AvatarEditDialog(mActivity, true, new AvatarEditDialog.setClick() {
                    @Override
                    public void onSelect() {
                        // Gallery (false) or camera (true). The 100 is matched in onActivityResult
                        // before a picked image becomes the avatar.
                        ImageSelectUtil.selectImg(mActivity, false, 100, 1, 1);
                    }

                    @Override
                    public void onCamera() {
                        ImageSelectUtil.selectImg(mActivity, true, 100, 1, 1);
                    }
                }).show();
            } else {
                twoButtonDialog().show("温馨提示", "修改头像需要获取储存权限与相机权限,是否授权", "取消", "授权", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        XXPermissions.with(mActivity)
                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Only a full grant opens the dialog; a partial grant does
                                        // nothing further.
                                        if (all) {
                                            new AvatarEditDialog(mActivity, true, new AvatarEditDialog.setClick() {
                                                @Override
                                                public void onSelect() {
                                                    ImageSelectUtil.selectImg(mActivity, false, 100, 1, 1);
                                                }

                                                @Override
                                                public void onCamera() {
                                                    ImageSelectUtil.selectImg(mActivity, true, 100, 1, 1);
                                                }
                                            }).show();
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                        // A permanent denial also opens the app's permission
                                        // settings page. A one-time denial only shows the toast.
                                        if (never) {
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

        } else if (id == R.id.tv_birthday) {
            wheelDialog.show("选择年龄");
        } else if (id == R.id.ed_nick_name) {
            // The current nickname is passed in under "name". onActivityResult reads the edited
            // value back from the "nickName" extra for request code 101.
            startActivityForResult(new Intent(this, EditNameActivity.class).putExtra("name", binding.edNickName.getText().toString()), 101);
        } else if (id == R.id.tv_sex) {
            mSexDialog.show();
        } else if (id == R.id.tv_submit) {
            Map<String, Object> params = new HashMap<>();
            String nickname = binding.edNickName.getText().toString();
            // An empty nickname stops the submit and shows the field's hint as the message. No
            // progress dialog is opened.
            if (StringUtils.isEmpty(nickname)) {
                toast(binding.edNickName.getHint().toString());
                return;
            }
            params.put("nickname", nickname);
            params.put("gender", gender);
            params.put("birthday", birthday);
            // Every exit path hides this dialog again: upload error, null upload data, and both
            // setUserInfo callbacks.
            ProgressUtil.showProgress(mActivity, "");
            // A local path is uploaded first, and the returned file is sent as "avatar". Otherwise
            // (a URL, or no avatar at all) the request carries no avatar field.
            if (!TextUtils.isEmpty(avatar) && !avatar.startsWith("http")) {
                ImageUploadUtils.getInstance().imageUplad(mActivity, avatar, new CommonBack<ImageUploadData>() {
                    @Override
                    public void getSucc(ImageUploadData data) {
                        if (data != null) {
                            // The uploaded file identifier, not the local path, is what the server
                            // receives as "avatar".
                            params.put("avatar", data.data.file);
                            // 请求接口
                            setUserInfo(params);
                        } else {
                            // A null result hides the progress without a message and sends no
                            // profile request.
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void getError(int code, String error) {
                        ProgressUtil.hideProgress();
                        toast(error);
                    }
                });
            } else {
                setUserInfo(params);
            }
        }
    }

    /**
     * 输入框获取焦点时点击别处取消焦点并且隐藏软键盘
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The nickname field's window token is used, so this works regardless of which view was
        // clicked.
        inputMethodManager.hideSoftInputFromWindow(binding.edNickName.getWindowToken(), 0);

    }

    //初始化自定义样式时间选择器
    private void initTime() {
        //时间选择器 ，自定义布局
        //时间范围
        Calendar rangeDate = Calendar.getInstance(); //最小时间范围
        // Calendar months count from 0, so month 1 here is the second month. Day and time fields
        // keep the current values except the day set below.
        rangeDate.set(Calendar.YEAR, 1950);
        rangeDate.set(Calendar.MONTH, 1);
        rangeDate.set(Calendar.DAY_OF_MONTH, 1);
        //默认当前时间
        Calendar selectedDate = Calendar.getInstance();
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Writes the same field and format as the age wheel. Whichever picker reports last
                // decides the submitted birthday.
                birthday = simpleDateFormat.format(date);
                if (binding.tvBirthday != null) {
                    binding.tvBirthday.setText(birthday);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(rangeDate, selectedDate)// 起始终止年月日设定
                .setDate(selectedDate)// 默认选中当前时间
                .isCenterLabel(true)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("", "月", "日", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the wheel's current date to the
                                // OnTimeSelectListener above; dismiss then closes the picker.
                                // Cancel only dismisses, so birthday stays unchanged.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The nickname result is handled first and returns, so it never reaches the image parsing
        // below.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            binding.edNickName.setText(data.getStringExtra("nickName"));
            return;
        }
        // Any other successful result is parsed as an image selection. An empty result or a
        // missing local path is ignored.
        if (resultCode == RESULT_OK) {
            ArrayList<UpdatePhotoInfo> images = ImageSelectUtil.parseData(this, data);
            if (StringUtils.isEmptyList(images)) {
                return;
            }
            UpdatePhotoInfo photoInfo = images.get(0);
            if (TextUtils.isEmpty(photoInfo.localPath)) {
                return;
            }
            // Only request code 100 updates the avatar. Other codes parse the images but change
            // nothing.
            if (requestCode == 100) {
                // Sizes above 2048 are rejected with a toast, and the previous avatar value stays.
                if (photoInfo.photoSize > 2048) {
                    showToast("请上传2M以内图片");
                    return;
                }
                // Storing the local path is what makes the submit upload the image before saving
                // the profile.
                avatar = photoInfo.localPath;
                ImageLoader.displayCircle(this, binding.ivHeader, photoInfo.localPath);
            }
        }
    }

    private void loadUser() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/5c78c4772da97"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> result) {
                        if (result.isSucc()) {
                            showContentView();

                            // 昵称
                            binding.edNickName.setText(result.data.nickname);
                            // 头像
                            avatar = result.data.avatar;
                            // avatar now holds the server's value, so a submit without a new pick
                            // sends no avatar field. Glide shows the app logo while loading and on
                            // error.
                            Glide.with(mActivity).load(avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.ivHeader);

                            // 性别  1 男 2 女
                            gender = result.data.gender;
                            // Any code other than 1 or 2 is shown as "保密". gender keeps that code
                            // and sends it back unchanged on submit.
                            if (1 == gender) {
                                binding.tvSex.setText("男");
                            } else if (2 == gender) {
                                binding.tvSex.setText("女");
                            } else {
                                binding.tvSex.setText("保密");
                            }
                            // 生日
                            birthday = result.data.birthday;
                            // The label shows the server's age text, while birthday holds the date
                            // that will be submitted.
                            binding.tvBirthday.setText(result.data.age);
                            // 手机号
                            binding.tvPhone.setText(result.data.mobile);

                        } else {
                            // A refused response still removes the progress view so the empty form
                            // is usable, and it shows the server message.
                            showContentView();
                            toast(result.msg);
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
     * 修改用户信息
     */
    public void setUserInfo(Map<String, Object> params) {
        // Posts the collected parameters and always shows the server message. The screen closes
        // only when the server reports success; otherwise the user stays on the form to retry.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m7505/5cb54af125f1c"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse result) {
                        toast(result.msg);
                        ProgressUtil.hideProgress();
                        if (result.isSucc()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }

    /**
     * 根据年龄计算出生日期
     *
     * @param age 年龄
     * @return 出生日期的Calendar对象
     */
    public static Calendar calculateBirthDate(int age) {
        // Both calendars start from the current instant, so the result keeps today's time of day
        // as well as today's month and day.
        Calendar now = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        // 设置出生年份
        birthDate.set(Calendar.YEAR, now.get(Calendar.YEAR) - age);
        // 如果当前月份小于出生月份，或者当前月份等于出生月份但当前日期小于出生日期，则年龄加一
        if (now.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) &&
                        now.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
            birthDate.set(Calendar.YEAR, now.get(Calendar.YEAR) - age - 1);
        }
        // 设置月份和日期与当前日期相同
        birthDate.set(Calendar.MONTH, now.get(Calendar.MONTH));
        birthDate.set(Calendar.DATE, now.get(Calendar.DATE));

        return birthDate;
    }

}
