package com.widget.pal.livepic.photo.note.widgether.im.bean;

/**
 * One IM server address of the saved list (save_im_ip_port).
 */
public class ImIpPortBean {
    private String ip;
    private String port;

    public ImIpPortBean(String ip, String port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }
}
