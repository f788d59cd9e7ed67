package com.widget.pal.livepic.photo.note.widgether;

/**
 * The hidden test login's account: SignPresenter fills these in; SetNamePresenter reads them when
 * TEST is on. TEST stays off, as the hidden login group in the layout does.
 */
public final class Test {
    public static final boolean TEST = false;
    public static String USER_ID;
    public static String USER_NICKNAME;
    public static String USER_EMAIL;
    public static String TEST_AVATAR_URL;
}
