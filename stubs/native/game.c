/*
 * Stand-in for the game's native engine library, libgame.so (the engine is not rebuilt here).
 * It holds SYNative's JNI methods and hands each event to the engine stand-in,
 * org.cocos2dx.lib.Cocos2dxEngine.receive(String).
 */
#include <jni.h>
#include <stdio.h>

static void tell_engine(JNIEnv *env, const char *event)
{
    jclass engine = (*env)->FindClass(env, "org/cocos2dx/lib/Cocos2dxEngine");
    if (engine == NULL)
        return;
    jmethodID receive = (*env)->GetStaticMethodID(env, engine, "receive", "(Ljava/lang/String;)V");
    if (receive == NULL)
        return;
    (*env)->CallStaticVoidMethod(env, engine, receive, (*env)->NewStringUTF(env, event));
}

JNIEXPORT void JNICALL Java_com_elvivo_core_SYNative_nativeDeviceOrantationChanged(JNIEnv *env, jclass cls)
{
    tell_engine(env, "deviceOrientationChanged");
}

JNIEXPORT void JNICALL Java_com_elvivo_core_SYNative_nativeKeyBoardStateChange(JNIEnv *env, jclass cls, jint height)
{
    char event[48];
    snprintf(event, sizeof event, "keyBoardStateChange %d", (int) height);
    tell_engine(env, event);
}
