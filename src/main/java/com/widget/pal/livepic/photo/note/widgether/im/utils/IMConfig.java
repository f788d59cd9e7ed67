/*
 * Returns the saved IM server address list as JSON. When nothing is saved, it builds a one-element
 * JSON array from the default IM ip and port in ApiConfig.
 */
package com.widget.pal.livepic.photo.note.widgether.im.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.util.ArrayList;
import java.util.List;

public class IMConfig {

    public static String getImIpPortJson(Context context) {
        String json = PrefHelper.getString(context, "save_im_ip_port", "");
        // A missing or empty preference falls back to the single default address. The fallback is
        // not written back to preferences.
        if (TextUtils.isEmpty(json)) {
            List<ImIpPortBean> list = new ArrayList<>();
            list.add(new ImIpPortBean(ApiConfig.imIp(), ApiConfig.imPort()));
            Gson gson = new Gson();
            json = gson.toJson(list);
        }
        return json;
    }
}
