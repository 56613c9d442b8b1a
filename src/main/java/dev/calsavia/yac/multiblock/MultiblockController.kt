package dev.calsavia.yac.multiblock

import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_2237
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2746
import net.minecraft.class_3965
import net.minecraft.class_4970

/**
 * The closes thing YAC offers to a base multiblock controller block class. Can any block instance this
 * with controlled use of an associated block entity class.
 *
 * The controller block entity class should be an instance of [MultiblockControllerBlockEntity].
 */
abstract class MultiblockController(settings: class_4970.class_2251) : class_2237(settings) {
    init {
        // Controllers always start unformed; only validateIfFormed ever sets the flag.
        method_9590(method_9564().method_11657(IS_FORMED, false))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>?) {
        super.method_9515(builder)
        builder!!.method_11667(IS_FORMED)
    }

    override fun method_55766(
        state: class_2680?,
        world: class_1937?,
        pos: class_2338?,
        player: class_1657?,
        hit: class_3965?
    ): class_1269 {
        // Validation and the state write run only on the server; the client just reports success.
        if (!world!!.field_9236) {
            // A missing block entity here throws rather than being skipped.
            val entity = world.method_8321(pos!!)!!
            if (entity is MultiblockControllerBlockEntity) {
                entity.validateIfFormed(world, pos)
            }
        }
        // Success is returned whether or not the structure formed, so every use is consumed.
        return class_1269.field_5812
    }

    companion object {
        /**
         * Indicates if the multiblock is formed or not.
         */
        val IS_FORMED: class_2746 = class_2746.method_11825("formed")
    }
}
