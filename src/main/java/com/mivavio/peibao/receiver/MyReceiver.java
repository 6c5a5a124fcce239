/*
 * Receives JPush broadcast intents, logs every extra, then picks a branch by action: registration,
 * custom message, notification received, rich-push callback and connection change are only logged,
 * while opening a notification also launches MsgActivity in a new task. Actions matching none of
 * these are logged as unhandled. Exceptions raised anywhere inside are caught and logged by
 * message, not rethrown.
 */
package com.mivavio.peibao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivavio.peibao.ui.home.activity.MsgActivity;
import com.mivavio.peibao.utils.LogUtil;
import com.google.gson.Gson;

/**
 * 自定义接收器
 *
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null extras bundle makes the loop below throw; the catch at the end absorbs it and
            // no branch runs.
            Bundle bundle = intent.getExtras();

            for (String key : bundle.keySet()) {
                LogUtil.d("MyReceiver", "Key=" + key + ", content=" + bundle.get(key));
            }

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.d("[MyReceiver] 接收Registration Id");

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 接收到推送下来的自定义消息");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 接收到推送下来的通知");
                LogUtil.d("strExtra:" + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 用户点击打开了通知");

                String strExtra = bundle.getString("cn.jpush.android.EXTRA");
                // A malformed JSON extra makes Gson throw here, so the catch logs it and
                // MsgActivity is not opened.
                ReceiveBean receiveBean = new Gson().fromJson(strExtra, ReceiveBean.class);
                //跳转到系统消息
                context.startActivity(new Intent(context, MsgActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing extra reads as false and is logged as a disconnect.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Only the message is logged; a null message is concatenated as the text "null".
            LogUtil.d("onReceive:" + e.getMessage());

        }
    }
}
