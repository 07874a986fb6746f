/*
 * Serves two forms from one screen, chosen by the int extra "type": -1, or no extra, gives a
 * feedback form with a link to the record screen; any other value gives a report form for the
 * article id passed as "id". The type list is fetched from one of two endpoints into a
 * three-column single-select grid, with the first item preselected. Submit disables the button,
 * checks that a type is selected and content is entered, then builds a parameter map. If images
 * are chosen, imageUplad uploads them, stores the comma-joined file names under thumb or images,
 * then calls goFeedback or goReport. Each validation or failure exit re-enables the submit button.
 */
package com.ixvera.aidoctor.settings;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.aidoctor.SettingsRequestApi;
import com.ixvera.aidoctor.base.BaseActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.CommonBack;
import com.ixvera.aidoctor.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.aidoctor.base.utils.ossutils.bean.ImageBean;
import com.ixvera.aidoctor.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.aidoctor.settings.bean.FeedbackTypeBean;
import com.ixvera.aidoctor.settings.databinding.ActivityFeedbackBinding;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Holds the type items. Their select flags are read at submit time to find the chosen aid.
     */
    private FeedbackTypeAdapter mTypeAdapter;
    /**
     * A copy of the picker's selected image paths, rebuilt after each activity result.
     */
    private List<String> paths;
    /**
     * -1 selects feedback mode and any other value selects report mode. It decides the title, the
     * endpoints, the map keys and whether images are required.
     */
    private int type;
    /**
     * The reported article's id, sent as be_report_article_id. It is only read in report mode.
     */
    private String reportArticleId;

    @Override
    protected void initViewsAndEvents() {
        // Defaults to -1, so starting the screen without the extra opens the feedback form.
        type = getIntent().getIntExtra("type", -1);
        if (type == -1) {
            initTitle("意见反馈");
            initRightTextTitle("反馈记录");
            binding.llReply.setVisibility(View.GONE);
            binding.includeTitle.rightTitle.setTextColor(Color.parseColor("#333333"));

        } else {
            reportArticleId = getIntent().getStringExtra("id");
            initTitle("举报");
            binding.tvFeedTitle.setText("举报类型");
            binding.tvContent.setText("举报内容");
            binding.edtContent.setHint("请输入举报内容");
            binding.llReply.setVisibility(View.GONE);
        }



        binding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a live character count against 300; for example, 42 characters displays
                // "42/300".
                binding.tvContentLength.setText(s.toString().length() + "/" + 300);
            }
        });
        initType();

        binding.rlvType.setNestedScrollingEnabled(false);

        // The picker works without the camera. Request code 101 labels its result, which
        // onActivityResult passes back to ivSelect.
        binding.ivSelect.setCamera(false);
        binding.ivSelect.setRequestCode(101);

        binding.tvSubmit.setOnClickListener(this);
        binding.includeTitle.rightTitle.setOnClickListener(this);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            // Disabled at once so a double tap cannot send twice while validation, upload and the
            // request run. Every early return and failure callback turns it back on.
            binding.tvSubmit.setEnabled(false);
            if (type == -1) {
                submit();
            } else {
                report();
            }


        } else if (id == R.id.right_title) {
            // In feedback mode the right title opens the record screen through this route path.
            routeActivity("/settings/feedback_record");
        }
    }

    private void report() {
        String content = binding.edtContent.getText().toString().trim();
        String contact = binding.edtPhone.getText().toString().trim();
        String typeId = "";
        // Takes the aid of the selected item as a string; for example, aid 5 gives "5". If several
        // were selected the last one would win, but the click listener keeps just one selected.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                typeId = "" + mTypeAdapter.getItem(i).getAid();
            }
        }
        // typeId is empty when nothing is selected or the type list failed to load.
        if (typeId.isEmpty()) {
            toast("请选择举报类型");
            binding.tvSubmit.setEnabled(true);
            return;
        }
        if (StringUtils.isEmpty(content)) {
            toast("请输入举报内容");
            binding.tvSubmit.setEnabled(true);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Report mode uses the keys remark, be_report_article_id, report_type and later images;
        // feedback mode uses body, type_id, contact and thumb.
        map.put("remark", content);

        map.put("be_report_article_id", reportArticleId);
        map.put("report_type", typeId);
        // A report needs at least one image. Without one, the user gets a toast and nothing is
        // sent.
        if (!binding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> imagePaths = binding.ivSelect.getSelectsImageList();
            // The catch covers only exceptions thrown while starting the upload; upload failures
            // arrive in getError instead.
            try {
                imageUplad(imagePaths, map);

            } catch (Exception e) {
                binding.tvSubmit.setEnabled(true);
                e.printStackTrace();
            }
        } else {
            toast("请选择图片");
            binding.tvSubmit.setEnabled(true);
        }


    }

    private void submit() {

        String content = binding.edtContent.getText().toString().trim();
        String contact = binding.edtPhone.getText().toString().trim();
        String typeId = "";
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                typeId = "" + mTypeAdapter.getItem(i).getAid();
            }
        }
        if (typeId.isEmpty()) {
            toast("请选择反馈类型");
            binding.tvSubmit.setEnabled(true);
            return;
        }

        if (StringUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            binding.tvSubmit.setEnabled(true);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("body", content);
        map.put("type_id", typeId);

        // Contact is sent only when the user typed one.
        if (!StringUtils.isEmpty(contact)) {
            map.put("contact", contact);
        }
        if (!binding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> imagePaths = binding.ivSelect.getSelectsImageList();
            try {
                imageUplad(imagePaths, map);

            } catch (Exception e) {
                binding.tvSubmit.setEnabled(true);
                e.printStackTrace();
            }
        } else {
            // Feedback without images skips the upload and posts directly.
            goFeedback(map);

        }
    }


    private void initType() {
        binding.rlvType.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);

        binding.rlvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps the grid single-select,
                // and a full refresh redraws all cells.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                mTypeAdapter.getData().get(position).setSelect(true);
                mTypeAdapter.notifyDataSetChanged();


            }
        });
        // Must run after type is read in initViewsAndEvents, because type decides which endpoint
        // supplies the list.
        getFeedbackType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the picker first so its selection is up to date before it is
        // copied.
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
        //得到的选中后的图片List
        Iterator<String> it = binding.ivSelect.getSelectsImageList().iterator();
        paths = new ArrayList<>();
        while (it.hasNext()) {
            if (it.hasNext()) {

                String next = it.next();
                paths.add(next);

            }

        }

    }


    public void getFeedbackType() {
        // Feedback types come by GET from one endpoint, and report types by POST from another.
        if (type == -1) {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/m7505/6414719bdc956"))
                    .build().getAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                            if (data != null && data.data != null && !data.data.isEmpty()) {
                                // Preselecting the first type means submit passes the type check
                                // even if the user never taps.
                                data.data.get(0).setSelect(true);
                                mTypeAdapter.addNewData(data.data);
                            }
                        }


                        // On failure the grid stays empty, and submit then stops at the
                        // select-type toast.
                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        } else {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/m7505/5f69f1f763654"))
                    .build().postAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                            if (data != null && data.data != null && !data.data.isEmpty()) {
                                data.data.get(0).setSelect(true);
                                mTypeAdapter.addNewData(data.data);
                            }
                        }


                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        }

    }

    public void imageUplad(List<String> imagePaths, final Map<String, Object> hashMap) {
        // The progress dialog stays up until the upload callback reports success or error.
        ProgressUtil.showProgress(this, "");
        // Passes a new ArrayList holding the same paths, so the upload works on its own list
        // rather than the picker's.
        ImageUploadUtils.getInstance().upImageLoadRoll(this, new ArrayList<String>(imagePaths), new CommonBack<List<ImageBean>>() {
            @Override
            public void getSucc(List<ImageBean> bean) {
                ProgressUtil.hideProgress();
                String filePath = "";
                // Joins the uploaded file values with commas; for example, a, b and c give
                // "a,b,c", and an empty result gives "".
                for (int i = 0; i < bean.size(); i++) {
                    if (i == 0) {
                        filePath = bean.get(i).getFile();
                    } else {

                        filePath = filePath + "," + bean.get(i).getFile();
                    }
                }
                // Mode picks both the key (thumb or images) and which request sends the map.
                if (type == -1) {
                    hashMap.put("thumb", filePath);
                    goFeedback(hashMap);
                } else {
                    hashMap.put("images", filePath);
                    goReport(hashMap);
                }


            }

            @Override
            public void getError(int what, String error) {
                // On failure the progress dialog closes, the button is re-enabled and the error
                // text is shown.
                ProgressUtil.hideProgress();
                binding.tvSubmit.setEnabled(true);
                toast(error);
            }
        });

    }

    private void goReport(Map<String, Object> map) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/6177ca8142d1c"))
                .addParams(map)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Re-enabled before the result is checked, so the user can retry when the
                        // code is not 1.
                        binding.tvSubmit.setEnabled(true);
                        if (data != null) {
                            if (data.code == 1) {
                                // Only code 1 closes the screen; any other code shows the server's
                                // message.
                                toast("举报成功，我们会在24小时之内完成处理");
                                finish();
                            } else {
                                showToast(data.msg);
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.tvSubmit.setEnabled(true);
                        toast(msg);
                    }
                });
    }

    /**
     * 提交反馈
     */
    public void goFeedback(Map<String, Object> map) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m7505/6414724b96f3f"))
                .addParams(map)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The server message is shown in every case, but the screen closes only on
                        // code 1.
                        binding.tvSubmit.setEnabled(true);
                        if (data != null) {
                            showToast(data.msg);
                            if (data.code == 1) {

                                finish();
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.tvSubmit.setEnabled(true);
                        toast(msg);
                    }
                });
    }
}
