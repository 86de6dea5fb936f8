package xyz.ixveza.biosphere;

/**
 * Declares no members; Java supplies only the implicit no-argument constructor.
 */
public class BiospheresGeneratorType {


}
