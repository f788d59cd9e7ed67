/*
 * Declares FcmCommonUtils, which has no members, state or behavior.
 */
package com.widget.pal.livepic.photo.note.widgether.fcm.utils;

public class FcmCommonUtils {
}
