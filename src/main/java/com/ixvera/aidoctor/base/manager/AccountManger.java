/*
 * Keeps one lazily created instance that caches the signed-in user, token, location and city, and
 * persists user data through SPUtils under fixed keys. setUserInfo fills a missing token or mobile
 * from storage before saving; logout removes the stored info, token and home id, then resets the
 * cache and calls CommonConfig.setHeaders. Search history is one underscore-joined string under a
 * key prefixed by the user id. isLogin tests the cached user id, while checkLogin tests the token
 * and opens the /login/login route when it is empty.
 */
package com.ixvera.aidoctor.base.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.aidoctor.base.app.BaseApplication;
import com.ixvera.aidoctor.base.bean.AppStatusData;
import com.ixvera.aidoctor.base.bean.UserInfo;
import com.ixvera.aidoctor.base.utils.CommonConfig;
import com.ixvera.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountManger {
    private static AccountManger instance;
    private static String SP_USER_TOKEN = "fzdz_user_token";
    private static String SP_USER_INFO = "fzdz_user_info";
    private static String SP_USER_PHONE = "fzdz_phone";
    private static String SP_USER_HOME = "home_id";
    private static String SP_FIRST_LOAD_VIDEO = "fzdz_FirstLoadVideo";
    private UserInfo mUserInfo;
    private String mToken;
    private double mLat, mLng;
    private AppStatusData mConfig;

    private String mCurrentCity;

    public AccountManger() {
        getSpUserInfo();
    }

    /**
     * The synchronized block is entered only while instance is null, and the inner check stops a
     * second waiting thread from building another instance.
     */
    public static AccountManger getInstance() {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }

    public void getAppStatus(Activity context) {
    }

    /**
     * An empty token or mobile in info is filled from storage so a partial payload does not erase
     * them; info must not be null, since its fields are read before updateUserInfo's null check.
     */
    public void setUserInfo(UserInfo info) {
        if (TextUtils.isEmpty(info.user_token)) {
            info.user_token = getUserToken();
        }

        if (TextUtils.isEmpty(info._mobile)) {
            info._mobile = getPhone();
        }
        updateUserInfo(info);
        setPhone(info._mobile);
    }

    public void getSpUserInfo() {
        mUserInfo = (UserInfo) SPUtils.getInstance().readObject(BaseApplication.mContext, SP_USER_INFO, UserInfo.class);
    }

    /**
     * 保存搜索记录
     */
    public void saveHistoryData(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        // Splits the stored string on underscores, drops empty pieces, removes an earlier copy of
        // search and puts it first: stored "b_a" plus search "a" gives "a_b". A term containing an
        // underscore reads back as separate entries.
        String[] historyArrays = AccountManger.getInstance().getHistoryData().split("_");
        List<String> historyList = new ArrayList<>();
        for (int i = 0; i < historyArrays.length; i++) {
            if (!TextUtils.isEmpty(historyArrays[i])) {
                historyList.add(historyArrays[i]);
            }
        }
        if (historyList.size() > 0 && historyList.contains(search)) {
            historyList.remove(search);
        }
        historyList.add(0, search);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < historyList.size(); i++) {
            if (i != 0) {
                stringBuilder.append("_");
            }
            stringBuilder.append(historyList.get(i));
        }
        SPUtils.getInstance().put(BaseApplication.mContext, getHistoryKey(), stringBuilder.toString());
    }

    /**
     * Gives "42_history_data" for user id 42 and plain "history_data" when no id is set, so users
     * without an id share one history.
     */
    private String getHistoryKey() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(getUserId())) {
            stringBuilder.append(getUserId()).append("_");
        }
        stringBuilder.append("history_data");
        return stringBuilder.toString();
    }

    /**
     * 清除搜索历史
     */
    public void clearHistoryData() {
        SPUtils.getInstance().remove(BaseApplication.mContext, getHistoryKey());
    }

    public String getHistoryData() {
        String spData = (String) SPUtils.getInstance().readObject(BaseApplication.mContext, getHistoryKey(), String.class);
        // Returns "" rather than null so saveHistoryData can split the result directly.
        if (TextUtils.isEmpty(spData)) {
            return "";
        }
        return spData;
    }

    /**
     * 如果用户没有登录，userInfo访问的时候会空指针
     *
     * @return
     */
    public UserInfo getUserInfo() {
        // The placeholder is kept in mUserInfo, so after this call checkLogin's null test cannot
        // trigger and the token alone decides it.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    /**
     * 获取token
     *
     * @return
     */
    public String getUserToken() {
        // Storage is read only while the cached token is empty, so an empty stored token is reread
        // on every call.
        if (TextUtils.isEmpty(mToken)) {
            mToken = (String) SPUtils.getInstance().get(BaseApplication.mContext, SP_USER_TOKEN, "");
        }
        return mToken;
    }

    public void setUserToken(String userToken) {
        mToken = userToken;
        Log.e("api2", "setUserToken");
        SPUtils.getInstance().put(BaseApplication.mContext, SP_USER_TOKEN, userToken);
    }

    public void setPhone(String phone) {
        // Empty phones are ignored so a previously stored number survives.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        SPUtils.getInstance().put(BaseApplication.mContext, SP_USER_PHONE, phone);
    }

    public void setHomeId(long id) {
        SPUtils.getInstance().put(BaseApplication.mContext, SP_USER_HOME, id);
    }

    public long getHomeId() {
        return (Long) SPUtils.getInstance().get(BaseApplication.mContext, SP_USER_HOME, 0L);
    }

    public String getPhone() {
        String userPhone = (String) SPUtils.getInstance().get(BaseApplication.mContext, SP_USER_PHONE, "");
        // Falls back to the cached _mobile only when storage has no phone and a user id is set.
        if (TextUtils.isEmpty(userPhone) && isLogin() && !TextUtils.isEmpty(getUserInfo()._mobile)) {
            userPhone = getUserInfo()._mobile;
        }
        return userPhone;
    }

    public String getUserId() {
        // Unlike getUserName, no reload from storage happens before the empty placeholder is
        // created.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.id;
    }

    public void setUserId(String user_id) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.id = user_id;
    }

    public String getUserName() {
        // A null cache is refilled from storage first, then replaced with an empty UserInfo if
        // still null.
        if (mUserInfo == null) {
            getSpUserInfo();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.nickname;
    }

    public void setUserName(String username) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.nickname = username;
    }

    private void updateUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        // An empty token in info leaves the stored token unchanged; the whole object is still
        // saved and becomes the cache.
        if (!TextUtils.isEmpty(info.user_token)) {
            setUserToken(info.user_token);
        }
        SPUtils.getInstance().saveObject(BaseApplication.mContext, SP_USER_INFO, info);
        mUserInfo = info;
    }

    public boolean checkLogin() {
        // Opens the login route as a side effect when the user or token is missing.
        if (mUserInfo == null || TextUtils.isEmpty(getUserToken())) {
            ARouter.getInstance().build("/login/login").navigation();
            return false;
        } else {
            return true;
        }
    }

    public boolean checkLogin(Context context) {
        // getUserInfo makes mUserInfo non-null first, so only the token decides the result.
        getUserInfo();
        if (mUserInfo == null || TextUtils.isEmpty(getUserToken())) {
            ARouter.getInstance().build("/login/login").navigation();
            return false;
        } else {
            return true;
        }
    }

    public boolean isLogin() {
        // Checks the cached user id, not the token.
        if (mUserInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(mUserInfo.id);
    }

    public void clearUserInfo() {
        // Only storage is cleared here; the phone and search history keys remain, and the
        // in-memory cache stays until logout resets it.
        SPUtils.getInstance().remove(BaseApplication.mContext, SP_USER_INFO);
        SPUtils.getInstance().remove(BaseApplication.mContext, SP_USER_TOKEN);
        SPUtils.getInstance().remove(BaseApplication.mContext, SP_USER_HOME);
    }

    /**
     * 退出登录
     */
    public void logout() {
        clearUserInfo();
        // With mToken empty, getUserToken rereads storage, which clearUserInfo has just emptied.
        mToken = "";
        mUserInfo = null;
        CommonConfig.setHeaders();
    }

    public void setCurrentCity(String city) {
        // City, latitude and longitude live only in memory and start as null and 0 in each new
        // process.
        mCurrentCity = city;
    }

    public String getCurrentCity() {
        return mCurrentCity;
    }

    public double getLat() {
        return mLat;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public double getLng() {
        return mLng;
    }

    public void setLng(double lng) {
        mLng = lng;
    }

    public AppStatusData getSettingConfig() {
        return mConfig;
    }

    private boolean isOpen;
}
