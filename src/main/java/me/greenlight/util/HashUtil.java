package me.greenlight.util;

/**
 * Hashing for the legacy card widgets, under the name they import; the hash is
 * {@link me.greenlight.platform.refresh.util.HashUtil}'s.
 */
public class HashUtil {

  public static String sha512Hex(String string) {
    return me.greenlight.platform.refresh.util.HashUtil.sha512Hex(string);
  }
}
