package com.widget.pal.livepic.photo.note.widgether;

/**
 * Being an IllegalArgumentException, it is caught by handlers for that type.
 */
public class InvalidArgumentException extends IllegalArgumentException {

  /**
   * Creates a new Exception
   *
   * @param argument The message of the exception
   */
  public InvalidArgumentException(String argument) {
    super(argument);
  }

  /**
   * Creates a new Exception
   *
   * @param argument  The message of the exception
   * @param exception The cause of the exception
   */
  public InvalidArgumentException(String argument, ArgumentCauseException exception) {
    // The cause must be an ArgumentCauseException.
    super(argument, exception);
  }

}
