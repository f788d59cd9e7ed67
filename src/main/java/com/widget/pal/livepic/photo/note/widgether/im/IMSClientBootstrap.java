package com.widget.pal.livepic.photo.note.widgether.im;

import com.google.gson.Gson;
import com.widget.pal.livepic.photo.note.widgether.ImClient;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;
import com.widget.pal.livepic.photo.note.widgether.im.utils.ImIpPortListTypeToken;

import java.util.List;

/**
 * The app's one IM connection. init (after login or registration, and when the main page opens)
 * closes the previous client and connects a new one for the user to the server list
 * (IMConfig.getImIpPortJson), logging in with the signed query of IMUtils.buildSignedQuery.
 */
public class IMSClientBootstrap {
    public static final IMSClientBootstrap INSTANCE = new IMSClientBootstrap();

    /** Whether a dropped connection is made again; callers clear it before closing the client. */
    public volatile boolean reconnect;
    /** Set once init has started a client; MessageProcessor sends only then. */
    public volatile boolean isRunning;
    public volatile ImClient client;

    public synchronized void init(String userId, String loginQuery, String ipPortJson) {
        if (client != null) {
            reconnect = false;
            client.close();
        }
        List<ImIpPortBean> servers = new Gson().fromJson(ipPortJson, new ImIpPortListTypeToken().getType());
        client = new ImClient(userId, loginQuery, servers, new IMSEventListener(loginQuery));
        reconnect = true;
        isRunning = true;
        client.connect(0);
    }
}
