/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: the keys of what the
 * SDK hands the app's receiver in its broadcast "com.igexin.sdk.action.<appid>" (the command under
 * CMD_ACTION; a message's bytes under "payload", the client id under "clientid").
 */
package com.igexin.sdk;

public class PushConsts {

    public static final String CMD_ACTION = "action";
    public static final int GET_MSG_DATA = 10001;
    public static final int GET_CLIENTID = 10002;
}
