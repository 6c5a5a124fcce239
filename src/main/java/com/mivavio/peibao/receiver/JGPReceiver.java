/*
 * JPush message receiver subclass with no overrides, so it keeps the inherited behavior.
 */
package com.mivavio.peibao.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JGPReceiver extends JPushMessageReceiver {
}
