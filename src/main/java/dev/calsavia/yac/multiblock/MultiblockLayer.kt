package dev.calsavia.yac.multiblock

import dev.calsavia.yac.layer.CommonLayer

/**
 * All multiblocks live here, including the test one.
 */
object MultiblockLayer: CommonLayer {
    override fun onInitialize() {
        // The test multiblock is registered along with the rest of this layer.
        TestMultiblockRegistry.init()
    }
}
