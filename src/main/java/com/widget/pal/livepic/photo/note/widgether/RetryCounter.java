package com.widget.pal.livepic.photo.note.widgether;

/**
 * Ticks of one friend-list retry timer (GetFriendListRetryInterceptor).
 */
public final class RetryCounter {
    public int count;
}
