/*
 * XORs each char of the content with the key chars in turn, cycling through the key, so applying
 * it twice with the same key restores the input.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.verify;

/**
 * 异或加密工具
 */
public class EncryptUtils {

    /**
     * 异或加密
     *
     * @param content 待加密内容
     * @param key     密钥
     * @return 加密后字符串
     */
    public static String xorEncrypt(String content, String key) {
        char[] contentChars = content.toCharArray();
        char[] keyChars = key.toCharArray();
        for (int i = 0, j = 0; i < contentChars.length; i++) {
            contentChars[i] ^= keyChars[j++];
            // Wraps j to reuse the key; for example, a 3-char key over 5 chars uses indexes
            // 0,1,2,0,1.
            if (j == keyChars.length) {
                j = 0;
            }
        }
        return String.valueOf(contentChars);
    }
}
