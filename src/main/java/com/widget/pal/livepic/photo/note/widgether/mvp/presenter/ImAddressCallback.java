/*
 * Turns the server's list of IM addresses, each a "host:port" string, into ImIpPortBean objects
 * and saves them as a JSON array under the "save_im_ip_port" preference. Nothing is stored when
 * the view is detached, when the list is null or empty, or on error, so a list saved earlier stays
 * in place.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.ArrayList;
import java.util.List;

class ImAddressCallback implements OkHttpResponseCallback<List<String>> {

    public final SignPresenter presenter;

    public ImAddressCallback(SignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(List<String> data) {
        List<String> ipAndPorts = data;
        if (presenter.isViewAttached()) {
            Context context = presenter.getView();
            List<ImIpPortBean> list = new ArrayList<>();
            if (ipAndPorts != null && ipAndPorts.size() > 0) {
                for (int i = 0; i < ipAndPorts.size(); i++) {
                    String s = ipAndPorts.get(i);
                    ImIpPortBean ipPortBean;
                    try {
                        // For "im.example:9000" this gives host "im.example" and port "9000". A
                        // string with no colon makes array[1] throw, and a null entry throws on
                        // split; either case falls back to the configured default IM host and port
                        // rather than dropping the entry.
                        String[] array = s.split(":");
                        ipPortBean = new ImIpPortBean(array[0], array[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ipPortBean = new ImIpPortBean(ApiConfig.imIp(), ApiConfig.imPort());
                    }
                    list.add(ipPortBean);
                }
                // Every input string adds one entry, so the list is non-empty whenever this point
                // is reached; the context check guards the write.
                if (list.size() > 0 && context != null) {
                    String steam = new Gson().toJson(list);
                    PrefHelper.putString(context, "save_im_ip_port", steam);

                }
            }
        }
    }

    @Override
    public void onFinish() {

    }
}
