/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package promote.core.update;

public interface IAppUpdate {

}
