/*
 * Captures the generic type List<ImIpPortBean> so Gson can turn the address-list JSON from
 * IMConfig back into typed beans.
 */
package com.widget.pal.livepic.photo.note.widgether.im.utils;

import com.google.gson.reflect.TypeToken;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;

import java.util.List;

public class ImIpPortListTypeToken extends TypeToken<List<ImIpPortBean>> {
    public ImIpPortListTypeToken() {
    }
}
