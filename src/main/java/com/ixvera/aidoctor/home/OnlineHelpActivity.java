/*
 * Collects a help request made of text, optional images and a category number (1, 2 or 3), then
 * posts it to the server. Submitting uploads any selected images first, joins the returned file
 * names with commas and passes them to submit, which sends them with the text and type. A loading
 * popup is shown before the upload and dismissed in each upload-failure or server callback. Voice
 * input works by press-and-hold: each press creates a new recognizer and a new session number, and
 * recognized segments are stored by session and sn and written back into the input as one joined
 * text. A global layout listener shows the speak bar just above the soft keyboard while the
 * keyboard takes screen space.
 */
package com.ixvera.aidoctor.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ixvera.aidoctor.HomeRequestApi;
import com.ixvera.aidoctor.base.BaseStateActivity;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.CommonBack;
import com.ixvera.aidoctor.base.interfaces.IDialogListener;
import com.ixvera.aidoctor.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.aidoctor.base.utils.ossutils.bean.ImageBean;
import com.ixvera.aidoctor.home.databinding.ActivityOnlineHelpBinding;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineHelpActivity extends BaseStateActivity<ActivityOnlineHelpBinding> {

    /**
     * Category sent as the "type" parameter; starts at 1 and is set to 1, 2 or 3 by tvOrdinary,
     * tvVip or tvHelp.
     */
    private int type = 1;
    /**
     * Loading popup built once in initViewsAndEvents and reused for every submit.
     */
    private BasePopupView basePopupView;
    /**
     * Stays null until the first press on ivSpeaking; each later press replaces it with a new
     * recognizer.
     */
    private SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;
    /**
     * Selects how onResult handles text: "json" goes through printResult, "plain" is appended to
     * buffer.
     */
    private String resultType = "json";
    /**
     * Set in onBeginOfSpeech from the recording icon's drawable.
     */
    private AnimationDrawable mVolumeAnim;
    /**
     * Counts presses on ivSpeaking; it prefixes the keys in mIatResults so segment numbers from
     * different recognizers do not collide.
     */
    private int speechSession;

    @Override
    protected void initViewsAndEvents() {

        initTitle("在线求助", Title.BLACK_TITLE);
        // The right title item reads "求助记录" and opens HelpRecordActivity through the listener set
        // further down.
        stateBinding.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#333333"));
        stateBinding.icCommonTitleBar.rightTitle.setText("求助记录");
        stateBinding.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        basePopupView = new XPopup.Builder(mActivity)
                .asCustom(new LoadingPopupView(mActivity, 0));
        // The same request code reaches ivSelect again through onActivityResult, which forwards
        // every result to it.
        binding.ivSelect.setRequestCode(1000);
        binding.ivSelect.setCamera(false);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 300, e.g. typing "abc" gives
                // "3/300"; the code does not stop input past 300.
                if (StringUtils.isEmpty(s.toString())) {
                    binding.tvSize.setText("0/300");
                } else {
                    binding.tvSize.setText(s.toString().length() + "/300");

                }
            }
        });
        // The three buttons act as one single-choice group: a tap highlights the tapped button,
        // greys the other two and sets type.
        binding.tvOrdinary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvOrdinary.setBackgroundResource(R.drawable.shape_main_4radius);
                binding.tvOrdinary.setTextColor(Color.parseColor("#FFFFFF"));
                type = 1;
                binding.tvVip.setBackgroundResource(R.drawable.shape_gray_4);
                binding.tvVip.setTextColor(Color.parseColor("#ff333333"));
                binding.tvHelp.setBackgroundResource(R.drawable.shape_gray_4);
                binding.tvHelp.setTextColor(Color.parseColor("#ff333333"));
            }
        });
        binding.tvVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvVip.setBackgroundResource(R.drawable.shape_main_4radius);
                binding.tvVip.setTextColor(Color.parseColor("#FFFFFF"));
                type = 2;
                binding.tvOrdinary.setBackgroundResource(R.drawable.shape_gray_4);
                binding.tvOrdinary.setTextColor(Color.parseColor("#ff333333"));
                binding.tvHelp.setBackgroundResource(R.drawable.shape_gray_4);
                binding.tvHelp.setTextColor(Color.parseColor("#ff333333"));
            }
        });
        binding.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                binding.tvHelp.setBackgroundResource(R.drawable.shape_main_4radius);
                binding.tvHelp.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvOrdinary.setBackgroundResource(R.drawable.shape_gray_4);
                binding.tvOrdinary.setTextColor(Color.parseColor("#ff333333"));
                binding.tvVip.setBackgroundResource(R.drawable.shape_gray_4);
                binding.tvVip.setTextColor(Color.parseColor("#ff333333"));
            }
        });
        stateBinding.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HelpRecordActivity.class);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check uses trimmed text, but submit sends the untrimmed content.
                if (StringUtils.isEmpty(binding.etInput.getText().toString().trim())) {
                    toast("请输入您的求助");
                    return;
                }
                List<String> selectsImageList = binding.ivSelect.getSelectsImageList();
                // The loading popup is shown once here and dismissed in getError or in the server
                // onSuccess or onFail.
                basePopupView.show();
                if (selectsImageList.isEmpty()) {
                    submit("");
                } else {
                    // Images are uploaded first, and submit runs only after the upload reports
                    // success.
                    ImageUploadUtils.getInstance().upImageLoadRoll(mActivity, selectsImageList, new CommonBack<List<ImageBean>>() {
                        @Override
                        public void getSucc(List<ImageBean> data) {
                            String thumbs = "";
                            // Joins the uploaded file names in list order, e.g. files a, b, c give
                            // "a,b,c"; an empty result list leaves thumbs as "".
                            for (int i = 0; i < data.size(); i++) {
                                if (i == 0) {
                                    thumbs = data.get(i).getFile();
                                } else {
                                    thumbs = thumbs + "," + data.get(i).getFile();
                                }

                            }
                            submit(thumbs);
                        }

                        @Override
                        public void getError(int code, String msg) {
                            // On upload failure nothing is posted; the popup is dismissed so the
                            // user can try again.
                            toast(msg);
                            basePopupView.dismiss();
                        }
                    });
                }

            }
        });
        // Runs after every layout pass, so the bar follows the keyboard as it opens and closes.
        binding.rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 当前窗口可见区域
                Rect rect = new Rect();
                binding.rlRoot.getWindowVisibleDisplayFrame(rect);
                //获取根布局的高度
                int screenHeight = binding.rlRoot.getHeight();
                //计算差值
                int heightDifference = screenHeight - (rect.bottom - rect.top);
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) binding.rlSpeak.getLayoutParams());
                if (heightDifference > 0) {
                    binding.rlSpeak.setVisibility(View.VISIBLE);
                    layoutParams.bottomMargin = heightDifference + DensityUtil.dp2px(40);
                    binding.rlSpeak.setLayoutParams(layoutParams);
                } else {
                    binding.rlSpeak.setVisibility(View.GONE);
                    layoutParams.bottomMargin = 0;
                    binding.rlSpeak.setLayoutParams(layoutParams);
                }
            }
        });
        binding.ivSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(binding.etInput);
                // When the permission is already held, the request still runs and reports through
                // onGranted; otherwise a dialog explains the need before asking.
                if (XXPermissions.isGranted(mActivity, "android.permission.RECORD_AUDIO")) {
                    XXPermissions.with(mActivity)
                            .permission("android.permission.RECORD_AUDIO")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // With one permission requested, all is true only when
                                    // RECORD_AUDIO was granted; only then is the press-to-talk
                                    // panel shown.
                                    if (all) {
                                        binding.rlSpeaking.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    OnPermissionCallback.super.onDenied(permissions, never);
                                    // never means the system will not prompt again, so the
                                    // permission settings page is opened; otherwise only the toast
                                    // is shown.
                                    if (never) {
                                        ToastUtils.showCustom(mActivity, "权限被拒绝,请手动开启");
                                        XXPermissions.startPermissionActivity(mActivity);
                                    } else {
                                        ToastUtils.showCustom(mActivity, "权限被拒绝,请手动开启");

                                    }
                                }
                            });
                } else {
                    twoButtonDialog().show("温馨提示", "使用语音转文字功能需要使用录音权限,是否授权", "取消", "授权", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            // Same request and handling as the already-granted branch above, run
                            // only after the user taps the right button.
                            XXPermissions.with(mActivity)
                                    .permission("android.permission.RECORD_AUDIO")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                binding.rlSpeaking.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            OnPermissionCallback.super.onDenied(permissions, never);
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
            }
        });
        binding.ivSpeakingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未按下说话前识别器尚未创建
                if (mIat != null) {
                    mIat.cancel();
                }
                binding.rlSpeaking.setVisibility(View.GONE);
            }
        });
        binding.ivSpeaking.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("apisss", "onTouch: " + event.getAction());
                // Release, cancel and secondary-pointer release all end recording, so a gesture
                // that is interrupted still stops the recognizer.
                switch (event.getAction()) {
                    //手指松开、取消事件、非主手指松开
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_POINTER_UP:
                        Log.e("apis", "onTouch: 放开");
                        binding.voiceRecordingView.setVisibility(View.GONE);
                        // Ends recording; any recognized text then arrives through the
                        // RecognizerListener set in initSpeech.
                        mIat.stopListening();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        Log.e("apis", "onTouch: 按下");
                        // Each press starts a new session with a new recognizer.
                        initSpeech();

                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what lets the view receive the
                // later UP or CANCEL events of the same gesture.
                return true;
            }
        });
    }

    /**
     * Posts the raw input text, the comma-joined file names and type; it is called only after the
     * loading popup has been shown, and each callback dismisses it.
     */
    public void submit(String thumbs) {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m7505/66c5b47723118"))

                .addParam("content", binding.etInput.getText().toString())
                .addParam("thumbs", thumbs)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        basePopupView.dismiss();
                        // Success closes the screen; code -2 offers a recharge dialog; any other
                        // failure only shows the server message.
                        if (data.isSucc()) {
                            finish();
                        } else if (data.code == -2) {
                            twoButtonDialog().show("提示", "金币不足，请充值\n可以进行评价获取金币"
                                    , "取消", "去充值", new IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            // Opens the recharge screen by route path, leaving
                                            // this screen and its input in place.
                                            routeActivity("/wallet/recharge");
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        basePopupView.dismiss();
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
    }

    private void initSpeech() {
        // Incremented before the recognizer is created so every segment of this press is stored
        // under the new prefix.
        speechSession++;

        // onInit only logs the code; a failed init shows up later through onError or not at all.
        mIat = SpeechRecognizer.createRecognizer(mActivity, new InitListener() {

            @Override
            public void onInit(int code) {
                Log.e("apis", "onInit: " + code);
            }
        });
        // Parameters must be set before startListening, because they configure the recognition
        // session it starts.
        mIat.setParameter("result_type", resultType);
        // 设置引擎类型
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("vad_bos", "4000");
        mIat.setParameter("vad_eos", "10000");
        mIat.setParameter("asr_ptt", "1");

        mIat.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
                Log.e("apis", "当前正在说话，音量大小 = " + volume + " 返回音频数据 = " + data.length);

            }

            @Override
            public void onBeginOfSpeech() {
                toast("开始说话");
                binding.voiceRecordingView.setVisibility(View.VISIBLE);
                // The cast below needs recording_volume to be an animation drawable; any other
                // drawable type throws ClassCastException.
                binding.recordingIcon.setImageResource(R.drawable.recording_volume);
                mVolumeAnim = (AnimationDrawable) binding.recordingIcon.getDrawable();
                mVolumeAnim.start();
                binding.recordingTips.setTextColor(Color.WHITE);
                binding.recordingTips.setText("松开手指，结束说话");
            }

            @Override
            public void onEndOfSpeech() {
                // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
                toast("结束说话");
                // Hides the recording overlay when the recognizer detects the end of speech, even
                // while the finger is still down.
                binding.voiceRecordingView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                Log.e("apis", results.getResultString());
                if (isLast) {
                    Log.e("apis", "onResult 结束");
                }
                // With "json" the text is merged by segment in printResult; with "plain" the raw
                // string is appended to buffer and the whole buffer replaces the input.
                if (resultType.equals("json")) {
                    printResult(results);
                } else if (resultType.equals("plain")) {
                    buffer.append(results.getResultString());
                    binding.etInput.setText(buffer.toString());
                    binding.etInput.setSelection(binding.etInput.length());
                }
            }

            @Override
            public void onError(SpeechError error) {
                Log.e("apis", "onError " + error.getPlainDescription(true));
                // Errors are only reported; the panel stays open so the user can press again.
                toast(error.getPlainDescription(true));
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });

    }

    /**
     * 解析识别结果并按 sn 顺序拼接到输入框
     */
    private void printResult(RecognizerResult results) {
        Log.e("apis", "printResult: " + new Gson().toJson(results));
        // text is what JsonParser.parseIatResult extracts from the raw string; sn is read
        // separately from that same string below.
        String text = JsonParser.parseIatResult(results.getResultString());

        // If the result is not valid JSON, sn stays null and the text is stored under the
        // session's "null" key. If the field is absent, optString gives "" instead.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each recognizer numbers its segments from 1 again, so the key carries the session. A
        // repeated sn within a session replaces the earlier text for that segment but keeps its
        // original position, because LinkedHashMap.put on an existing key does not change
        // insertion order.
        mIatResults.put(speechSession + "-" + sn, text);

        // Rebuilds the whole text from every stored segment in insertion order, e.g. keys "1-1" =
        // "你好" and "1-2" = "世界" give "你好世界", and a later "2-1" is appended after them.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // The input is replaced with the joined text, not appended to, and the cursor is then
        // moved to the end.
        binding.etInput.setText(resultBuffer.toString());
        binding.etInput.setSelection(binding.etInput.getText().length());
    }

    /**
     * Holds raw results only for the "plain" result type.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Declared as LinkedHashMap so iteration in printResult follows the order in which segment
     * keys were first added; keys are "session-sn" and values the segment text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        //返回结果
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Dialog results go through the same segment merging as press-to-talk results.
            printResult(results);
        }

        //识别回调错误
        @Override
        public void onError(SpeechError error) {
            toast(error.getPlainDescription(true));
        }

    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker results are passed to ivSelect so the selected images end up in
        // getSelectsImageList.
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
    }
}
