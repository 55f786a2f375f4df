/*
 * Stand-in for Umeng's SnsPlatform: the board entry that was picked.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
