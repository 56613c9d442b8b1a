/*
 * Checks the two layer managers against fake layers that record their calls in one shared list.
 * Each manager is handed a mixed array and must call only the layers of its own kind, in array
 * order. The data generation manager must also give every layer the same pack.
 */
package dev.calsavia.yac.layer

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.class_7877
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

/** Managers as a dependent mod writes them, with the default null logger. */
class LayerManagerTest {
    private val calls = mutableListOf<String>()
    private val packs = mutableListOf<FabricDataGenerator.Pack>()

    private fun client(name: String) = object : ClientLayer {
        override fun onInitializeClient() {
            calls += name
        }
    }

    private fun dataGen(name: String) = object : DataGenLayer {
        override fun onInitializeDataGenerator(pack: FabricDataGenerator.Pack) {
            calls += name
            packs += pack
        }

        override fun buildRegistry(registryBuilder: class_7877) {
            calls += "$name registry"
        }
    }

    private val common = object : CommonLayer {
        override fun onInitialize() {
            calls += "common"
        }
    }

    @Test
    fun clientManagerRunsOnlyItsClientLayersInOrder() {
        object : ClientLayerManager {
            /**
             * The common layer sits between the client layers, so the test shows it is skipped and
             * that the order b then a is kept, not sorted.
             */
            override val layers = arrayOf<ILayer>(client("b"), common, client("a"))
        }.onInitializeClient()
        assertEquals(listOf("b", "a"), calls)
    }

    @Test
    fun dataGenManagerHandsOnePackToEachLayerInOrderAndForwardsRegistries() {
        val manager = object : DataGenLayerManager {
            override val layers = arrayOf<ILayer>(dataGen("b"), client("client"), dataGen("a"))
        }
        manager.onInitializeDataGenerator(FabricDataGenerator())
        manager.buildRegistry(class_7877())
        // Every layer's entry call comes before any registry call, because the two manager methods
        // run one after the other.
        assertEquals(listOf("b", "a", "b registry", "a registry"), calls)
        assertSame(packs[0], packs[1])
    }
}
