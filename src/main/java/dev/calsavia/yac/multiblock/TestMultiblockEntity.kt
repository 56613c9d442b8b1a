package dev.calsavia.yac.multiblock

import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_3481

class TestMultiblockEntity(pos: class_2338, state: class_2680) :
    DirectionalMultiblockControllerBlockEntity(TestMultiblockRegistry.TEST_MULTIBLOCK_ENTITY_TYPE, pos, state) {
    /**
     * Two layers, each two rows of three; 'C' at layer 0, row 0, column 1 gives the controller
     * offset (0, 0, 1).
     */
    override val pattern: Array<Array<CharArray>>
        get() = arrayOf(
            arrayOf(
                // lower layer of the pattern
                charArrayOf('*', 'C', '*'),
                charArrayOf('*', '*', '*')),

            // upper layer of the pattern
            arrayOf(
                charArrayOf('w', 'i', 'b'),
                charArrayOf('*', 'b', '*'))
        )

    /**
     * A new map is built on every read; 'C' is the single controller entry the offset lookup
     * requires.
     */
    override val mapping: Map<Char, MultiblockComponent>
        get() = mapOf(
            '*' to MultiblockComponent.AnyComponent,
            'C' to MultiblockComponent.ControllerComponent,
            'w' to MultiblockComponent.TagComponent(class_3481.field_15475),
            'b' to MultiblockComponent.BlockComponent(class_2246.field_22091),
            'i' to MultiblockComponent.BlockComponent(class_2246.field_10085)
        )
}
