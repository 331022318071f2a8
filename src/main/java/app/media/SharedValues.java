/*
 * Holds one mutable static string that any code in the process can read or replace.
 */
package app.media;

public class SharedValues {

  public static String sharedValue;

}
