// Stand-in for Getui push SDK: the result of a push command (the stand-in sends none).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
