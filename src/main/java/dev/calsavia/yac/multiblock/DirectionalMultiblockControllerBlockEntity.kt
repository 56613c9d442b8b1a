package dev.calsavia.yac.multiblock

import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2591
import net.minecraft.class_2680

/**
 * Abstract class for implementing simple directional multiblock controllers.
 *
 * A directional multiblock controller's block must be an instance of [DirectionalMultiblockController]
 */
abstract class DirectionalMultiblockControllerBlockEntity(type: class_2591<*>, pos: class_2338, state: class_2680) :
    MultiblockControllerBlockEntity(type, pos, state) {
    override fun shouldCheck(world: class_1937, pos: class_2338, direction: class_2350, mirror: Boolean): Boolean {
        // The scan direction is flipped to compare against the block's facing, so only the one
        // layout direction matching where the controller looks gets checked; mirroring is not
        // considered here.
        val controllerDirection = direction.method_10153()
        val state: class_2680 = world.method_8320(pos)
        // A block at pos without FACING would make this lookup throw.
        return controllerDirection == state.method_11654(DirectionalMultiblockController.FACING)
    }
}
