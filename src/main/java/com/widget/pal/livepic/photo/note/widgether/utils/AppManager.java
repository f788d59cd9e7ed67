/*
 * Exposes a static Activity stack and an instance field, neither assigned in this class.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.app.Activity;

import java.util.Stack;

public class AppManager {

    // 使用栈结构存储 Activity
    public static Stack<Activity> activityStack;

    public static AppManager instance;

}
