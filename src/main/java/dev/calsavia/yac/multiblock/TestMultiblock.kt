/*
 * A concrete directional controller whose codec is built from the settings constructor and which
 * creates a TestMultiblockEntity for each placed block.
 */
package dev.calsavia.yac.multiblock

import com.mojang.serialization.MapCodec
import net.minecraft.class_2338
import net.minecraft.class_2464
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_4970

class TestMultiblock(settings: class_4970.class_2251) : DirectionalMultiblockController(settings) {
    override fun method_53969(): MapCodec<out TestMultiblock> {
        return method_54094(::TestMultiblock)
    }

    /**
     * Both arguments go through !!, so a null pos or state throws here.
     */
    override fun method_10123(pos: class_2338?, state: class_2680?): class_2586 {
        return TestMultiblockEntity(pos!!, state!!)
    }

    override fun method_9604(state: class_2680?): class_2464 {
        return class_2464.field_11458
    }
}
