// Stand-in for the maker's account SDK (not to be had): the answer of its account login, which the login listeners
// receive; no caller reads a member of it.
package com.talratra.guang.pack.bean;

public class GameAccountLoginResponse {
}
