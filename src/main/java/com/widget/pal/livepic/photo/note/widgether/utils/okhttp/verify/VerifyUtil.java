/*
 * md5 XORs its input with a key from sp2qg.jzhdm and returns the lowercase hex MD5 of the UTF-8
 * bytes, or an empty string if hashing fails. loadAssetKey reads an asset file as text and XORs it
 * with another jzhdm result.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.verify;

import com.widget.pal.livepic.photo.note.widgether.StreamUtils;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class VerifyUtil {
    /**
     * md5加密工具
     *
     * @param content 待加密内容
     */
    public static String md5(String content) {
        content = EncryptUtils.xorEncrypt(content, sp2qg.jzhdm("hjqfqnzva"));
       String returnVal = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(content.getBytes("UTF-8"));
            byte[] m = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : m) {
                // Masking with 0xff maps a negative byte into 0..255; for example, -1 becomes 255
                // and prints as ff.
                int i = b & 0xff;
                String s = Integer.toHexString(i);
                // Pads single hex digits, so 10 gives a, which becomes 0a, and a successful result
                // is 32 characters.
                if (s.length() == 1) {
                    sb.append("0");
                }
                sb.append(s);
            }
            returnVal = sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return returnVal;
    }

    public static String loadAssetKey(MyApplication application) {
        String keyStr = "";
        try {
            InputStream inputStream = application.getAssets().open("ankik/gui7r");
            keyStr = StreamUtils.readString(inputStream);
            keyStr = EncryptUtils.xorEncrypt(keyStr, sp2qg.jzhdm("smsz7"));
            // Close is reached only when reading and the XOR succeed; an earlier exception skips
            // it.
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyStr;
    }
}
