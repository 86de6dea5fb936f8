/*
 * Places sphere centres on a square grid in X and Z, always at Y 64, and gives the landing height
 * above a centre. The grid spacing comes from the config's sphereRadius.
 */
package xyz.ixveza.biosphere;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Spheres centred at Y 64, one every 4 * sphereRadius blocks along X and Z.
 */
public class BiospheresChunkGenerator extends ChunkGenerator {
    private final BiosphereConfig config;

    public BiospheresChunkGenerator(BiosphereConfig config) {
        this.config = config;
    }

    /**
     * The sphere centre nearest to pos in X and Z.
     */
    public BlockPos getNearestCenterSphere(BlockPos pos) {
        // sphereRadius must be positive, because 0 makes step 0 and floorDiv throws
        // ArithmeticException. Each axis goes to the nearest multiple of step, with ties rounding
        // up, and floorDiv keeps negatives rounding down. With step 64, X 40 gives floorDiv(72,
        // 64) * 64 = 64 and Z -41 gives floorDiv(-9, 64) * 64 = -64.
        int step = 4 * config.sphereRadius;
        return new BlockPos(Math.floorDiv(pos.m_123341_() + step / 2, step) * step, 64,
                Math.floorDiv(pos.m_123343_() + step / 2, step) * step);
    }

    /**
     * The first free Y above the ground of the sphere centred at y.
     */
    public int getSurfaceHeight(int x, int z, int y) {
        // x and z are ignored, so a centre at Y 64 always gives 65.
        return y + 1;
    }
}
