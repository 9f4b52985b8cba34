/*
 * Turns a string into the lowercase hex SHA-512 digest of its UTF-8 bytes, 128 characters for the
 * 64 digest bytes, or null when either checked exception is caught.
 */
package me.greenlight.platform.refresh.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

@ExcludeFromGeneratedCoverageReport
public class HashUtil {

  public static String sha512Hex(String string) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-512");
      // A null argument throws NullPointerException here, which neither catch block handles.
      digest.update(string.getBytes("UTF-8"));
      byte[] digestBytes = digest.digest();
      StringBuilder outputBuilder = new StringBuilder();
      for (byte b : digestBytes) {
        // two hex digits per byte, keeping the leading zero
        outputBuilder.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
      }
      return outputBuilder.toString();
    } catch (NoSuchAlgorithmException e) {
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return null;
  }
}
