// Stand-in for the maker's parameter encoder (not to be had): it encodes request parameters as URL-safe Base64.
package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class Convert {
  private Convert() {}

  public static String encodeJson(JSONObject json) {
    return encode(json.toString());
  }

  public static String encode(String text) {
    return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
  }
}
