/*
 * Uploads local image files to one server endpoint through ProRequest and reports the parsed
 * result to a CommonBack. Both imageUplad overloads send every given path in a single request
 * under the form key "file". upImageLoadRoll instead sends one request per path and gathers the
 * returned ImageBeans in a list shared by those requests' callbacks. The shared instance keeps no
 * state of its own; each call builds its own map or list.
 */
package com.ixvera.aidoctor.base.utils.ossutils;

import android.app.Activity;

import com.ixvera.aidoctor.base.app.BaseRequestApi;
import com.ixvera.aidoctor.base.http.MyBaseResponse;
import com.ixvera.aidoctor.base.interfaces.CommonBack;
import com.ixvera.aidoctor.base.utils.ossutils.bean.ImageBean;
import com.ixvera.aidoctor.base.utils.ossutils.bean.ImageUploadData;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageUploadUtils {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ImageUploadUtils instance;

    public static ImageUploadUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (ImageUploadUtils.class) {
                if (instance == null) {
                    instance = new ImageUploadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 上传图片
     *
     * @param activity
     * @param paths
     * @param commonBack
     */
    public void imageUplad(Activity activity, List<String> paths, CommonBack<List<ImageBean>> commonBack) {
        // All paths go under the one key "file", so a single request carries every image and one
        // response describes them all.
        Map<String, List<String>> map = new HashMap<>();
        map.put("file", paths);
        ProRequest.get(activity).setUrl(BaseRequestApi.getUrl("/api/m7505/5fc615f7da92b"))
                .upLoadImages(map).build().uploadFiles(new ICallback<MyBaseResponse<List<ImageBean>>>() {
            @Override
            public void onSuccess(MyBaseResponse<List<ImageBean>> data) {
                // A null response reaches neither getSucc nor getError, so the caller is never
                // notified. A response that is not isSucc goes to getError.
                if (data != null) {
                    if (data.isSucc()) {
                        commonBack.getSucc(data.data);
                    } else {
                        // A server-side failure reports the response's own code and msg through
                        // the same getError used for a transport failure.
                        commonBack.getError(data.code, data.msg);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                commonBack.getError(code, msg);
            }
        });
    }

    /**
     * Single-path form: the response body is an ImageUploadData, and its data field is what
     * getSucc receives. Arrays.asList wraps the path as a one-element list so the same upload call
     * can be used.
     */
    public void imageUplad(Activity activity, String path, CommonBack<ImageUploadData> commonBack) {
        Map<String, List<String>> map = new HashMap<>();
        map.put("file", Arrays.asList(path));
        ProRequest.get(activity).setUrl(BaseRequestApi.getUrl("/api/m7505/5fc615f7da92b"))
                .upLoadImages(map).build().uploadFiles(new ICallback<MyBaseResponse<ImageUploadData>>() {
            @Override
            public void onSuccess(MyBaseResponse<ImageUploadData> data) {
                // As in the list overload, a null response calls neither getSucc nor getError.
                if (data != null) {
                    if (data.isSucc()) {
                        commonBack.getSucc(data.data);
                    } else {
                        commonBack.getError(data.code, data.msg);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                commonBack.getError(code, msg);
            }
        });
    }

    /**
     * Sends one request per path. Results are added in the order responses arrive, not the input
     * order. An empty paths list sends nothing and never calls back.
     */
    public void upImageLoadRoll(Activity activity, List<String> paths, CommonBack<List<ImageBean>> commonBack) {
        // Shared by every callback started in the loop, so its size counts the uploads that have
        // succeeded so far.
        List<ImageBean> list = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            ProRequest.get(activity).setUrl(BaseRequestApi.getUrl("/api/m7505/5fc615f7da92b"))
                    .upLoadImage("file", path).build()
                    .uploadFiles(new ICallback<MyBaseResponse<ImageUploadData>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<ImageUploadData> data) {
                            // A response that is not isSucc is reported through getError, as a
                            // failed request is.
                            if (data.isSucc()) {
                                // Unwraps two levels: the response data is an ImageUploadData, and
                                // its data field is the ImageBean.
                                list.add(data.data.data);
                                // getSucc fires only when every path has succeeded. For example,
                                // with 3 paths where 2 succeed and 1 fails, getError is called
                                // once and getSucc never.
                                if (list.size() == paths.size()) {
                                    if (commonBack != null) {
                                        commonBack.getSucc(list);
                                    }
                                }
                            } else {
                                commonBack.getError(data.code, data.msg);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // Each failing path calls getError on its own, so one batch can
                            // produce several error calls.
                            commonBack.getError(code, msg);
                        }
                    });
        }

    }
}
