/*
 * Adds a horizontal FACING property to the controller block state, next to MultiblockController's
 * IS_FORMED, defaulting to field_11043. Placement, rotation and mirroring each work out the new
 * FACING from the placement context or the current value.
 * DirectionalMultiblockControllerBlockEntity.shouldCheck reads this same property to choose which
 * orientations validateMultiblock tries.
 */
package dev.calsavia.yac.multiblock

import net.minecraft.class_1750
import net.minecraft.class_2248
import net.minecraft.class_2350
import net.minecraft.class_2415
import net.minecraft.class_2470
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2754
import net.minecraft.class_4970

/**
 * Base class for multiblock controller blocks that face a horizontal direction.
 */
abstract class DirectionalMultiblockController(settings: class_4970.class_2251) : MultiblockController(settings) {
    init {
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043))
    }

    /**
     * The super call keeps IS_FORMED registered. Without it, setting IS_FORMED in validateIfFormed
     * would fail on this block's states.
     */
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>?) {
        super.method_9515(builder)
        builder!!.method_11667(FACING)
    }

    override fun method_9605(ctx: class_1750?): class_2680? {
        // The placement context's direction is flipped with method_10153 before being stored.
        return method_9564().method_11657(FACING, ctx!!.method_8042().method_10153())
    }

    override fun method_9598(state: class_2680?, rotation: class_2470?): class_2680 {
        return state!!.method_11657(FACING, rotation!!.method_10503(state.method_11654(FACING)))
    }

    /**
     * Mirroring becomes a rotation chosen from the current facing, applied through method_26186.
     */
    override fun method_9569(state: class_2680?, mirror: class_2415?): class_2680 {
        return state!!.method_26186(mirror!!.method_10345(state.method_11654(FACING)))
    }

    companion object {
        val FACING: class_2754<class_2350> = class_2741.field_12481
    }
}
