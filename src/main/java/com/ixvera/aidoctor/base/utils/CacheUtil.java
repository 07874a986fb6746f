/*
 * Saves and reads one user-status integer in a private SharedPreferences file.
 */
package com.ixvera.aidoctor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvera.aidoctor.base.app.BaseApplication;

public class CacheUtil {
    /**
     * This must be set before construction, since the fields below use it in order.
     */
    private Context mContext = BaseApplication.mContext;

    private final static String PRENAME = "WillSpend_Merchants";
    private SharedPreferences userInfoPref =  mContext.getSharedPreferences(PRENAME, Context.MODE_PRIVATE);
    private SharedPreferences.Editor editor =userInfoPref.edit();
    public CacheUtil() {

    }

    public int getUserStatus(){
        // Yields -1 when no status was ever saved.
        int status = userInfoPref.getInt("UserStatus",-1) ;
        if(status == -1){
            return -1 ;
        }
        return status;
    }

    public void saveUserStatus(int status){
        editor.putInt("UserStatus",status);
        // Writes synchronously before returning.
        editor.commit();
    }


}
