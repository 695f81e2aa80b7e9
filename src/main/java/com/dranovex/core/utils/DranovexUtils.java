package com.dranovex.core.utils;

/**
 * Checks shared by the Dranovex services.
 */
public abstract class DranovexUtils {

  /**
   * @param accessToken the token a request is sent with
   * @return true when the token is set and not blank
   */
  public static boolean isAccessTokenValid(String accessToken) {
    // A token of only whitespace counts as missing, e.g. "  " gives false.
    return accessToken != null && !accessToken.trim().isEmpty();
  }
}
