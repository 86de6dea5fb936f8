/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package xyz.ixveza.biosphere;

public class BiospheresGeneratorType {
}
