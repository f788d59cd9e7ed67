/* Stand-in for the app's missing native library "native-lib", written for this project: JNI for
 * utils.okhttp.verify.sp2qg.jzhdm, which returns its input unchanged (it decodes nothing). */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_widget_pal_livepic_photo_note_widgether_utils_okhttp_verify_sp2qg_jzhdm(JNIEnv *env, jclass cls, jstring input) {
    return input;
}
