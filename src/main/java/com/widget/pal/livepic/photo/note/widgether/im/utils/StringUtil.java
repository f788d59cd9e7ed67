/*
 * Null-tolerant string checks: isEqual treats two nulls as equal, and isBlank treats null, empty
 * or whitespace-only text as blank.
 */
package com.widget.pal.livepic.photo.note.widgether.im.utils;

import java.util.regex.Pattern;

public class StringUtil {
    static {
        Pattern.compile("^1\\d{10}$");
    }

    /**
     * 判断两个字符串是否相等
     */
    public static boolean isEqual(String a, String b) {
        if (a == null)
            return b == null;
        return a.equals(b);
    }

    public static boolean isBlank(String str) {
        return str == null || str.toString().trim().equals("");
    }

}
