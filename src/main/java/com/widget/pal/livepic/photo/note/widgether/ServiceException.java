package com.widget.pal.livepic.photo.note.widgether;

/**
 * A runtime exception with an optional message and cause.
 */
public class ServiceException extends RuntimeException {

  /**
   * Constructs a ServiceException
   */
  public ServiceException() {
    // Unchecked: it extends RuntimeException, so methods may throw it without declaring it.
    super();
  }

  /**
   * Constructs a ServiceException with the specified message
   * @param message the message to wrap
   */
  public ServiceException(String message) {
    super(message);
  }

  /**
   * Constructs a ServiceException with the specified message
   * with the specified cause
   * @param message the message to wrap
   * @param cause the cause of this exception
   */
  public ServiceException(String message, Throwable cause) {
    // The cause is kept and returned by getCause().
    super(message, cause);
  }

}
