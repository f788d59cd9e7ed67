/*
 * Loads native-lib when the class loads and declares the native method jzhdm.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.verify;

/**
 * jni字符串
 */
public class sp2qg {

    static {
        System.loadLibrary("native-lib");
    }

    public native static String jzhdm(String input);

}
