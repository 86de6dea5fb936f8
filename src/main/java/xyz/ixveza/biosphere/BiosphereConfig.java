package xyz.ixveza.biosphere;

public class BiosphereConfig {
    public int sphereRadius, shoreRadius, lakeRadius;

    /**
     * Arguments map in order to sphere, shore and lake radius; none are range-checked.
     */
    public BiosphereConfig(int spr, int shr, int lr) {
        sphereRadius = spr;
        shoreRadius = shr;
        lakeRadius = lr;
    }
}
