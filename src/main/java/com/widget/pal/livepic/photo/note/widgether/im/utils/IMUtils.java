package com.widget.pal.livepic.photo.note.widgether.im.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.widget.pal.livepic.photo.note.widgether.MapUtils;
import com.widget.pal.livepic.photo.note.widgether.ParamsEncoder;
import com.widget.pal.livepic.photo.note.widgether.StringConcat;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.verify.VerifyUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class IMUtils {
    /**
     * 生成sign
     */
    public static TreeMap buildSignedParams(String lastReturnSalt, HashMap<String, String> params) {
        final Gson gson = new Gson();
        // A 36-character UUID minus its 4 dashes leaves 32 hex characters, a new nonce for every
        // call.
        String randomStr = UUID.randomUUID().toString()
                .replace("-", "")
                .replace("-", "");
        // TreeMap sorts the keys, so the same params always produce the same JSON whatever the
        // HashMap's iteration order.
        TreeMap<String, String> data = new TreeMap<String, String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            data.put(entry.getKey(), entry.getValue());
        }
        data.put("random", randomStr);
        String json = gson.toJson(data);
        String saltStr;
        if (TextUtils.isEmpty(lastReturnSalt)) {
            saltStr = StringConcat.concatStrings(json, VerifyUtil.loadAssetKey(MyApplication.getInstance()));
        } else {
            saltStr = StringConcat.concatStrings(json, lastReturnSalt);
        }

        // If hashing throws, sign stays empty and is still returned.
        String sign = "";
        TreeMap<String, String> encryParams = new TreeMap<>();
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(saltStr.getBytes("UTF-8"));
            sign = Sha256.bytesToHex(sha256.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        encryParams.put("sign", sign);
        encryParams.put("random", randomStr);
        encryParams.put("randomEncry", VerifyUtil.md5(randomStr));
        return encryParams;
    }

    /**
     * userId is covered by sign because it goes into the signed JSON. token is added only after
     * signing, so the sign does not cover it.
     */
    public static String buildSignedQuery(Context context) {
        String token = PrefHelper.getString(context, "save_http_server_token", "");
        String avatar = AccountManager.avatarTempFileName;
        String userId = PrefHelper.getString(context, "save_user_id", "");
        HashMap<String, String> params = MapUtils.hashMapOf("userId", userId);
        String lastReturnSalt = PrefHelper.getString(context, "save_salt", "");
        TreeMap cp = IMUtils.buildSignedParams(lastReturnSalt, params);
        cp.put("userId", userId);
        cp.put("token", token);
        return ParamsEncoder.encode(cp);
    }

}
