/*
 * Starts YAC once for the whole class, then checks two results of that start: what the registries
 * hold under the test multiblock's id, and the /yac command registered through the command event.
 */
package dev.calsavia.yac

import com.mojang.brigadier.CommandDispatcher
import dev.calsavia.yac.multiblock.TestMultiblock
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_1747
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2960
import net.minecraft.class_7157
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

/** Runs in a JVM of its own (see pom.xml), so only YAC's start can fill the registries. */
class YACTest {
    companion object {
        @JvmStatic
        @BeforeAll
        fun start() = YAC.onInitialize()
    }

    @Test
    fun startRegistersTheTestMultiblockUnderOneId() {
        val id = class_2960.method_60655("yac", "test_multiblock")
        val block = class_7923.field_41175[id]
        assertInstanceOf(TestMultiblock::class.java, block)
        // The item under the same id must be a block item that places this very block, not an
        // equal copy.
        assertSame(block, (class_7923.field_41178[id] as class_1747).block)
        assertEquals(setOf(block), class_7923.field_41181[id]!!.blocks)
    }

    @Test
    fun yacCommandSendsItsFeedbackAndReturnsOne() {
        val dispatcher = CommandDispatcher<class_2168>()
        // Each listener registered during start adds its commands to this fresh dispatcher; the
        // registry access and environment objects carry nothing.
        CommandRegistrationCallback.EVENT.listeners.forEach { it.register(dispatcher, class_7157(), class_2170.class_5364()) }
        val feedback = mutableListOf<String>()
        // The source keeps each feedback text as a string, so the list shows exactly what /yac
        // sent.
        assertEquals(1, dispatcher.execute("yac", class_2168 { feedback += "$it" }))
        assertEquals(listOf("TODO: Implement /yac properly"), feedback)
    }
}
