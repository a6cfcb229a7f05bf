/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), a push service that is not rebuilt. Here: the
 * result of a command, which the app's intent service receives and ignores.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
