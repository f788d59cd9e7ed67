/*
 * Declares an empty class with no fields or methods.
 */
package studio.zenbeno.util;

public class DonUse_PrefHelper {

}
