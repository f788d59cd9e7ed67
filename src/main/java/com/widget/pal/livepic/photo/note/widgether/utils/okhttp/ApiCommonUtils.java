/*
 * Produces signature parameters for API requests. buildSignedParams sorts the given parameters,
 * serializes them to JSON, combines the JSON with a key and takes a SHA-256 hex digest. It returns
 * only the signature, a random nonce and the nonce's MD5, not the original parameters.
 * buildSignedParamsWithToken supplies the stored salt as the key and adds the stored server token.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.StringConcat;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.verify.VerifyUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class ApiCommonUtils {

    /**
     * 构造已签名的TreeMap
     */
    public static TreeMap buildSignedParams(String signKey, HashMap map) {
        Gson gson = new Gson();
        TreeMap treeMap = new TreeMap();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Keys must be Strings or the cast throws. Values are turned into strings, so 1 and
            // "1" sign the same way and a null value becomes "null". Example: {b=2, a=1} yields
            // the JSON {"a":"1","b":"2"}.
            treeMap.put((String) entry.getKey(), "" + entry.getValue());
        }
        //自然排序后的json，key - value
        String json = gson.toJson(treeMap);
        String encryptKey = "";
        // A null or empty signKey falls back to the key loaded from the app's assets by
        // VerifyUtil.
        if (TextUtils.isEmpty(signKey)) {
            encryptKey = StringConcat.concatStrings(json, VerifyUtil.loadAssetKey(MyApplication.getInstance()));
        } else {
            encryptKey = StringConcat.concatStrings(json, signKey);
        }
        TreeMap signedParams = new TreeMap();
        String sign = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(encryptKey.getBytes("UTF-8"));
            sign = Sha256.toHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The nonce is a UUID without hyphens (32 hex characters); randomEncry is its MD5 from
        // VerifyUtil.
        String random = UUID.randomUUID().toString().replace("-", "").replace("-", "");
        signedParams.put("sign", sign);
        signedParams.put("random", random);
        signedParams.put("randomEncry", VerifyUtil.md5(random));
        return signedParams;
    }

    /**
     * 构造已签名的TreeMap
     */
    public static TreeMap buildSignedParamsWithToken(Context context, HashMap map) {
        //所要签名的
        String signKey = PrefHelper.getString(context, "save_salt", "");
        // A missing salt gives an empty key, which sends signing to the asset-key fallback.
        TreeMap treeMap = buildSignedParams(signKey, map);
        //token
        String token = PrefHelper.getString(context, "save_http_server_token", "");
        // The result then holds four entries in key order: random, randomEncry, sign and token.
        // token is empty when no token is stored.
        treeMap.put("token", token);
        return treeMap;
    }

}
