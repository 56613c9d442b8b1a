/*
 * Data generator entry point that fans out to each DataGenLayer in layers, in array order.
 * Fabric's entry method creates one pack and hands it to every layer. buildRegistry forwards the
 * registry builder to every layer the same way, and both passes are timed and logged.
 */
package dev.calsavia.yac.layer

import kotlin.time.TimeSource
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.class_7877

interface DataGenLayerManager : DataGeneratorEntrypoint, DataGenLayer, ILayerManager {
    override fun onInitializeDataGenerator(datagen: FabricDataGenerator) {
        // Every layer writes into this single shared pack.
        val pack = datagen.createPack()
        onInitializeDataGenerator(pack)
    }

    override fun onInitializeDataGenerator(pack: FabricDataGenerator.Pack) {
        logger?.info("Initializing data generation...")
        val mark = TimeSource.Monotonic.markNow()
        for (layer in layers.filterIsInstance<DataGenLayer>()) layer.onInitializeDataGenerator(pack)
        val timeTaken = mark.elapsedNow()
        logger?.debug("Finished data generation in $timeTaken")
    }

    /**
     * Replaces the no-op default, so registry bootstrap reaches every layer.
     */
    override fun buildRegistry(registryBuilder: class_7877) {
        logger?.info("Bootstrapping registries")
        val mark = TimeSource.Monotonic.markNow()
        for (layer in layers.filterIsInstance<DataGenLayer>()) layer.buildRegistry(registryBuilder)
        val timeTaken = mark.elapsedNow()
        logger?.debug("Finished bootstrapping registries in $timeTaken")
    }
}
