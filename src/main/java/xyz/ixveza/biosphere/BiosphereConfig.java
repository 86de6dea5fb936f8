/*
 * Holds three integer radii as public, mutable fields, all set by the constructor.
 */
package xyz.ixveza.biosphere;

public class BiosphereConfig {
    public int sphereRadius, shoreRadius, lakeRadius;

    /**
     * Copies each argument as given; zero or negative radii are accepted without checks.
     */
    public BiosphereConfig(int sphereRadius, int shoreRadius, int lakeRadius) {
        this.sphereRadius = sphereRadius;
        this.shoreRadius = shoreRadius;
        this.lakeRadius = lakeRadius;
    }
}
