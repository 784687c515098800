/*
 * Stand-in for the game's native crash-capture library, libyoozooexc.so: it loads and does
 * nothing else.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}
