/*
 * Drives the test multiblock controller as a player would: it places the controller, lays blocks
 * around it, uses it, and then reads its formed flag. Each test makes a fresh in-memory world, so
 * no state carries over between tests. A second controller entity checks the pattern matching that
 * dependent mods inherit.
 */
package dev.calsavia.yac.multiblock

import dev.calsavia.yac.YAC
import dev.calsavia.yac.multiblock.DirectionalMultiblockController.Companion.FACING
import dev.calsavia.yac.multiblock.MultiblockController.Companion.IS_FORMED
import dev.calsavia.yac.multiblock.MultiblockControllerBlockEntity.MultiblockComponent
import net.minecraft.class_1269
import net.minecraft.class_1750
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2415
import net.minecraft.class_2470
import net.minecraft.class_2680
import net.minecraft.class_2960
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

class MultiblockTest {
    companion object {
        @JvmStatic
        @BeforeAll
        fun start() = YAC.onInitialize()
    }

    private val controller = TestMultiblockRegistry.TEST_MULTIBLOCK
    private val origin = class_2338(0, 0, 0)

    /** Places the controller at the origin as a player looking [looking] does. */
    private fun place(world: class_1937, looking: class_2350 = class_2350.field_11043) =
        world.method_8501(origin, controller.method_9605(class_1750(looking))!!)

    /**
     * Lays the pattern's upper layer north of the origin, behind a controller placed looking north;
     * mirrored swaps the log and the basalt beside the iron block.
     */
    private fun build(world: class_1937, log: class_2248 = class_2246.field_10431, mirrored: Boolean = false) {
        // side flips the x offset, so the mirrored layout puts the log at x -1 and the basalt at x
        // 1, not the reverse.
        val side = if (mirrored) -1 else 1
        world.method_8501(class_2338(side, 1, 0), log.method_9564())
        world.method_8501(class_2338(0, 1, 0), class_2246.field_10085.method_9564())
        world.method_8501(class_2338(-side, 1, 0), class_2246.field_22091.method_9564())
        // One block further north, at z -1, behind the iron block that sits above the controller.
        world.method_8501(class_2338(0, 1, -1), class_2246.field_22091.method_9564())
    }

    /** Uses the controller as a player does and tells whether it is formed after. */
    private fun use(world: class_1937): Boolean {
        val state = world.method_8320(origin)
        // A use must succeed whether or not the structure matched; only the formed flag tells the
        // outcome. Player and hit are passed as null.
        assertEquals(class_1269.field_5812, state.block.method_55766(state, world, origin, null, null))
        return world.method_8320(origin).method_11654(IS_FORMED)
    }

    @Test
    fun placedControllerFacesThePlayerUnformedWithItsBlockEntity() {
        val world = class_1937(false)
        place(world)
        // Placed by a player looking north, the controller faces south, back toward the player,
        // and formed starts false; the properties are listed sorted by name.
        assertEquals("yac:test_multiblock[facing=south,formed=false]", "${world.method_8320(origin)}")
        val entity = world.method_8321(origin)
        assertTrue(entity is TestMultiblockEntity)
        assertSame(class_7923.field_41181[class_2960.method_60655("yac", "test_multiblock")], entity!!.type)
    }

    @Test
    fun structureBehindTheControllerFormsAsLaidOrMirroredWithEitherLog() {
        // Oak unmirrored and birch mirrored: two cases cover both log kinds and both layouts, not
        // all four pairs.
        for ((mirrored, log) in listOf(false to class_2246.field_10431, true to class_2246.field_10511)) {
            val world = class_1937(false)
            place(world)
            build(world, log, mirrored)
            assertTrue(use(world), "mirrored=$mirrored log=$log")
        }
    }

    @Test
    fun wrongBlockShowsOnlyAtTheNextUse() {
        val world = class_1937(false)
        place(world)
        build(world)
        assertTrue(use(world))
        // Stone replaces the basalt; the formed flag does not react to the change by itself.
        world.method_8501(class_2338(0, 1, -1), class_2246.field_10340.method_9564())
        assertTrue(world.method_8320(origin).method_11654(IS_FORMED))
        assertFalse(use(world))
    }

    @Test
    fun structureForAnotherFacingOrOnAClientLeavesItUnformed() {
        val otherFacing = class_1937(false)
        // Looking east places the controller facing west, so a layout laid for a north-looking
        // placement lies in the wrong direction.
        place(otherFacing, class_2350.field_11034)
        build(otherFacing)
        assertFalse(use(otherFacing))

        val client = class_1937(true)
        place(client)
        build(client)
        assertFalse(use(client))
    }

    @Test
    fun rotatingAndMirroringTurnFacing() {
        val north = controller.method_9564()
        // A clockwise quarter turn takes north to east; the left-right mirror swaps north and
        // south, while the front-back mirror leaves north alone.
        assertEquals(class_2350.field_11034, controller.method_9598(north, class_2470.field_11463).method_11654(FACING))
        assertEquals(class_2350.field_11035, controller.method_9569(north, class_2415.field_11300).method_11654(FACING))
        assertEquals(class_2350.field_11043, controller.method_9569(north, class_2415.field_11301).method_11654(FACING))
    }

    /** A controller block entity as a dependent mod writes it, keeping the default shouldCheck. */
    private class DependentEntity(pos: class_2338, state: class_2680, override val pattern: Array<Array<CharArray>>) :
        MultiblockControllerBlockEntity(TestMultiblockRegistry.TEST_MULTIBLOCK_ENTITY_TYPE, pos, state) {
        override val mapping = mapOf(
            'C' to MultiblockComponent.ControllerComponent,
            'i' to MultiblockComponent.BlockComponent(class_2246.field_10085)
        )
    }

    private fun validate(world: class_1937, row: CharArray): Boolean {
        // A fresh entity gets the pattern as a single layer holding the one row; the outcome is
        // read back from the block state, not returned.
        DependentEntity(origin, world.method_8320(origin), arrayOf(arrayOf(row))).validateIfFormed(world, origin)
        return world.method_8320(origin).method_11654(IS_FORMED)
    }

    @Test
    fun dependentControllerFormsInMoreThanOneDirection() {
        // East of the origin the row runs along +z; north of it, along -x.
        for (iron in listOf(class_2338(0, 0, 1), class_2338(-1, 0, 0))) {
            val world = class_1937(false)
            place(world)
            // Each pass puts iron on one side only, so forming depends on the row being tried in
            // that direction.
            world.method_8501(iron, class_2246.field_10085.method_9564())
            assertTrue(validate(world, charArrayOf('C', 'i')), "iron at $iron")
        }
    }

    @Test
    fun patternWithoutItsControllerOrWithAnUnmappedCharacterThrows() {
        val world = class_1937(false)
        place(world)
        // A row with no 'C' and a row with the unmapped 'x' must each throw IllegalStateException,
        // rather than leave the controller unformed.
        assertThrows(IllegalStateException::class.java) { validate(world, charArrayOf('i')) }
        assertThrows(IllegalStateException::class.java) { validate(world, charArrayOf('C', 'x')) }
    }
}
