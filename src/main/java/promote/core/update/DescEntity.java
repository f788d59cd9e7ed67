/*
 * Declares an empty class with no fields or methods.
 */
package promote.core.update;

public class DescEntity {

}
