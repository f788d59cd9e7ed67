/*
 * Stand-in for androidx.room:room-rxjava3, which the registry does not serve: the error a DAO's
 * Single gives when its query finds no row. Written for this project.
 */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
