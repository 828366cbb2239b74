/* The app's native key library (System.loadLibrary("native-lib") in ApplicationModule).
 * The keys are not kept in the app: each one is read from a setting of the machine the app runs
 * on, and is empty when that setting is unset. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL
Java_com_cyreza_vehicleapp_di_ApplicationModule_getPrivateKey(JNIEnv *env, jobject thiz) {
    return setting(env, "VEHICLEAPP_API_KEY");
}

JNIEXPORT jstring JNICALL
Java_com_cyreza_vehicleapp_di_ApplicationModule_getJavaScriptKey(JNIEnv *env, jobject thiz) {
    return setting(env, "VEHICLEAPP_JS_KEY");
}
