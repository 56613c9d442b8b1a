package dev.calsavia.yac.multiblock

import dev.calsavia.yac.YAC
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2382
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_6862

/**
 * Ultimate version of the multiblock crafting system, but you trade it off for complexity without
 * base implementations for common scenarios. If your actually looking for the easy option then check
 * out [DirectionalMultiblockControllerBlockEntity].
 */
abstract class MultiblockControllerBlockEntity(type: class_2591<*>, pos: class_2338, state: class_2680) :
    class_2586(type, pos, state) {

    sealed interface MultiblockComponent {
        class TagComponent(val tag: class_6862<class_2248>) : MultiblockComponent

        class BlockComponent(val block: class_2248) : MultiblockComponent

        /**
         * Accepts any block without actually checking for one.
         */
        data object AnyComponent : MultiblockComponent

        /**
         * Like [AnyComponent] but it's for the controller block.
         */
        data object ControllerComponent : MultiblockComponent
    }

    /**
     * Multiblock patterns.
     *
     * This pretty much works like a 3D counterpart of a crafting recipe set up, each character
     * in the recipe position depicts what block should be on that position.
     */
    abstract val pattern: Array<Array<CharArray>>

    /**
     * Mappings of each possible [MultiblockComponent] a character in the pattern can get.
     *
     * Must always have an entry for a controller block.
     */
    abstract val mapping: Map<Char, MultiblockComponent>

    /**
     * Based on this position and other 4 arguments, is it safe to attempt to continue
     * checking, rather then just break ASAP?
     *
     * @param world the world where the check process is running
     * @param pos the position currently being checked
     * @param direction the direction the multiblock is facing
     * @param mirror whenever the layout is facing the same direction or its mirror
     *
     * @return true by default
     */
    open fun shouldCheck(world: class_1937, pos: class_2338, direction: class_2350, mirror: Boolean): Boolean {
        return true
    }

    /**
     * Gets the pattern offset of the controller block.
     */
    private fun getControllerOffset(): class_2382 {
        // Exactly one mapping entry may be the controller; the assert is skipped unless assertions
        // are enabled, and without it the first match wins.
        val controllers =
            mapping.entries.filter { it.value == MultiblockComponent.ControllerComponent }
        assert(controllers.size == 1) { "Multiblocks must have only 1 controller" }
        val controller = controllers.first().key
        // The pattern is indexed as [y][x][z]; the first controller character found in that order
        // is the origin.
        pattern.indices.forEach { y ->
            pattern[y].indices.forEach { x ->
                pattern[y][x].indices.forEach { z ->
                    if (pattern[y][x][z] == controller) {
                        return class_2382(x, y, z)
                    }
                }
            }
        }
        // Reached when the controller character never occurs in the pattern.
        throw IllegalStateException("Multiblock must have a controller")
    }

    /**
     * Checks whether the pattern is built around the controller in any allowed direction and mirroring.
     * @param pos position this block entity currently resides
     * @return True if the multiblock is formed
     */
    protected fun validateMultiblock(world: class_1937, pos: class_2338): Boolean {
        val offset = getControllerOffset()
        for (direction in listOf(class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039)) {
            mirrorLoop@for (mirror in listOf(false, true)) {
                // A refused orientation skips both mirror passes for that direction, not just the
                // current one.
                if (!shouldCheck(world, pos, direction, mirror)) {
                    break
                }
                for ((yPos, layer) in pattern.withIndex()) {
                    val yOffset = yPos - offset.method_10264()
                    val y = pos.method_10264() + yOffset
                    for ((xPos, row) in layer.withIndex()) {
                        val xOffset: Int = xPos - offset.method_10263()
                        // For north and south the roles swap: the pattern's x axis runs along
                        // world z and its z axis along world x, put back at blockPos.
                        val x = when (direction) {
                            class_2350.field_11034 -> pos.method_10263() + xOffset
                            class_2350.field_11039 -> pos.method_10263() - xOffset
                            // Example facing north with controller offset x = 1: pattern row 0
                            // gives xOffset = -1, so world z = pos.z + 1.
                            class_2350.field_11043 -> pos.method_10260() - xOffset
                            class_2350.field_11035 -> pos.method_10260() + xOffset
                            else -> throw IllegalStateException()
                        }
                        for ((zPos, blockKey) in row.withIndex()) {
                            val zOffset = if (!mirror) {
                                zPos - offset.method_10260()
                            } else {
                                // Mirroring negates the z offset, so the same layout is also
                                // accepted flipped across the controller's row.
                                offset.method_10260() - zPos
                            }
                            val z = when (direction) {
                                class_2350.field_11034 -> pos.method_10260() + zOffset
                                class_2350.field_11039 -> pos.method_10260() - zOffset
                                class_2350.field_11043 -> pos.method_10263() - zOffset
                                class_2350.field_11035 -> pos.method_10263() + zOffset
                                else -> throw IllegalStateException()
                            }
                            // A pattern character with no mapping entry throws in the null branch
                            // below instead of failing quietly.
                            val component = mapping[blockKey]
                            val blockPos = when (direction) {
                                class_2350.field_11034, class_2350.field_11039 -> class_2338(class_2382(x, y, z))
                                class_2350.field_11043, class_2350.field_11035 -> class_2338(class_2382(z, y, x))
                                else -> throw IllegalStateException()
                            }
                            val state = world.method_8320(blockPos)

                            val isCorrect = when (component) {
                                // The controller cell is not checked, since the controller itself
                                // sits at pos.
                                MultiblockComponent.AnyComponent, MultiblockComponent.ControllerComponent -> true
                                is MultiblockComponent.BlockComponent -> {
                                    state.method_27852(component.block)
                                }

                                is MultiblockComponent.TagComponent -> {
                                    state.method_26164(component.tag)
                                }

                                null -> throw IllegalStateException()
                            }

                            if (!isCorrect) {
                                // One wrong block abandons this orientation and moves on to the
                                // next mirror or direction.
                                continue@mirrorLoop
                            }
                        }
                    }
                }
                // Every cell matched, so the first accepted orientation wins.
                YAC.logger?.debug(
                    "Formed multiblock at position {} with direction state (direction: {}, mirror: {})",
                    pos,
                    direction,
                    mirror
                )
                return true
            }
        }
        YAC.logger?.debug("Failed to form multiblock at position {}", pos)
        return false
    }


    /**
     * The result is written into IS_FORMED on the block state, so a later break of the structure
     * shows up only after another check.
     */
    fun validateIfFormed(world: class_1937, pos: class_2338) {
        val isFormed = validateMultiblock(world, pos)
        val oldState: class_2680 = world.method_8320(pos)
        val newState = oldState.method_11657(MultiblockController.IS_FORMED, isFormed)
        world.method_8501(pos, newState)
    }
}
