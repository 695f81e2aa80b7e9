package com.dranovex.core.exceptions;

/**
 * Thrown when a service request is built with settings the service cannot take.
 */
public class ServicesException extends RuntimeException {

  /**
   * Unchecked, so methods that throw it need not declare it.
   */
  public ServicesException(String message) {
    super(message);
  }
}
