/*
 * Holds a share code string and a long ttl value, each with a getter and setter; getInvitationCode
 * types its reply as this class.
 */
package com.widget.pal.livepic.photo.note.widgether.api.bean;

public class InvitationCodeBean {

  private String shareCode;
  private long ttl;

  public String getShareCode() {
    return shareCode;
  }

  public long getTtl() {
    return ttl;
  }

  public void setShareCode(String shareCode) {
    this.shareCode = shareCode;
  }

  public void setTtl(long ttl) {
    this.ttl = ttl;
  }
}
