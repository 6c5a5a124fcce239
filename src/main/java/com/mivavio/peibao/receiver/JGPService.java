/*
 * JPush common service subclass with no overrides, inheriting all its behavior.
 */
package com.mivavio.peibao.receiver;

import cn.jpush.android.service.JCommonService;

public class JGPService extends JCommonService {
}
